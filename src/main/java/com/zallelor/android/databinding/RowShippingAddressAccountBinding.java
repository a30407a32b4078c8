/*
 * Holds the views of the account shipping-address row layout as final fields, together with the
 * Address that the row shows. The static inflate and bind methods create an instance for
 * row_shipping_address_account, or attach one to an existing view, and return it cast to this
 * type. The concrete subclass supplies setValue and the view updates. Callers first inflate or
 * bind, then call setValue. The views change on a later binding pass rather than inside that call.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.data.models.Address;

public abstract class RowShippingAddressAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeShippingAddNewAddressTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView shippingDeleteText;

  @NonNull
  public final TextView shippingHeader;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final LinearLayout shippingParentLayout;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final ImageView shippingTickIcon;

  @NonNull
  public final TextView shippingTitle;

  /**
   * The Address currently bound to the row, returned as stored by getValue. It stays null until
   * setValue runs, and the subclass's setValue is the only shown code that writes it.
   */
  @Bindable
  protected Address mValue;

  /**
   * Stores the views the subclass has already located. They must arrive in exactly this parameter
   * order. _localFieldCount goes to the base class unchanged.
   */
  protected RowShippingAddressAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeShippingAddNewAddressTextView,
      ConstraintLayout constraintLayout, TextView shippingDeleteText, TextView shippingHeader,
      LinearLayout shippingLayout, LinearLayout shippingParentLayout, TextView shippingText,
      ImageView shippingTickIcon, TextView shippingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeShippingAddNewAddressTextView = changeShippingAddNewAddressTextView;
    this.constraintLayout = constraintLayout;
    this.shippingDeleteText = shippingDeleteText;
    this.shippingHeader = shippingHeader;
    this.shippingLayout = shippingLayout;
    this.shippingParentLayout = shippingParentLayout;
    this.shippingText = shippingText;
    this.shippingTickIcon = shippingTickIcon;
    this.shippingTitle = shippingTitle;
  }

  public abstract void setValue(@Nullable Address value);

  @Nullable
  public Address getValue() {
    return mValue;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated row is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static RowShippingAddressAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShippingAddressAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowShippingAddressAccountBinding>inflateInternal(inflater, R.layout.row_shipping_address_account, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and false, so the row is not attached to any parent.
   */
  @NonNull
  public static RowShippingAddressAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShippingAddressAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowShippingAddressAccountBinding>inflateInternal(inflater, R.layout.row_shipping_address_account, null, false, component);
  }

  /**
   * The view must have been inflated from row_shipping_address_account, because the result is cast
   * to this type.
   */
  public static RowShippingAddressAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShippingAddressAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowShippingAddressAccountBinding)bind(component, view, R.layout.row_shipping_address_account);
  }
}
