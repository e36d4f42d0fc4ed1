package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/frag_chat.xml, in the form the data binding compiler gives (no variables). */
public abstract class FragChatBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatView;

  protected FragChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
  }
}
