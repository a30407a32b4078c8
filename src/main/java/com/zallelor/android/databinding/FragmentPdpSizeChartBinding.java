/*
 * Holds the three views of the size-chart layout (its title, web view and close button) and offers
 * static inflate and bind methods for fragment_pdp_size_chart. Overloads without a component use
 * DataBindingUtil's default component. They forward to the deprecated component-taking forms,
 * which hand the layout id to the library so it creates the matching binding.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentPdpSizeChartBinding extends ViewDataBinding {
  @NonNull
  public final WebView pdpSizeChartWebView;

  @NonNull
  public final ImageView sizeChartCloseButton;

  @NonNull
  public final TextView sizeChartTitle;

  protected FragmentPdpSizeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView pdpSizeChartWebView, ImageView sizeChartCloseButton, TextView sizeChartTitle) {
    // The base constructor runs first; the three view references are then stored as they are, in
    // the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdpSizeChartWebView = pdpSizeChartWebView;
    this.sizeChartCloseButton = sizeChartCloseButton;
    this.sizeChartTitle = sizeChartTitle;
  }

  @NonNull
  public static FragmentPdpSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the parentless overload, this one takes the caller's parent and attach choice, so the
    // root can pick up layout params from that parent.
    return ViewDataBinding.<FragmentPdpSizeChartBinding>inflateInternal(inflater, R.layout.fragment_pdp_size_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdpSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentPdpSizeChartBinding>inflateInternal(inflater, R.layout.fragment_pdp_size_chart, null, false, component);
  }

  public static FragmentPdpSizeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdpSizeChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pdp_size_chart, whose layout id lets
    // the library build the matching binding.
    return (FragmentPdpSizeChartBinding)bind(component, view, R.layout.fragment_pdp_size_chart);
  }
}
