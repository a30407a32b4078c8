/*
 * Declares the typed view holder for the certificate_detail layout: nine public final view
 * references, set once by the protected constructor, plus static factories that either inflate
 * that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.certificate_detail. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared here, so callers only read the view fields after obtaining an instance.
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

/** Binding for certificate_detail. */
public abstract class CertificateDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView certificateAmount;

  @NonNull
  public final android.widget.ImageView certificateClose;

  @NonNull
  public final android.widget.Button certificateDetailSubmitButton;

  @NonNull
  public final android.widget.TextView certificateExpDate;

  @NonNull
  public final android.widget.TextView certificateNumber;

  @NonNull
  public final android.widget.TextView certificateNumberCopy;

  @NonNull
  public final android.widget.ImageView certificateQRCode;

  @NonNull
  public final android.widget.TextView certificateTerms;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentView;

  /**
   * Called by a concrete subclass with views it has already located; _localFieldCount is the
   * number of observable fields that subclass tracks and is forwarded unchanged to
   * ViewDataBinding.
   */
  protected CertificateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView certificateAmount,
      android.widget.ImageView certificateClose,
      android.widget.Button certificateDetailSubmitButton,
      android.widget.TextView certificateExpDate,
      android.widget.TextView certificateNumber,
      android.widget.TextView certificateNumberCopy,
      android.widget.ImageView certificateQRCode,
      android.widget.TextView certificateTerms,
      androidx.constraintlayout.widget.ConstraintLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateAmount = certificateAmount;
    this.certificateClose = certificateClose;
    this.certificateDetailSubmitButton = certificateDetailSubmitButton;
    this.certificateExpDate = certificateExpDate;
    this.certificateNumber = certificateNumber;
    this.certificateNumberCopy = certificateNumberCopy;
    this.certificateQRCode = certificateQRCode;
    this.certificateTerms = certificateTerms;
    this.parentView = parentView;
  }

  @NonNull
  public static CertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // tree; with true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertificateDetailBinding>inflateInternal(inflater, R.layout.certificate_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have nothing to resolve against
    // and the returned tree stays detached.
    return ViewDataBinding.<CertificateDetailBinding>inflateInternal(inflater, R.layout.certificate_detail, null, false, component);
  }

  public static CertificateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertificateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, and the result is cast to this type, so
    // this is meant only for views inflated from certificate_detail.
    return (CertificateDetailBinding)bind(component, view, R.layout.certificate_detail);
  }
}
