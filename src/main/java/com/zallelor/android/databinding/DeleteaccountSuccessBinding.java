/*
 * Holds references to the card root of the deleteaccount_success layout and to four views inside
 * it, with static factories that inflate that layout or attach to an already inflated view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so every path ends in inflateInternal or the inherited
 * ViewDataBinding.bind. The runtime then returns the subclass registered for the layout ID, such
 * as DeleteaccountSuccessBindingImpl.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zallelor.android.R;

public abstract class DeleteaccountSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final ImageView deleteSuccessCloseBtn;

  @NonNull
  public final TextView deleteSuccessMsgText;

  @NonNull
  public final ImageView imageView13;

  /**
   * In the shown subclass this is bindings[0], the layout's root, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Stores the references after ViewDataBinding records the component, root and _localFieldCount;
   * the shown subclass passes a count of 0.
   */
  protected DeleteaccountSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteAccountTitle, ImageView deleteSuccessCloseBtn,
      TextView deleteSuccessMsgText, ImageView imageView13, MaterialCardView materialCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountTitle = deleteAccountTitle;
    this.deleteSuccessCloseBtn = deleteSuccessCloseBtn;
    this.deleteSuccessMsgText = deleteSuccessMsgText;
    this.imageView13 = imageView13;
    this.materialCardView = materialCardView;
  }

  /**
   * Inflates detached from any parent, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static DeleteaccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.deleteaccount_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeleteaccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component may be null. inflateInternal inflates R.layout.deleteaccount_success without a
    // parent and builds the binding registered for that layout.
    return ViewDataBinding.<DeleteaccountSuccessBinding>inflateInternal(inflater, R.layout.deleteaccount_success, null, false, component);
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static DeleteaccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.deleteaccount_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeleteaccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteaccountSuccessBinding>inflateInternal(inflater, R.layout.deleteaccount_success, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteaccountSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DeleteaccountSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through this layout ID and casts the result to
    // this type.
    return (DeleteaccountSuccessBinding)bind(component, view, R.layout.deleteaccount_success);
  }
}
