package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/frag_chat_custom.xml, in the form the data binding compiler gives (no variables). */
public abstract class FragChatCustomBinding extends ViewDataBinding {
  protected FragChatCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
