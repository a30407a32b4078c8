/*
 * Concrete binding for include_checkout_add_new_payment. mapBindings walks the view tree into 25
 * slots, with the root ConstraintLayout at 0 and the 24 id-mapped views at 1 to 24. The private
 * constructor casts each slot and passes it up in the parent's field order. The layout declares no
 * variables or observed fields, so its state is one dirty bit that invalidateAll sets and
 * executeBindings clears, with nothing else to update.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class IncludeCheckoutAddNewPaymentBindingImpl extends IncludeCheckoutAddNewPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots are fixed by this table, not by field order, so the constructor reorders them. For
    // example, R.id.checkOutPaymentZipCodeEditText maps to slot 19, and bindings[19] becomes the
    // twentieth view argument, checkOutPaymentZipCodeEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkOutCreditCardNumberEditTextLayout, 1);
    sViewsWithIds.put(R.id.checkOutCreditCardNumberEditText, 2);
    sViewsWithIds.put(R.id.checkOutCreditCardExpiredLayout, 3);
    sViewsWithIds.put(R.id.checkOutCreditCardExpiredEditText, 4);
    sViewsWithIds.put(R.id.checkOutSavePaymentCheckBox, 5);
    sViewsWithIds.put(R.id.checkOutBillingAddressSameCheckBox, 6);
    sViewsWithIds.put(R.id.checkOutPaymentNameEditTextLayout, 7);
    sViewsWithIds.put(R.id.checkOutPaymentNameEditText, 8);
    sViewsWithIds.put(R.id.checkOutPaymentLastNameEditTextLayout, 9);
    sViewsWithIds.put(R.id.checkOutPaymentLastNameEditText, 10);
    sViewsWithIds.put(R.id.checkOutPaymentStreetAddressLayout, 11);
    sViewsWithIds.put(R.id.checkOutPaymentStreetAddressEditText, 12);
    sViewsWithIds.put(R.id.checkOutPaymentAptOrSuiteLayout, 13);
    sViewsWithIds.put(R.id.checkOutPaymentAptOrSuiteEditText, 14);
    sViewsWithIds.put(R.id.checkOutPaymentCityLayout, 15);
    sViewsWithIds.put(R.id.checkOutPaymentCityEditText, 16);
    sViewsWithIds.put(R.id.stateCodePaymentMethodSpinner, 17);
    sViewsWithIds.put(R.id.checkOutPaymentZipCodeLayout, 18);
    sViewsWithIds.put(R.id.checkOutPaymentZipCodeEditText, 19);
    sViewsWithIds.put(R.id.checkoutPhoneLayout, 20);
    sViewsWithIds.put(R.id.checkoutShippingPhoneEditText, 21);
    sViewsWithIds.put(R.id.billingAddressGroup, 22);
    sViewsWithIds.put(R.id.checkOutPaymentMethodButton, 23);
    sViewsWithIds.put(R.id.checkOutPaymentMethodCancelButton, 24);
  }

  public IncludeCheckoutAddNewPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is slot 0 for the root plus the 24 ids above; a table index at or above this size would
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private IncludeCheckoutAddNewPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observed fields, so the base class tracks none.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.CheckBox) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[23]
        , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[24]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.EditText) bindings[21]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
        );
    // mapBindings has already read the root's tag. Clearing it and then calling setRootTag
    // attaches this binding to root, so DataBindingUtil.getBinding on that view returns it.
    this.checkOutAddNewPaymentIncludeLayoutParentView.setTag(null);
    setRootTag(root);
    // Marks the layout dirty so the first pass runs; hasPendingBindings stays true until
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // No variables exist in this layout, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
