/*
 * Exposes the views of fragment_account as final fields so that callers can attach listeners and
 * fill content in code. Besides the account menu text entries, these include the recent-order
 * summary texts, a RecyclerView, a ProgressBar and a version text. The layout declares no bound
 * variables, so the class holds only view references. The inflate and bind factories go through
 * ViewDataBinding for R.layout.fragment_account and return the concrete subclass, whose
 * constructor fills these fields from its bindings array.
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

/** Binding for fragment_account. */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountActivity;

  @NonNull
  public final android.widget.TextView accountCommunicationPreferences;

  @NonNull
  public final android.widget.TextView accountHelp;

  @NonNull
  public final android.widget.TextView accountLogout;

  @NonNull
  public final android.widget.TextView accountNoRecentOrder;

  @NonNull
  public final android.widget.TextView accountOrderDate;

  @NonNull
  public final android.widget.TextView accountOrderNumber;

  @NonNull
  public final android.widget.TextView accountPaymentMethod;

  @NonNull
  public final android.widget.TextView accountPrivacyPolicy;

  @NonNull
  public final android.widget.TextView accountProfileInfo;

  @NonNull
  public final android.widget.TextView accountPurchaseMode;

  /**
   * This is the only RecyclerView here. The binding sets neither its adapter nor its layout
   * manager, so callers must.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView accountRecentOrderRecyclerView;

  @NonNull
  public final android.widget.ImageView AccountRecentOrdersLabelArrow;

  /**
   * Typed as ConstraintLayout, so callers can reach its layout-specific API without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout accountRecentOrdersLayout;

  @NonNull
  public final android.widget.TextView accountRecentOrdersPrice;

  @NonNull
  public final android.widget.TextView accountRecentOrderStatus;

  @NonNull
  public final android.widget.TextView accountRecentOrderViewDetail;

  @NonNull
  public final android.widget.TextView accountShippingAddress;

  @NonNull
  public final android.widget.TextView accountTermsAndCondition;

  @NonNull
  public final android.widget.TextView accountWishlist;

  @NonNull
  public final android.widget.TextView appVersion;

  @NonNull
  public final android.widget.TextView deleteAccount;

  /**
   * The binding never changes this ProgressBar's visibility or progress, so those are left to the
   * caller.
   */
  @NonNull
  public final android.widget.ProgressBar recentOrderProgressBar;

  @NonNull
  public final android.widget.TextView RecentOrdersLabel;

  /**
   * Each parameter is assigned to the field of the same name. Nearly all of them are TextView, so
   * swapping two arguments still compiles but wires the wrong view. The subclass's argument order
   * must therefore follow this list exactly.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountActivity,
      android.widget.TextView accountCommunicationPreferences,
      android.widget.TextView accountHelp,
      android.widget.TextView accountLogout,
      android.widget.TextView accountNoRecentOrder,
      android.widget.TextView accountOrderDate,
      android.widget.TextView accountOrderNumber,
      android.widget.TextView accountPaymentMethod,
      android.widget.TextView accountPrivacyPolicy,
      android.widget.TextView accountProfileInfo,
      android.widget.TextView accountPurchaseMode,
      androidx.recyclerview.widget.RecyclerView accountRecentOrderRecyclerView,
      android.widget.ImageView AccountRecentOrdersLabelArrow,
      androidx.constraintlayout.widget.ConstraintLayout accountRecentOrdersLayout,
      android.widget.TextView accountRecentOrdersPrice,
      android.widget.TextView accountRecentOrderStatus,
      android.widget.TextView accountRecentOrderViewDetail,
      android.widget.TextView accountShippingAddress,
      android.widget.TextView accountTermsAndCondition,
      android.widget.TextView accountWishlist,
      android.widget.TextView appVersion,
      android.widget.TextView deleteAccount,
      android.widget.ProgressBar recentOrderProgressBar,
      android.widget.TextView RecentOrdersLabel) {
    // _localFieldCount goes straight to ViewDataBinding. The subclass in this document passes 0
    // because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountActivity = accountActivity;
    this.accountCommunicationPreferences = accountCommunicationPreferences;
    this.accountHelp = accountHelp;
    this.accountLogout = accountLogout;
    this.accountNoRecentOrder = accountNoRecentOrder;
    this.accountOrderDate = accountOrderDate;
    this.accountOrderNumber = accountOrderNumber;
    this.accountPaymentMethod = accountPaymentMethod;
    this.accountPrivacyPolicy = accountPrivacyPolicy;
    this.accountProfileInfo = accountProfileInfo;
    this.accountPurchaseMode = accountPurchaseMode;
    this.accountRecentOrderRecyclerView = accountRecentOrderRecyclerView;
    this.AccountRecentOrdersLabelArrow = AccountRecentOrdersLabelArrow;
    this.accountRecentOrdersLayout = accountRecentOrdersLayout;
    this.accountRecentOrdersPrice = accountRecentOrdersPrice;
    this.accountRecentOrderStatus = accountRecentOrderStatus;
    this.accountRecentOrderViewDetail = accountRecentOrderViewDetail;
    this.accountShippingAddress = accountShippingAddress;
    this.accountTermsAndCondition = accountTermsAndCondition;
    this.accountWishlist = accountWishlist;
    this.appVersion = appVersion;
    this.deleteAccount = deleteAccount;
    this.recentOrderProgressBar = recentOrderProgressBar;
    this.RecentOrdersLabel = RecentOrdersLabel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the view is added to
    // root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Although deprecated, this overload still works, and the non-deprecated overloads call it.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
