/*
 * Declares the public face of the payment method screen binding: an empty-state LinearLayout, a
 * RecyclerView, an add Button, and errorLayout. errorLayout is a nested binding for an included
 * layout rather than a plain view. All four are assigned once in the constructor. Static inflate
 * overloads create the payment_method_fragment view tree through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class PaymentMethodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout PaymentMethodEmptyLayout;

  @NonNull
  public final RecyclerView PaymentMethodRecycler;

  /**
   * Binding of the included generic_error_layout; the implementation invalidates it, rebinds it
   * and gives it the lifecycle owner along with this binding.
   */
  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final Button paymentMethodAddBtn;

  /**
   * Takes the nested binding as an object, not a view, so the subclass passes what mapBindings
   * created at slot 1.
   */
  protected PaymentMethodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout PaymentMethodEmptyLayout,
      RecyclerView PaymentMethodRecycler,
      GenericErrorLayoutBinding errorLayout,
      Button paymentMethodAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentMethodEmptyLayout = PaymentMethodEmptyLayout;
    this.PaymentMethodRecycler = PaymentMethodRecycler;
    this.errorLayout = errorLayout;
    this.paymentMethodAddBtn = paymentMethodAddBtn;
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<PaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.payment_method_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.payment_method_fragment, null, false, component);
  }

  public static PaymentMethodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a payment_method_fragment layout.
    return (PaymentMethodFragmentBinding)bind(component, view, R.layout.payment_method_fragment);
  }
}
