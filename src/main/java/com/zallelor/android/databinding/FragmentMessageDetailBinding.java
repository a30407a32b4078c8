/*
 * Gives typed access to the five widgets of fragment_message_detail (two ImageViews, two TextViews
 * and a Button). Static factories build a binding either by inflating the layout or from a view
 * that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal, which creates the concrete
 * subclass for R.layout.fragment_message_detail; bind does the same for an existing view. Each
 * field is final and assigned once in the constructor, so it always names the view found at
 * construction.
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

/** Binding for fragment_message_detail. */
public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView messageDetailDeleteIconBtn;

  @NonNull
  public final android.widget.ImageView messageDetailImage;

  @NonNull
  public final android.widget.TextView messageDetailMessage;

  @NonNull
  public final android.widget.Button messageDetailShopNowBtn;

  @NonNull
  public final android.widget.TextView messageDetailTitle;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass casts its
   * slots to match. _localFieldCount is the number of observed local fields, and the subclass
   * passes 0.
   */
  protected FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView messageDetailDeleteIconBtn,
      android.widget.ImageView messageDetailImage,
      android.widget.TextView messageDetailMessage,
      android.widget.Button messageDetailShopNowBtn,
      android.widget.TextView messageDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDetailDeleteIconBtn = messageDetailDeleteIconBtn;
    this.messageDetailImage = messageDetailImage;
    this.messageDetailMessage = messageDetailMessage;
    this.messageDetailShopNowBtn = messageDetailShopNowBtn;
    this.messageDetailTitle = messageDetailTitle;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only to size the layout
    // params.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent, so it carries default layout params until it is added
    // to a container.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, null, false, component);
  }

  public static FragmentMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the view's existing tree instead of inflating, so view must come from
    // fragment_message_detail.
    return (FragmentMessageDetailBinding)bind(component, view, R.layout.fragment_message_detail);
  }
}
