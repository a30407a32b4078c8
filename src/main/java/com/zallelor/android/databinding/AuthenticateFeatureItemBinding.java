/*
 * Holds typed references to the four views of the authenticate_feature_item layout and offers
 * static factories that inflate that layout or bind to an already inflated root. The overloads
 * without a component forward with the default component to the deprecated ones, which pass
 * R.layout.authenticate_feature_item to the library. The concrete subclass assigns every field
 * once in its constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class AuthenticateFeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView featureItemImg;

  @NonNull
  public final TextView featureItemTextView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View featureViewLa;

  /**
   * The implementation passes the root view here, so this is the item's top-level ConstraintLayout
   * and not a child.
   */
  @NonNull
  public final ConstraintLayout itemFeatureLayout;

  /**
   * Stores each view unchanged; the argument order matches the field order.
   */
  protected AuthenticateFeatureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView featureItemImg, TextView featureItemTextView,
      View featureViewLa, ConstraintLayout itemFeatureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureItemImg = featureItemImg;
    this.featureItemTextView = featureItemTextView;
    this.featureViewLa = featureViewLa;
    this.itemFeatureLayout = itemFeatureLayout;
  }

  @NonNull
  public static AuthenticateFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticateFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AuthenticateFeatureItemBinding>inflateInternal(inflater, R.layout.authenticate_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticateFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticateFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no parent, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<AuthenticateFeatureItemBinding>inflateInternal(inflater, R.layout.authenticate_feature_item, null, false, component);
  }

  public static AuthenticateFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticateFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an authenticate_feature_item layout, because the lookup is keyed by that
    // layout id.
    return (AuthenticateFeatureItemBinding)bind(component, view, R.layout.authenticate_feature_item);
  }
}
