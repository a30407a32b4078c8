/*
 * Types the birthday_question_dialog layout as a binding with five view fields and one nested
 * binding for the included birthday_layout. A subclass resolves the views and the nested binding,
 * then hands them to the protected constructor in field-name order. Callers reach the included
 * EditTexts through birthdayModelLayout rather than through fields of this class. The static
 * factories inflate the layout, optionally into a parent, or bind an existing root, and
 * DataBindingUtil.getDefaultComponent() fills in a missing component.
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

/** Binding for birthday_question_dialog. */
public abstract class BirthdayQuestionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView birthdayDialogClose;

  @NonNull
  public final android.widget.TextView birthdayEarn;

  /**
   * This is a whole binding rather than a view. The subclass registers it as contained, passes
   * invalidation and the lifecycle owner down to it and runs its passes, so its views stay in step
   * with this binding.
   */
  @NonNull
  public final com.zallelor.android.databinding.BirthdayLayoutBinding birthdayModelLayout;

  @NonNull
  public final android.widget.TextView birthdayTitle;

  @NonNull
  public final android.widget.Button btnSaveBirthday;

  /**
   * A TextView from slot 5 of the subclass's array.
   */
  @NonNull
  public final android.widget.TextView errorMessage;

  /**
   * The subclass passes a field count of 1 up through this constructor, and that single observed
   * slot is used for the nested binding.
   */
  protected BirthdayQuestionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView birthdayDialogClose,
      android.widget.TextView birthdayEarn,
      com.zallelor.android.databinding.BirthdayLayoutBinding birthdayModelLayout,
      android.widget.TextView birthdayTitle,
      android.widget.Button btnSaveBirthday,
      android.widget.TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayDialogClose = birthdayDialogClose;
    this.birthdayEarn = birthdayEarn;
    this.birthdayModelLayout = birthdayModelLayout;
    this.birthdayTitle = birthdayTitle;
    this.btnSaveBirthday = btnSaveBirthday;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static BirthdayQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirthdayQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BirthdayQuestionDialogBinding>inflateInternal(inflater, R.layout.birthday_question_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BirthdayQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirthdayQuestionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BirthdayQuestionDialogBinding>inflateInternal(inflater, R.layout.birthday_question_dialog, null, false, component);
  }

  public static BirthdayQuestionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthdayQuestionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BirthdayQuestionDialogBinding)bind(component, view, R.layout.birthday_question_dialog);
  }
}
