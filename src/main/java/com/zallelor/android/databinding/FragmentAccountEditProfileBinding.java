/*
 * Exposes the views of fragment_account_edit_profile as final fields for code that reads and
 * writes the profile form. These are a close ImageView, first-name and last-name EditTexts each
 * paired with a LinearLayout, email and phone texts, a message text and a save control. No
 * variables are declared. The inflate and bind factories go through ViewDataBinding for
 * R.layout.fragment_account_edit_profile, and the concrete subclass supplies the views to the
 * constructor.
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

/** Binding for fragment_account_edit_profile. */
public abstract class FragmentAccountEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView AccountEditEmailText;

  @NonNull
  public final android.widget.TextView AccountEditPhoneText;

  @NonNull
  public final android.widget.ImageView editCloseButton;

  @NonNull
  public final android.widget.TextView editProfileMsg;

  /**
   * The binding never writes text into this input or into profileLastName, so their contents come
   * only from the user or from caller code.
   */
  @NonNull
  public final android.widget.EditText profileFirstname;

  @NonNull
  public final android.widget.LinearLayout profileFirstnameLayout;

  @NonNull
  public final android.widget.EditText profileLastName;

  @NonNull
  public final android.widget.LinearLayout profileLastNameLayout;

  /**
   * Typed as the app's CustomButtonOnOffStyle, so its own methods are reachable without a cast.
   * The subclass casts its bindings slot to this exact type.
   */
  @NonNull
  public final com.zallelor.android.utils.CustomButtonOnOffStyle profileSave;

  /**
   * Parameters are assigned to fields by position. Several share the TextView, EditText or
   * LinearLayout type, so swapped arguments compile but wire the wrong view.
   */
  protected FragmentAccountEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView AccountEditEmailText,
      android.widget.TextView AccountEditPhoneText,
      android.widget.ImageView editCloseButton,
      android.widget.TextView editProfileMsg,
      android.widget.EditText profileFirstname,
      android.widget.LinearLayout profileFirstnameLayout,
      android.widget.EditText profileLastName,
      android.widget.LinearLayout profileLastNameLayout,
      com.zallelor.android.utils.CustomButtonOnOffStyle profileSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AccountEditEmailText = AccountEditEmailText;
    this.AccountEditPhoneText = AccountEditPhoneText;
    this.editCloseButton = editCloseButton;
    this.editProfileMsg = editProfileMsg;
    this.profileFirstname = profileFirstname;
    this.profileFirstnameLayout = profileFirstnameLayout;
    this.profileLastName = profileLastName;
    this.profileLastNameLayout = profileLastNameLayout;
    this.profileSave = profileSave;
  }

  @NonNull
  public static FragmentAccountEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Although deprecated, this overload is still the one the non-deprecated overloads call.
    return ViewDataBinding.<FragmentAccountEditProfileBinding>inflateInternal(inflater, R.layout.fragment_account_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentAccountEditProfileBinding>inflateInternal(inflater, R.layout.fragment_account_edit_profile, null, false, component);
  }

  public static FragmentAccountEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_account_edit_profile.
    return (FragmentAccountEditProfileBinding)bind(component, view, R.layout.fragment_account_edit_profile);
  }
}
