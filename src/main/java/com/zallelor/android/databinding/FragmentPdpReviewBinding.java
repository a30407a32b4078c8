/*
 * Holds the review screen's single WebView and offers static ways to get a binding for the
 * fragment_pdp_review layout. The inflate methods create the views, and bind attaches to views
 * that are already inflated. Overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated component-taking forms, which pass the layout id to the library.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentPdpReviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView pdpReviewScreen;

  protected FragmentPdpReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView pdpReviewScreen) {
    // _localFieldCount is the number of observed fields the subclass keeps. The WebView is stored
    // only after the base constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdpReviewScreen = pdpReviewScreen;
  }

  @NonNull
  public static FragmentPdpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdpReviewBinding>inflateInternal(inflater, R.layout.fragment_pdp_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdpReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere and
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentPdpReviewBinding>inflateInternal(inflater, R.layout.fragment_pdp_review, null, false, component);
  }

  public static FragmentPdpReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdpReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pdp_review, whose layout id lets the
    // library build the matching binding.
    return (FragmentPdpReviewBinding)bind(component, view, R.layout.fragment_pdp_review);
  }
}
