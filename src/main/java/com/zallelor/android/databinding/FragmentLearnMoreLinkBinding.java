/*
 * Binds the learn-more layout to two typed views, an ImageView and a WebView, kept in final fields
 * that are set once in the constructor. Callers get an instance either by inflating
 * R.layout.fragment_learn_more_link through an inflate overload or by wrapping an existing view
 * with bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that take one, and those do the real work.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentLearnMoreLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterPayClose;

  @NonNull
  public final WebView learnMoreWebView;

  /**
   * Protected, so only a subclass that has already found both views can build an instance;
   * _localFieldCount goes straight to ViewDataBinding, which uses it for the observable fields a
   * subclass may register.
   */
  protected FragmentLearnMoreLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView afterPayClose, WebView learnMoreWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPayClose = afterPayClose;
    this.learnMoreWebView = learnMoreWebView;
  }

  @NonNull
  public static FragmentLearnMoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnMoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view; when
    // attachToRoot is true the inflated views are also added to root.
    return ViewDataBinding.<FragmentLearnMoreLinkBinding>inflateInternal(inflater, R.layout.fragment_learn_more_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnMoreLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnMoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated views are not attached anywhere
    // and get no layout params from a parent.
    return ViewDataBinding.<FragmentLearnMoreLinkBinding>inflateInternal(inflater, R.layout.fragment_learn_more_link, null, false, component);
  }

  public static FragmentLearnMoreLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnMoreLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under R.layout.fragment_learn_more_link and casts the general
    // ViewDataBinding result down to this type.
    return (FragmentLearnMoreLinkBinding)bind(component, view, R.layout.fragment_learn_more_link);
  }
}
