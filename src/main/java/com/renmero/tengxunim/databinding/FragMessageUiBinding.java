package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/frag_message_ui.xml, in the form the data binding compiler gives (no variables). */
public abstract class FragMessageUiBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding top;

  protected FragMessageUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
  }
}
