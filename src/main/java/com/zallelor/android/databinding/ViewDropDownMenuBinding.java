/*
 * Abstract binding for the view_drop_down_menu layout, exposing its single TextView and offering
 * static factories that inflate or bind that layout. Each factory that takes no component supplies
 * DataBindingUtil's default component and delegates to the deprecated overload. That overload
 * calls inflateInternal or the base bind with the layout id. A subclass passes the label view to
 * the protected constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

@SuppressWarnings("unchecked")
public abstract class ViewDropDownMenuBinding extends ViewDataBinding {
  /**
   * The layout's only bound view. It is final and set once in the constructor.
   */
  @NonNull
  public final TextView txtDropDownLabel;

  protected ViewDropDownMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDropDownLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDropDownLabel = txtDropDownLabel;
  }

  @NonNull
  public static ViewDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ViewDropDownMenuBinding>inflateInternal(inflater, R.layout.view_drop_down_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view where it is
    // needed.
    return ViewDataBinding.<ViewDropDownMenuBinding>inflateInternal(inflater, R.layout.view_drop_down_menu, null, false, component);
  }

  public static ViewDropDownMenuBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDropDownMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type for the
    // view_drop_down_menu layout.
    return (ViewDropDownMenuBinding)bind(component, view, R.layout.view_drop_down_menu);
  }
}
