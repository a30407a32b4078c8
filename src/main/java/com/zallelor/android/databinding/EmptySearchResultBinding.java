/*
 * Declares the typed holder for the empty_search_result layout: its ConstraintLayout container and
 * one image. A concrete subclass such as EmptySearchResultBindingImpl supplies both through the
 * protected constructor. The inflate overloads pass R.layout.empty_search_result to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class EmptySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyResultParentView;

  @NonNull
  public final ImageView shoeImage;

  /**
   * In the shown subclass, emptyResultParentView is the layout's root view itself, and
   * _localFieldCount is 0.
   */
  protected EmptySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyResultParentView, ImageView shoeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResultParentView = emptyResultParentView;
    this.shoeImage = shoeImage;
  }

  @NonNull
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers with the default component. attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_search_result through data binding and returns its typed binding.
    return ViewDataBinding.<EmptySearchResultBinding>inflateInternal(inflater, R.layout.empty_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the view unattached and without parent layout params.
    return ViewDataBinding.<EmptySearchResultBinding>inflateInternal(inflater, R.layout.empty_search_result, null, false, component);
  }

  @NonNull
  public static EmptySearchResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view. The layout id makes the cast hold.
    return (EmptySearchResultBinding)bind(component, view, R.layout.empty_search_result);
  }
}
