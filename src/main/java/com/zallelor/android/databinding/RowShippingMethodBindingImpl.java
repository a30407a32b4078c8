/*
 * Implements the shipping-method row. Its binding pass reads nothing from the bound item: the
 * views are located and stored, and a pass only clears the pending mask. Setting the item records
 * it and leaves the mask and the rebind schedule untouched.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.checkout.models.ApplicableShippingMethodsItem;

public class RowShippingMethodBindingImpl extends RowShippingMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The radio button and the amount text take slots 1 and 2 by id. Slot 0 is the root.
    sViewsWithIds.put(R.id.shipMethodFreeShippingRadioButton, 1);
    sViewsWithIds.put(R.id.shipMethodAmount, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public RowShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (AppCompatRadioButton) bindings[1]
        );
    // The root is kept in a private field because the parent class has no field for it. Its tag is
    // cleared once it has been stored.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit and schedules a pass, although that pass changes no view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 17 is handled. It stores the item through setShippingMethod, and any other
    // id returns false.
    if (17 == variableId) {
      setShippingMethod((ApplicableShippingMethodsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // Not bound to any view, so no rebind is requested
  @Override
  public void setShippingMethod(@Nullable ApplicableShippingMethodsItem ShippingMethod) {
    this.mShippingMethod = ShippingMethod;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every pending bit, so hasPendingBindings returns false afterwards. No view is read or
    // written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shippingMethod
      flag 1 (0x2L): null
    flag mapping end*/
}
