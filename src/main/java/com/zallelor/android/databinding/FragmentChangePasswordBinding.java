/*
 * Exposes the change-password screen's views as final fields and offers static entry points that
 * inflate or bind the fragment_change_password layout. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind ends in the base bind with the same id; the
 * overloads without a component use DataBindingUtil's default. The constructor only stores the
 * views it is given, so a subclass must supply them in its parameter order.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

import me.grantland.widget.AutofitTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the value the subclass passes.
   */
  @NonNull
  public final CustomButtonOnOffStyle changePassword;

  @NonNull
  public final TextView changePasswordError;

  @NonNull
  public final ImageView editCloseButton;

  @NonNull
  public final ImageView newEditProfilePasswordEyeImg;

  @NonNull
  public final EditText newProfilePassword;

  @NonNull
  public final RelativeLayout newProfilePasswordLayout;

  @NonNull
  public final ImageView oldEditProfilePasswordEyeImg;

  @NonNull
  public final RelativeLayout oldPasswordLayout;

  @NonNull
  public final EditText oldProfilePassword;

  /**
   * An AutofitTextView from the me.grantland widget library, not a plain TextView, so code that
   * uses it must import that type.
   */
  @NonNull
  public final AutofitTextView textView9;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentChangePasswordBindingImpl passes 0.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButtonOnOffStyle changePassword, TextView changePasswordError,
      ImageView editCloseButton, ImageView newEditProfilePasswordEyeImg, EditText newProfilePassword,
      RelativeLayout newProfilePasswordLayout, ImageView oldEditProfilePasswordEyeImg,
      RelativeLayout oldPasswordLayout, EditText oldProfilePassword, AutofitTextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.changePasswordError = changePasswordError;
    this.editCloseButton = editCloseButton;
    this.newEditProfilePasswordEyeImg = newEditProfilePasswordEyeImg;
    this.newProfilePassword = newProfilePassword;
    this.newProfilePasswordLayout = newProfilePasswordLayout;
    this.oldEditProfilePasswordEyeImg = oldEditProfilePasswordEyeImg;
    this.oldPasswordLayout = oldPasswordLayout;
    this.oldProfilePassword = oldProfilePassword;
    this.textView9 = textView9;
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for this layout id.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows it to this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
