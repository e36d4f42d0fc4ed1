/*
 * Exposes the ConversationLayout of frag_message as renmeRoChatList. The subclass passes in the
 * view it found, and the constructor stores it after the base constructor has run.
 */
package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/frag_message.xml, in the form the data binding compiler gives (no variables). */
public abstract class FragMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout renmeRoChatList;

  protected FragMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout renmeRoChatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renmeRoChatList = renmeRoChatList;
  }
}
