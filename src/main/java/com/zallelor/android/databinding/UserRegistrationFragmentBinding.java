/*
 * Gives typed access to the 27 views of user_registration_fragment through public final fields,
 * each set once by the constructor from the views its subclass passes in. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, either under a given parent
 * or detached. The static bind overloads wrap a view that is already inflated. Overloads without a
 * component argument forward to the component ones with DataBindingUtil's default component. No
 * bindable members are declared here, so this class carries views and no data.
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

/** Binding for user_registration_fragment. */
public abstract class UserRegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createAccountText;

  @NonNull
  public final android.widget.ImageView firstScreenBack;

  @NonNull
  public final android.widget.ImageView firstScreenImage;

  /**
   * joinAddToSMS, joinNowAgree and joinTouchId are CheckBoxes, so callers read their state through
   * isChecked rather than through text.
   */
  @NonNull
  public final android.widget.CheckBox joinAddToSMS;

  @NonNull
  public final android.widget.TextView joinAddToSMSText;

  @NonNull
  public final android.widget.CheckBox joinNowAgree;

  /**
   * Each EditText field (email, first name, last name, password, phone) has a container field with
   * a matching name. The password's container is a RelativeLayout and the others are
   * LinearLayouts, so code that styles or hides a container must use the right type.
   */
  @NonNull
  public final android.widget.EditText joinNowEmail;

  @NonNull
  public final android.widget.LinearLayout joinNowEmailLayout;

  @NonNull
  public final android.widget.EditText joinNowFirstname;

  @NonNull
  public final android.widget.LinearLayout joinNowFirstnameLayout;

  @NonNull
  public final android.widget.EditText joinNowLastName;

  @NonNull
  public final android.widget.LinearLayout joinNowLastNameLayout;

  /**
   * Typed as the app's own CustomButtonOnOffStyle, so callers get that class's own API and not
   * only that of a View.
   */
  @NonNull
  public final com.zallelor.android.utils.CustomButtonOnOffStyle joinNowMember;

  @NonNull
  public final android.widget.LinearLayout joinNowParentLayout;

  @NonNull
  public final android.widget.EditText joinNowPassword;

  @NonNull
  public final android.widget.ImageView joinNowPasswordEyeImg;

  @NonNull
  public final android.widget.RelativeLayout joinNowPasswordLayout;

  @NonNull
  public final android.widget.EditText joinNowPhone;

  @NonNull
  public final android.widget.LinearLayout joinNowPhoneLayout;

  @NonNull
  public final android.widget.TextView joinNowTerms;

  /**
   * Typed as a material MaterialToolbar rather than a framework Toolbar, so callers use the
   * material component's API.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar joinToolbar;

  @NonNull
  public final android.widget.CheckBox joinTouchId;

  @NonNull
  public final android.widget.TextView loginExistingAccountText;

  @NonNull
  public final android.widget.TextView signInTerms;

  @NonNull
  public final android.widget.TextView termsAndPrivacyText;

  @NonNull
  public final android.widget.TextView userRegistrationLabel1;

  @NonNull
  public final android.widget.TextView userRegistrationLabel2;

  /**
   * Parameters follow the field order, which is alphabetical by name. The subclass call must match
   * this order exactly, because neighbouring parameters such as userRegistrationLabel1 and
   * userRegistrationLabel2 share a type, and a swap would still compile.
   */
  protected UserRegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView createAccountText,
      android.widget.ImageView firstScreenBack,
      android.widget.ImageView firstScreenImage,
      android.widget.CheckBox joinAddToSMS,
      android.widget.TextView joinAddToSMSText,
      android.widget.CheckBox joinNowAgree,
      android.widget.EditText joinNowEmail,
      android.widget.LinearLayout joinNowEmailLayout,
      android.widget.EditText joinNowFirstname,
      android.widget.LinearLayout joinNowFirstnameLayout,
      android.widget.EditText joinNowLastName,
      android.widget.LinearLayout joinNowLastNameLayout,
      com.zallelor.android.utils.CustomButtonOnOffStyle joinNowMember,
      android.widget.LinearLayout joinNowParentLayout,
      android.widget.EditText joinNowPassword,
      android.widget.ImageView joinNowPasswordEyeImg,
      android.widget.RelativeLayout joinNowPasswordLayout,
      android.widget.EditText joinNowPhone,
      android.widget.LinearLayout joinNowPhoneLayout,
      android.widget.TextView joinNowTerms,
      com.google.android.material.appbar.MaterialToolbar joinToolbar,
      android.widget.CheckBox joinTouchId,
      android.widget.TextView loginExistingAccountText,
      android.widget.TextView signInTerms,
      android.widget.TextView termsAndPrivacyText,
      android.widget.TextView userRegistrationLabel1,
      android.widget.TextView userRegistrationLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountText = createAccountText;
    this.firstScreenBack = firstScreenBack;
    this.firstScreenImage = firstScreenImage;
    this.joinAddToSMS = joinAddToSMS;
    this.joinAddToSMSText = joinAddToSMSText;
    this.joinNowAgree = joinNowAgree;
    this.joinNowEmail = joinNowEmail;
    this.joinNowEmailLayout = joinNowEmailLayout;
    this.joinNowFirstname = joinNowFirstname;
    this.joinNowFirstnameLayout = joinNowFirstnameLayout;
    this.joinNowLastName = joinNowLastName;
    this.joinNowLastNameLayout = joinNowLastNameLayout;
    this.joinNowMember = joinNowMember;
    this.joinNowParentLayout = joinNowParentLayout;
    this.joinNowPassword = joinNowPassword;
    this.joinNowPasswordEyeImg = joinNowPasswordEyeImg;
    this.joinNowPasswordLayout = joinNowPasswordLayout;
    this.joinNowPhone = joinNowPhone;
    this.joinNowPhoneLayout = joinNowPhoneLayout;
    this.joinNowTerms = joinNowTerms;
    this.joinToolbar = joinToolbar;
    this.joinTouchId = joinTouchId;
    this.loginExistingAccountText = loginExistingAccountText;
    this.signInTerms = signInTerms;
    this.termsAndPrivacyText = termsAndPrivacyText;
    this.userRegistrationLabel1 = userRegistrationLabel1;
    this.userRegistrationLabel2 = userRegistrationLabel2;
  }

  /**
   * Inflates under root with the caller's attach choice, using the default component.
   */
  @NonNull
  public static UserRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the layout is added
    // to root during this call.
    return ViewDataBinding.<UserRegistrationFragmentBinding>inflateInternal(inflater, R.layout.user_registration_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the binding's root view to a view tree itself.
   */
  @NonNull
  public static UserRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserRegistrationFragmentBinding>inflateInternal(inflater, R.layout.user_registration_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static UserRegistrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the component-taking inflate overloads; new code calls the one-argument bind.
   */
  @Deprecated
  public static UserRegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRegistrationFragmentBinding)bind(component, view, R.layout.user_registration_fragment);
  }
}
