/*
 * Gives typed access to the views of the account profile layout. The inflate overloads build a new
 * view tree from R.layout.fragment_account_profile, and the bind overloads wrap a tree that
 * already exists. Every path ends in a ViewDataBinding helper that picks the concrete subclass for
 * that layout id and calls the protected constructor, which stores the ten views in final fields.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so all
 * work is done by the deprecated forms that take the component explicitly.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentAccountProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountProfileEmail;

  @NonNull
  public final TextView accountProfileName;

  @NonNull
  public final TextView accountProfilePassword;

  @NonNull
  public final TextView accountProfilePhone;

  @NonNull
  public final TextView firstLetterText;

  /**
   * Typed as RelativeLayout whatever its name suggests, so only RelativeLayout methods apply
   * without a cast.
   */
  @NonNull
  public final RelativeLayout imageView9;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView profileEdit;

  @NonNull
  public final LinearLayout profileEditLayout;

  /**
   * Held as a plain View, so code that needs a more specific type must cast it.
   */
  @NonNull
  public final View view6;

  /**
   * The subclass passes the views it has already located in the inflated tree. _localFieldCount
   * sizes the base class's table of observed fields, and the subclass passes 0 because this layout
   * observes nothing.
   */
  protected FragmentAccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountProfileEmail, TextView accountProfileName, TextView accountProfilePassword,
      TextView accountProfilePhone, TextView firstLetterText, RelativeLayout imageView9,
      LinearLayout linearLayout3, ImageView profileEdit, LinearLayout profileEditLayout,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProfileEmail = accountProfileEmail;
    this.accountProfileName = accountProfileName;
    this.accountProfilePassword = accountProfilePassword;
    this.accountProfilePhone = accountProfilePhone;
    this.firstLetterText = firstLetterText;
    this.imageView9 = imageView9;
    this.linearLayout3 = linearLayout3;
    this.profileEdit = profileEdit;
    this.profileEditLayout = profileEditLayout;
    this.view6 = view6;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, following the usual LayoutInflater contract.
   */
  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_account_profile, because the cast in
   * the two-argument form relies on that layout id.
   */
  public static FragmentAccountProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountProfileBinding)bind(component, view, R.layout.fragment_account_profile);
  }
}
