/*
 * Types the banner_learnmore layout as a binding with three view fields: a WebView, a TextView and
 * an ImageView. A subclass looks them up by id and passes them to the protected constructor, which
 * only stores them. The factories inflate the layout or bind an existing root view, and they fall
 * back to DataBindingUtil.getDefaultComponent() when no component is given.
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

/** Binding for banner_learnmore. */
public abstract class BannerLearnmoreBinding extends ViewDataBinding {
  /**
   * Assigned from slot 3 of the subclass's mapping array.
   */
  @NonNull
  public final android.webkit.WebView bannerLearnMoreWebView;

  /**
   * A TextView, taken from slot 2.
   */
  @NonNull
  public final android.widget.TextView bannerTitleWebView;

  /**
   * An ImageView, taken from slot 1.
   */
  @NonNull
  public final android.widget.ImageView learnMoreClose;

  /**
   * The parameters follow field-name order, not slot order, so the subclass passes slots 3, 2 and
   * 1 in that sequence.
   */
  protected BannerLearnmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView bannerLearnMoreWebView,
      android.widget.TextView bannerTitleWebView,
      android.widget.ImageView learnMoreClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLearnMoreWebView = bannerLearnMoreWebView;
    this.bannerTitleWebView = bannerTitleWebView;
    this.learnMoreClose = learnMoreClose;
  }

  @NonNull
  public static BannerLearnmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLearnmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerLearnmoreBinding>inflateInternal(inflater, R.layout.banner_learnmore, root, attachToRoot, component);
  }

  @NonNull
  public static BannerLearnmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLearnmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<BannerLearnmoreBinding>inflateInternal(inflater, R.layout.banner_learnmore, null, false, component);
  }

  public static BannerLearnmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLearnmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from banner_learnmore.
    return (BannerLearnmoreBinding)bind(component, view, R.layout.banner_learnmore);
  }
}
