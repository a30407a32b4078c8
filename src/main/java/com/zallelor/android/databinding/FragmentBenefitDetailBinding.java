/*
 * Declares the benefit detail layout's views as typed fields, along with static factories for the
 * binding. The views are a banner flag text, a name text, an image, a WebView for the detail, and
 * a terms link with its arrow. All four inflate overloads end in inflateInternal with
 * R.layout.fragment_benefit_detail, while the two bind overloads wrap an already inflated view.
 * Overloads without a component parameter supply DataBindingUtil's default component and forward
 * to the deprecated ones.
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

/** Binding for fragment_benefit_detail. */
public abstract class FragmentBenefitDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView benefitBannerFlag;

  @NonNull
  public final android.widget.ImageView benefitsTermsArrow;

  @NonNull
  public final android.widget.TextView benefitsTermsLink;

  @NonNull
  public final android.webkit.WebView myBenefitDetail;

  @NonNull
  public final android.widget.ImageView myBenefitDetailImg;

  @NonNull
  public final android.widget.TextView myBenefitDetailName;

  /**
   * Only stores the given views; FragmentBenefitDetailBindingImpl decides which array slot feeds
   * each parameter.
   */
  protected FragmentBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView benefitBannerFlag,
      android.widget.ImageView benefitsTermsArrow,
      android.widget.TextView benefitsTermsLink,
      android.webkit.WebView myBenefitDetail,
      android.widget.ImageView myBenefitDetailImg,
      android.widget.TextView myBenefitDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitBannerFlag = benefitBannerFlag;
    this.benefitsTermsArrow = benefitsTermsArrow;
    this.benefitsTermsLink = benefitsTermsLink;
    this.myBenefitDetail = myBenefitDetail;
    this.myBenefitDetailImg = myBenefitDetailImg;
    this.myBenefitDetailName = myBenefitDetailName;
  }

  @NonNull
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBenefitDetailBinding>inflateInternal(inflater, R.layout.fragment_benefit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentBenefitDetailBinding>inflateInternal(inflater, R.layout.fragment_benefit_detail, null, false, component);
  }

  public static FragmentBenefitDetailBinding bind(@NonNull View view) {
    // Uses the default component, and the deprecated overload then does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses views already inflated from fragment_benefit_detail rather than creating new ones.
    return (FragmentBenefitDetailBinding)bind(component, view, R.layout.fragment_benefit_detail);
  }
}
