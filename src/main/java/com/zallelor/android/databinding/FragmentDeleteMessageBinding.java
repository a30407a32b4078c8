/*
 * Declares the typed view fields of the delete message dialog layout and the static ways to obtain
 * one: inflating the layout, or attaching to a view already inflated from it. Each factory routes
 * through ViewDataBinding with R.layout.fragment_delete_message, and the overloads without a
 * component argument supply the default binding component.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentDeleteMessageBinding extends ViewDataBinding {
  public final TextView deleteMessage;

  public final Button deleteMessageBtn;

  public final TextView deleteMessageCancel;

  public final ImageView deleteMessageCloseBtn;

  public final TextView deleteMessageTitle;

  /**
   * Stores the five views handed in by the subclass after it maps the layout; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected FragmentDeleteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteMessage, Button deleteMessageBtn, TextView deleteMessageCancel,
      ImageView deleteMessageCloseBtn, TextView deleteMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteMessage = deleteMessage;
    this.deleteMessageBtn = deleteMessageBtn;
    this.deleteMessageCancel = deleteMessageCancel;
    this.deleteMessageCloseBtn = deleteMessageCloseBtn;
    this.deleteMessageTitle = deleteMessageTitle;
  }

  @NonNull
  public static FragmentDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeleteMessageBinding)ViewDataBinding.<FragmentDeleteMessageBinding>inflateInternal(inflater, R.layout.fragment_delete_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached, and its layout
    // params are not resolved against any container.
    return (FragmentDeleteMessageBinding)ViewDataBinding.<FragmentDeleteMessageBinding>inflateInternal(inflater, R.layout.fragment_delete_message, null, false, component);
  }

  public static FragmentDeleteMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_delete_message layout; the layout id
    // passed lets the library pick the matching binding class.
    return (FragmentDeleteMessageBinding)bind(component, view, R.layout.fragment_delete_message);
  }
}
