/*
 * Declares the typed view handles for the sign-in layout, sign_in_frag, on top of the data-binding
 * base class. A generated subclass fills the fields once through the protected constructor,
 * supplying the matched views in a set order. Every static inflate and bind entry point routes
 * into ViewDataBinding's shared helpers with the layout id. The overloads without a component
 * argument pass DataBindingUtil's default component. Because the class is abstract, callers obtain
 * an instance only through these factories.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelor.android.R;
import com.zallelor.android.utils.CustomButtonOnOffStyle;

public abstract class SignInFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView signInBack;

  @NonNull
  public final CustomButtonOnOffStyle signInBtn;

  @NonNull
  public final TextInputEditText signInEmail;

  @NonNull
  public final TextView signInEnroll;

  @NonNull
  public final TextView signInError;

  @NonNull
  public final TextView signInForgotPassword;

  @NonNull
  public final ImageView signInImgPass;

  @NonNull
  public final TextView signInLabel1;

  @NonNull
  public final TextView signInLabel2;

  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final LinearLayout signInLayoutErrorMsg;

  @NonNull
  public final TextView signInNotMember;

  @NonNull
  public final EditText signInPassword;

  @NonNull
  public final LinearLayout signInPasswordLayout;

  @NonNull
  public final ScrollView signInScrollView;

  @NonNull
  public final CheckBox signInTouchId;

  @NonNull
  public final TextView welcomeSubText;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer tracking by it. The
   * remaining arguments must arrive in exactly this order because several share a type, such as
   * the TextView and LinearLayout ones, so a swap would still compile but bind the wrong views.
   */
  protected SignInFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView signInBack, CustomButtonOnOffStyle signInBtn, TextInputEditText signInEmail,
      TextView signInEnroll, TextView signInError, TextView signInForgotPassword,
      ImageView signInImgPass, TextView signInLabel1, TextView signInLabel2,
      ConstraintLayout signInLayout, LinearLayout signInLayoutErrorMsg,
      TextView signInNotMember, EditText signInPassword, LinearLayout signInPasswordLayout,
      ScrollView signInScrollView, CheckBox signInTouchId, TextView welcomeSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInBack = signInBack;
    this.signInBtn = signInBtn;
    this.signInEmail = signInEmail;
    this.signInEnroll = signInEnroll;
    this.signInError = signInError;
    this.signInForgotPassword = signInForgotPassword;
    this.signInImgPass = signInImgPass;
    this.signInLabel1 = signInLabel1;
    this.signInLabel2 = signInLabel2;
    this.signInLayout = signInLayout;
    this.signInLayoutErrorMsg = signInLayoutErrorMsg;
    this.signInNotMember = signInNotMember;
    this.signInPassword = signInPassword;
    this.signInPasswordLayout = signInPasswordLayout;
    this.signInScrollView = signInScrollView;
    this.signInTouchId = signInTouchId;
    this.welcomeSubText = welcomeSubText;
  }

  @NonNull
  public static SignInFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sign_in_frag into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<SignInFragBinding>inflateInternal(inflater, R.layout.sign_in_frag, root, attachToRoot, component);
  }

  @NonNull
  public static SignInFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the detached four-argument path, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<SignInFragBinding>inflateInternal(inflater, R.layout.sign_in_frag, null, false, component);
  }

  @NonNull
  public static SignInFragBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from sign_in_frag, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view with sign_in_frag as the expected layout; the
    // cast relies on that layout resolving to a subclass of this type.
    return (SignInFragBinding)bind(component, view, R.layout.sign_in_frag);
  }
}
