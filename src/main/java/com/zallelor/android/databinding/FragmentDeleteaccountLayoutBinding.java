/*
 * Declares the typed view fields of the delete account dialog layout (two buttons, a close image,
 * title and message text, and the ConstraintLayout around them), with static factories that
 * inflate fragment_deleteaccount_layout or bind an already inflated view. The shorter overloads
 * pass the default binding component from DataBindingUtil, and the overloads that take a component
 * are marked deprecated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentDeleteaccountLayoutBinding extends ViewDataBinding {
  public final Button deleteAccountCancel;

  public final ImageView deleteAccountCloseBtn;

  public final Button deleteAccountDelete;

  public final TextView deleteAccountMessage;

  public final TextView deleteAccountMessageTitle;

  public final ConstraintLayout parentView;

  /**
   * Assigns the six views in the order the subclass passes them. Swapping two arguments of the
   * same type, such as the cancel and delete buttons, would still compile but wire the wrong view.
   */
  protected FragmentDeleteaccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deleteAccountCancel, ImageView deleteAccountCloseBtn,
      Button deleteAccountDelete, TextView deleteAccountMessage,
      TextView deleteAccountMessageTitle, ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountCancel = deleteAccountCancel;
    this.deleteAccountCloseBtn = deleteAccountCloseBtn;
    this.deleteAccountDelete = deleteAccountDelete;
    this.deleteAccountMessage = deleteAccountMessage;
    this.deleteAccountMessageTitle = deleteAccountMessageTitle;
    this.parentView = parentView;
  }

  @NonNull
  public static FragmentDeleteaccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies the layout params, and attachToRoot decides whether the new
    // view is added to it; with a null root, the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteaccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeleteaccountLayoutBinding)ViewDataBinding.<FragmentDeleteaccountLayoutBinding>inflateInternal(inflater, R.layout.fragment_deleteaccount_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteaccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteaccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDeleteaccountLayoutBinding)ViewDataBinding.<FragmentDeleteaccountLayoutBinding>inflateInternal(inflater, R.layout.fragment_deleteaccount_layout, null, false, component);
  }

  public static FragmentDeleteaccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteaccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_deleteaccount_layout; the layout id lets the
    // library choose the matching binding class.
    return (FragmentDeleteaccountLayoutBinding)bind(component, view, R.layout.fragment_deleteaccount_layout);
  }
}
