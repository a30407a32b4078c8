/*
 * Gives typed access to the root LinearLayout of the googlepay_button_no_shadow layout, its one
 * field. The static inflate overloads build that layout through ViewDataBinding.inflateInternal,
 * and bind wraps an already inflated view. The overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated variants.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class GooglepayButtonNoShadowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartGooglePayLayoutParentView;

  protected GooglepayButtonNoShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartGooglePayLayoutParentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGooglePayLayoutParentView = cartGooglePayLayoutParentView;
  }

  @NonNull
  public static GooglepayButtonNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GooglepayButtonNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, provides layout params, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<GooglepayButtonNoShadowBinding>inflateInternal(inflater, R.layout.googlepay_button_no_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static GooglepayButtonNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GooglepayButtonNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params, so the caller adds the returned
    // root view to a hierarchy.
    return ViewDataBinding.<GooglepayButtonNoShadowBinding>inflateInternal(inflater, R.layout.googlepay_button_no_shadow, null, false, component);
  }

  public static GooglepayButtonNoShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GooglepayButtonNoShadowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the binding is resolved from
    // R.layout.googlepay_button_no_shadow before the cast.
    return (GooglepayButtonNoShadowBinding)bind(component, view, R.layout.googlepay_button_no_shadow);
  }
}
