/*
 * Gives typed access to the forgot-password screen's views. These are the back icon, the email
 * input, the error message, the email-me button, two labels and the root ConstraintLayout. Static
 * inflate and bind methods create instances, with the default-component overloads forwarding to
 * the explicit ones. The abstract constructor only stores the views that the subclass finds.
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

/** Binding for fragment_forget_password. */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.zallelor.android.utils.CustomButtonOnOffStyle forgetPassEmailMeBtn;

  @NonNull
  public final android.widget.TextView forgetPassNotAMemberLabel;

  @NonNull
  public final android.widget.ImageView forgetPasswordBack;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText forgetPasswordEmail;

  @NonNull
  public final android.widget.TextView forgetPasswordEnrollLabel;

  @NonNull
  public final android.widget.TextView forgetPasswordErrorMsg;

  /**
   * Holds the layout's root view itself rather than a child, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout forgetPasswordParentLayout;

  /**
   * The subclass passes in views already located in the tree. _localFieldCount sets the number of
   * observable slots the base class reserves.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zallelor.android.utils.CustomButtonOnOffStyle forgetPassEmailMeBtn,
      android.widget.TextView forgetPassNotAMemberLabel,
      android.widget.ImageView forgetPasswordBack,
      com.google.android.material.textfield.TextInputEditText forgetPasswordEmail,
      android.widget.TextView forgetPasswordEnrollLabel,
      android.widget.TextView forgetPasswordErrorMsg,
      androidx.constraintlayout.widget.ConstraintLayout forgetPasswordParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPassEmailMeBtn = forgetPassEmailMeBtn;
    this.forgetPassNotAMemberLabel = forgetPassNotAMemberLabel;
    this.forgetPasswordBack = forgetPasswordBack;
    this.forgetPasswordEmail = forgetPasswordEmail;
    this.forgetPasswordEnrollLabel = forgetPasswordEnrollLabel;
    this.forgetPasswordErrorMsg = forgetPasswordErrorMsg;
    this.forgetPasswordParentLayout = forgetPasswordParentLayout;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_forget_password and attaches it to root only when attachToRoot is
    // true, then returns the binding for the new tree.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the XML root's layout params are not applied against a
    // container, so the caller must attach the view.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view is a fragment_forget_password
    // root.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
