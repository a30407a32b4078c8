/*
 * Types the birthday_layout layout as a binding with two EditTexts and two LinearLayouts. A
 * subclass resolves all four by id, and the protected constructor stores them. The same layout is
 * also used as an include by the birthday question dialog binding, which keeps an instance of this
 * class as a field. The static factories inflate the layout or bind an existing root, and they use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

/** Binding for birthday_layout. */
public abstract class BirthdayLayoutBinding extends ViewDataBinding {
  /**
   * An EditText from slot 4, and birthDayMonth is its counterpart from slot 2.
   */
  @NonNull
  public final android.widget.EditText birthDayDay;

  @NonNull
  public final android.widget.LinearLayout birthDayDayLayout;

  @NonNull
  public final android.widget.EditText birthDayMonth;

  @NonNull
  public final android.widget.LinearLayout birthDayMonthLayout;

  /**
   * The parameters are in field-name order, so the subclass passes slots 4, 3, 2 and 1.
   */
  protected BirthdayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText birthDayDay,
      android.widget.LinearLayout birthDayDayLayout,
      android.widget.EditText birthDayMonth,
      android.widget.LinearLayout birthDayMonthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDayDay = birthDayDay;
    this.birthDayDayLayout = birthDayDayLayout;
    this.birthDayMonth = birthDayMonth;
    this.birthDayMonthLayout = birthDayMonthLayout;
  }

  @NonNull
  public static BirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params, and attachToRoot true also adds the
    // view to it.
    return ViewDataBinding.<BirthdayLayoutBinding>inflateInternal(inflater, R.layout.birthday_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BirthdayLayoutBinding>inflateInternal(inflater, R.layout.birthday_layout, null, false, component);
  }

  public static BirthdayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthdayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BirthdayLayoutBinding)bind(component, view, R.layout.birthday_layout);
  }
}
