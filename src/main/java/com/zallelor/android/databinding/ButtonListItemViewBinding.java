/*
 * Declares the typed view holder for the button_list_item_view layout. It exposes the layout's
 * single Button as a final field, holds one bindable EarnPoint value, and offers static inflate
 * and bind factories. Each factory overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. Those twins hand the layout id to
 * ViewDataBinding, which builds the concrete binding. The setter for the EarnPoint value is
 * abstract, so a concrete subclass must supply it.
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

/** Binding for button_list_item_view. */
public abstract class ButtonListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnText;

  @Bindable
  protected com.zallelor.android.ui.earnpoints.model.EarnPoint mButtonValue;

  /**
   * Called by a concrete subclass with views it has already located. _localFieldCount passes
   * through to ViewDataBinding as the number of observed fields.
   */
  protected ButtonListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
  }

  public abstract void setButtonValue(@Nullable com.zallelor.android.ui.earnpoints.model.EarnPoint buttonValue);

  @Nullable
  public com.zallelor.android.ui.earnpoints.model.EarnPoint getButtonValue() {
    return mButtonValue;
  }

  @NonNull
  public static ButtonListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonListItemViewBinding>inflateInternal(inflater, R.layout.button_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached and without
    // parent layout params.
    return ViewDataBinding.<ButtonListItemViewBinding>inflateInternal(inflater, R.layout.button_list_item_view, null, false, component);
  }

  public static ButtonListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type. The layout id selects which
    // binding is created.
    return (ButtonListItemViewBinding)bind(component, view, R.layout.button_list_item_view);
  }
}
