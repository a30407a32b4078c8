/*
 * Abstract binding for the button_list_item_view_small layout. It holds the Button, its
 * LinearLayout parent and the bound EarnPoint, and it offers static inflate and bind factories.
 * The factories without a component argument add DataBindingUtil.getDefaultComponent(). The others
 * pass the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.earnpoints.model.EarnPoint;

public abstract class ButtonListItemViewSmallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCategory;

  @NonNull
  public final LinearLayout btnCategoryParentView;

  /**
   * Holds the bound value. getButtonValue returns it as stored, which is null until a value is
   * set.
   */
  @Bindable
  protected EarnPoint mButtonValue;

  /**
   * The subclass supplies the Button and the LinearLayout in this order. The views are final, so
   * they cannot be replaced after construction.
   */
  protected ButtonListItemViewSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCategory, LinearLayout btnCategoryParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.btnCategoryParentView = btnCategoryParentView;
  }

  /**
   * Lets callers set the value through the abstract type. The shown implementation stores it and
   * schedules a rebind.
   */
  public abstract void setButtonValue(@Nullable EarnPoint buttonValue);

  @Nullable
  public EarnPoint getButtonValue() {
    return mButtonValue;
  }

  @NonNull
  public static ButtonListItemViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonListItemViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters. root may be null.
    return ViewDataBinding.<ButtonListItemViewSmallBinding>inflateInternal(inflater, R.layout.button_list_item_view_small, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonListItemViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonListItemViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<ButtonListItemViewSmallBinding>inflateInternal(inflater, R.layout.button_list_item_view_small, null, false, component);
  }

  public static ButtonListItemViewSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonListItemViewSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from button_list_item_view_small, because
    // bind resolves the binding by that layout id.
    return (ButtonListItemViewSmallBinding)bind(component, view, R.layout.button_list_item_view_small);
  }
}
