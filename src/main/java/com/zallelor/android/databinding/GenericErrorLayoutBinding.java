/*
 * Exposes the views of the generic_error_layout resource as typed fields, a parent LinearLayout
 * and a Button, and offers static factories that return an instance. The inflate overloads create
 * the views from that layout through ViewDataBinding.inflateInternal, while bind wraps a view tree
 * that is already inflated. The overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class GenericErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLayoutParentView;

  @NonNull
  public final Button errorTryAgainBtn;

  protected GenericErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLayoutParentView,
      Button errorTryAgainBtn) {
    // The base class sizes its table of observed fields from _localFieldCount, so subclasses pass
    // how many they watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutParentView = errorLayoutParentView;
    this.errorTryAgainBtn = errorTryAgainBtn;
  }

  @NonNull
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root, when given, supplies layout params and
    // becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<GenericErrorLayoutBinding>inflateInternal(inflater, R.layout.generic_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<GenericErrorLayoutBinding>inflateInternal(inflater, R.layout.generic_error_layout, null, false, component);
  }

  public static GenericErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a generic_error_layout inflation, since the
    // binding is looked up by that layout id.
    return (GenericErrorLayoutBinding)bind(component, view, R.layout.generic_error_layout);
  }
}
