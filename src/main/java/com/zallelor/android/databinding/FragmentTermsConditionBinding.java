/*
 * Abstract binding for fragment_terms_condition, which exposes no view fields. It serves only as
 * the type returned by its static factories. The inflate overloads pass this layout's resource id
 * to inflateInternal, and the bind overloads wrap an already inflated view. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class FragmentTermsConditionBinding extends ViewDataBinding {
  /**
   * The root is the only view; callers reach it through getRoot().
   */
  protected FragmentTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller has to add to
    // a container.
    return ViewDataBinding.<FragmentTermsConditionBinding>inflateInternal(inflater, R.layout.fragment_terms_condition, null, false, component);
  }

  public static FragmentTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_terms_condition, because the base bind picks the
    // binding class from that layout id.
    return (FragmentTermsConditionBinding)bind(component, view, R.layout.fragment_terms_condition);
  }
}
