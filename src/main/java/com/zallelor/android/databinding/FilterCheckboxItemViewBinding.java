/*
 * Holds a typed reference to the CheckBox with id checkBoxText, the one id-bearing view of
 * filter_checkbox_item_view. Its static factories either inflate that layout or bind to a view
 * tree already inflated from it. The overloads without a component get DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding, and a subclass sets the field through the
 * constructor.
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

/** Binding for filter_checkbox_item_view. */
public abstract class FilterCheckboxItemViewBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final android.widget.CheckBox checkBoxText;

  /**
   * The implementation passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected FilterCheckboxItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBoxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxText = checkBoxText;
  }

  @NonNull
  public static FilterCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root inflates it with no parent.
    return ViewDataBinding.<FilterCheckboxItemViewBinding>inflateInternal(inflater, R.layout.filter_checkbox_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the new root unattached, so the caller must place getRoot() itself.
    return ViewDataBinding.<FilterCheckboxItemViewBinding>inflateInternal(inflater, R.layout.filter_checkbox_item_view, null, false, component);
  }

  public static FilterCheckboxItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCheckboxItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from filter_checkbox_item_view.
    return (FilterCheckboxItemViewBinding)bind(component, view, R.layout.filter_checkbox_item_view);
  }
}
