/*
 * Declares the public face of the engagement item binding: an ImageView and two TextViews,
 * assigned once in the constructor. Static factories serve the item_verticle_engagement layout.
 * inflate creates the view tree through ViewDataBinding.inflateInternal and returns its binding,
 * while bind wraps a view that is already inflated. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class ItemVerticleEngagementBinding extends ViewDataBinding {
  /**
   * Slot 1 in the implementation's bindings array.
   */
  @NonNull
  public final ImageView engagementImageView;

  /**
   * Slot 3, although it is the second constructor parameter.
   */
  @NonNull
  public final TextView engagementPointsTextView;

  /**
   * Slot 2.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * The root view is not a field here; the implementation keeps it in a private field.
   */
  protected ItemVerticleEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView engagementImageView,
      TextView engagementPointsTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engagementImageView = engagementImageView;
    this.engagementPointsTextView = engagementPointsTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemVerticleEngagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticleEngagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticleEngagementBinding>inflateInternal(inflater, R.layout.item_verticle_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticleEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticleEngagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemVerticleEngagementBinding>inflateInternal(inflater, R.layout.item_verticle_engagement, null, false, component);
  }

  public static ItemVerticleEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticleEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an item_verticle_engagement layout.
    return (ItemVerticleEngagementBinding)bind(component, view, R.layout.item_verticle_engagement);
  }
}
