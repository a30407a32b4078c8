/*
 * Declares the typed binding for fragment_loyalty_birthday_dialog and exposes eight views of a
 * birthday popup: header and date texts, close and banner images, a WebView banner title, a skip
 * text and a shop button. A subclass maps the layout and passes those views to the protected
 * constructor, which stores them in final fields. The static inflate and bind overloads use
 * R.layout.fragment_loyalty_birthday_dialog and fall back to DataBindingUtil.getDefaultComponent()
 * when no component is supplied.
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

/** Binding for fragment_loyalty_birthday_dialog. */
public abstract class FragmentLoyaltyBirthdayDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView birthDayBannerHeaderTitle;

  @NonNull
  public final android.widget.ImageView birthdayPopupCloseBtn;

  @NonNull
  public final android.widget.TextView happyBirthDateView;

  @NonNull
  public final android.widget.ImageView happyBirthdayBannerImg;

  @NonNull
  public final android.webkit.WebView happyBirthdayBannerTitle;

  @NonNull
  public final android.widget.ImageView happyBirthdayPointBannerImg;

  @NonNull
  public final android.widget.TextView popupSkipBtn;

  @NonNull
  public final android.widget.Button shopBirthDayPoints;

  /**
   * Parameters follow field name order, not layout order; the subclass supplies slot 2 first, then
   * slots 1, 5, 3, 4, 6, 8 and 7.
   */
  protected FragmentLoyaltyBirthdayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView birthDayBannerHeaderTitle,
      android.widget.ImageView birthdayPopupCloseBtn,
      android.widget.TextView happyBirthDateView,
      android.widget.ImageView happyBirthdayBannerImg,
      android.webkit.WebView happyBirthdayBannerTitle,
      android.widget.ImageView happyBirthdayPointBannerImg,
      android.widget.TextView popupSkipBtn,
      android.widget.Button shopBirthDayPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDayBannerHeaderTitle = birthDayBannerHeaderTitle;
    this.birthdayPopupCloseBtn = birthdayPopupCloseBtn;
    this.happyBirthDateView = happyBirthDateView;
    this.happyBirthdayBannerImg = happyBirthdayBannerImg;
    this.happyBirthdayBannerTitle = happyBirthdayBannerTitle;
    this.happyBirthdayPointBannerImg = happyBirthdayPointBannerImg;
    this.popupSkipBtn = popupSkipBtn;
    this.shopBirthDayPoints = shopBirthDayPoints;
  }

  @NonNull
  public static FragmentLoyaltyBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the popup's root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyBirthdayDialogBinding>inflateInternal(inflater, R.layout.fragment_loyalty_birthday_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is not yet in any view tree.
    return ViewDataBinding.<FragmentLoyaltyBirthdayDialogBinding>inflateInternal(inflater, R.layout.fragment_loyalty_birthday_dialog, null, false, component);
  }

  public static FragmentLoyaltyBirthdayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyBirthdayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes it is one.
    return (FragmentLoyaltyBirthdayDialogBinding)bind(component, view, R.layout.fragment_loyalty_birthday_dialog);
  }
}
