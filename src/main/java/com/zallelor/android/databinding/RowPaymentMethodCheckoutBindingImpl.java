/*
 * Binds the checkout payment-method row: mapBindings gathers the layout's views into a 20-slot
 * array, and the private constructor hands them to the superclass and schedules a first pass.
 * setPayment stores the instrument, sets dirty bit 0x1, notifies property 14 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings only clears the flags, so the payment
 * value reaches no view through this class.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowPaymentMethodCheckoutBindingImpl extends RowPaymentMethodCheckoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array; slot 0, the root LinearLayout,
    // has no entry and is passed as the ninth view below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemCardIcon, 1);
    sViewsWithIds.put(R.id.itemCardNumber, 2);
    sViewsWithIds.put(R.id.itemCardExpDate, 3);
    sViewsWithIds.put(R.id.itemCheckoutDefaultPayment, 4);
    sViewsWithIds.put(R.id.afterPayIconImg, 5);
    sViewsWithIds.put(R.id.afterPayTitleTextView, 6);
    sViewsWithIds.put(R.id.checkOutAfterPayInstallmentTextView, 7);
    sViewsWithIds.put(R.id.checkOutLearnMoreLayout, 8);
    sViewsWithIds.put(R.id.checkOutLearnMoreTextView, 9);
    sViewsWithIds.put(R.id.checkoutLearnMoreArrow, 10);
    sViewsWithIds.put(R.id.ccExpiredMessage, 11);
    sViewsWithIds.put(R.id.checkoutPaymentMethodLayout, 12);
    sViewsWithIds.put(R.id.checkoutPaypal, 13);
    sViewsWithIds.put(R.id.constraintLayout, 14);
    sViewsWithIds.put(R.id.itemAfterPayCardLayout, 15);
    sViewsWithIds.put(R.id.itemBillingAddress, 16);
    sViewsWithIds.put(R.id.itemBillingToLabel, 17);
    sViewsWithIds.put(R.id.itemCardTypeLayout, 18);
    sViewsWithIds.put(R.id.itemPaymentTickIcon, 19);
  }

  public RowPaymentMethodCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the slot count, indices 0 through 19: one per table entry plus the root. Adding an id
    // to the table means raising this number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private RowPaymentMethodCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the superclass parameter order, not slot order: slot 5 comes first and slot 0
    // ninth, so each cast must match its parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[19]
        );
    // Clears the root tag that mapBindings read, before setRootTag ties this binding to the root
    // view.
    this.checkoutPaymentMethodParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x2 already calls for a full pass and a pending 0x1 adds
      // nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 14 is the payment variable id; any other id returns false, telling the caller the variable
    // is not part of this layout.
    if (14 == variableId) {
      setPayment((com.zallelor.android.data.models.PaymentInstrument) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPayment(@Nullable com.zallelor.android.data.models.PaymentInstrument Payment) {
    this.mPayment = Payment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set from field initialization until the constructor's invalidateAll replaces them
   * with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
