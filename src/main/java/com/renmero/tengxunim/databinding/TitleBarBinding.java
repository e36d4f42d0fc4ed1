package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/title_bar.xml, in the form the data binding compiler gives (no variables). */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRight;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
  }
}
