/*
 * Types the birthday_dialog layout as a binding with four view fields: a close ImageView, two
 * Spinners and a save Button. A subclass resolves them by id and passes them to the protected
 * constructor, which only stores them. The static factories inflate the layout, with or without a
 * parent, or bind a root that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/** Binding for birthday_dialog. */
public abstract class BirthdayDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView birthDayDialogClose;

  /**
   * Taken from slot 3 of the subclass's array, while monthBirthdaySpinner comes from slot 2. Both
   * Spinners have the same type, so a swapped index would still cast without error.
   */
  @NonNull
  public final android.widget.Spinner dayBirthdaySpinner;

  @NonNull
  public final android.widget.Button dialogBirthDaySave;

  @NonNull
  public final android.widget.Spinner monthBirthdaySpinner;

  /**
   * The arguments arrive in field-name order, and the subclass fills them from slots 1, 3, 4 and
   * 2.
   */
  protected BirthdayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView birthDayDialogClose,
      android.widget.Spinner dayBirthdaySpinner,
      android.widget.Button dialogBirthDaySave,
      android.widget.Spinner monthBirthdaySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDayDialogClose = birthDayDialogClose;
    this.dayBirthdaySpinner = dayBirthdaySpinner;
    this.dialogBirthDaySave = dialogBirthDaySave;
    this.monthBirthdaySpinner = monthBirthdaySpinner;
  }

  @NonNull
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BirthdayDialogBinding>inflateInternal(inflater, R.layout.birthday_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and the caller places it.
    return ViewDataBinding.<BirthdayDialogBinding>inflateInternal(inflater, R.layout.birthday_dialog, null, false, component);
  }

  public static BirthdayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthdayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BirthdayDialogBinding)bind(component, view, R.layout.birthday_dialog);
  }
}
