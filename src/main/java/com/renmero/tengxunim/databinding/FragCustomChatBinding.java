package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/frag_custom_chat.xml, in the form the data binding compiler gives (no variables). */
public abstract class FragCustomChatBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout chat;

  protected FragCustomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout chat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
  }
}
