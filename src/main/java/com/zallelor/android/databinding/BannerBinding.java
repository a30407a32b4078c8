/*
 * Exposes the two named views of the banner layout and offers static factories that inflate the
 * layout or bind to an inflated root. The overloads without a component forward with the default
 * component to the deprecated ones, which hand R.layout.banner to the library.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView discoverBanner;

  /**
   * In the implementation this comes from slot 1, a child of the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout discoverBannerParent;

  /**
   * Stores both views unchanged.
   */
  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discoverBanner, ConstraintLayout discoverBannerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverBanner = discoverBanner;
    this.discoverBannerParent = discoverBannerParent;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<BannerBinding>inflateInternal(inflater, R.layout.banner, root, attachToRoot, component);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must place the returned root.
    return ViewDataBinding.<BannerBinding>inflateInternal(inflater, R.layout.banner, null, false, component);
  }

  public static BannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a banner layout view.
    return (BannerBinding)bind(component, view, R.layout.banner);
  }
}
