/*
 * Holds the recordingIcon and recordingTips views of the dialog_voice layout as public final
 * fields. A subclass looks them up and passes them to the constructor, which stores each one as
 * given.
 */
package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_voice.xml, in the form the data binding compiler gives (no variables). */
public abstract class DialogVoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView recordingIcon;

  @NonNull
  public final android.widget.TextView recordingTips;

  protected DialogVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView recordingIcon,
      android.widget.TextView recordingTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
  }
}
