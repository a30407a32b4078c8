/*
 * Concrete binding for the checkout-address layout. It locates its 19 views once and afterwards
 * has nothing to bind, because setVariable accepts no variables and executeBindings only clears
 * the dirty flag. The public constructor runs mapBindings over the root with the static id-to-slot
 * table. The private constructor then casts each slot into the base class fields, and
 * invalidateAll marks the binding dirty, so the first pass just resets the flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class IncludeCheckoutAddressBindingImpl extends IncludeCheckoutAddressBinding {

  /**
   * No included sub-layouts are mapped, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, which
    // mapBindings reaches without an entry here, so the ids use slots 1 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addAddressShippingNameEditTextLayout, 1);
    sViewsWithIds.put(R.id.addAddressShippingNameEditText, 2);
    sViewsWithIds.put(R.id.addAddressShippingLastNameEditTextLayout, 3);
    sViewsWithIds.put(R.id.addAddressShippingLastNameEditText, 4);
    sViewsWithIds.put(R.id.addAddressShippingStreetAddressLayout, 5);
    sViewsWithIds.put(R.id.addAddressShippingStreetAddressEditText, 6);
    sViewsWithIds.put(R.id.addAddressShippingAptOrSuiteLayout, 7);
    sViewsWithIds.put(R.id.addAddressShippingAptOrSuiteEditText, 8);
    sViewsWithIds.put(R.id.addAddressShippingCityLayout, 9);
    sViewsWithIds.put(R.id.addAddressShippingCityEditText, 10);
    sViewsWithIds.put(R.id.stateCodeSpinner, 11);
    sViewsWithIds.put(R.id.addAddressShippingZipCodeLayout, 12);
    sViewsWithIds.put(R.id.addAddressShippingZipCodeEditText, 13);
    sViewsWithIds.put(R.id.addAddressPhoneLayout, 14);
    sViewsWithIds.put(R.id.addAddressShippingPhoneEditText, 15);
    sViewsWithIds.put(R.id.addAddressShippingDefaultAddress, 16);
    sViewsWithIds.put(R.id.addAddressUseAddressButton, 17);
    sViewsWithIds.put(R.id.addAddressCancelButton, 18);
  }

  public IncludeCheckoutAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: the root plus the 18 ids above; a new view needs both an id entry and
    // a larger count, since a slot of 19 or more would not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private IncludeCheckoutAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, as no observables are tracked; each slot is cast to the type the base
    // constructor expects in that position, e.g. slot 18 is the cancel button and slot 0 the
    // ConstraintLayout root.
    super(bindingComponent, root, 0
        , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[18]
        , (android.widget.LinearLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (android.widget.CheckBox) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.EditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
        );
    // Removes the plain tag the layout put on the root; setRootTag then records this binding on
    // the root view.
    this.shipToParentLayouts.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit is used because nothing is bound; any nonzero value makes
      // hasPendingBindings report true.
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
    // No variable ids are recognised, so every call reports the variable as not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
