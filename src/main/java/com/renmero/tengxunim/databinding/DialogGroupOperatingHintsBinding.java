/*
 * Holds, as public final fields, the six views of the dialog_group_operating_hints layout that
 * have ids: five text or edit views and one plain View. Callers can use them directly instead of
 * looking each one up. A subclass finds the views and passes them to the constructor.
 */
package com.renmero.tengxunim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_group_operating_hints.xml, in the form the data binding compiler gives (no variables). */
public abstract class DialogGroupOperatingHintsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.EditText edInput;

  @NonNull
  public final android.widget.TextView sure;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvInput;

  @NonNull
  public final android.view.View view;

  /**
   * Takes the views the subclass has already found, in the order it reads them from its binding
   * array, and stores each in its field. The base constructor gets the component, the root and the
   * count of observed fields.
   */
  protected DialogGroupOperatingHintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.EditText edInput,
      android.widget.TextView sure,
      android.widget.TextView title,
      android.widget.TextView tvInput,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.edInput = edInput;
    this.sure = sure;
    this.title = title;
    this.tvInput = tvInput;
    this.view = view;
  }
}
