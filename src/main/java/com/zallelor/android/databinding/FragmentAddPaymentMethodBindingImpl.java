/*
 * Builds the add-payment-method binding and keeps the included new-payment binding in step with
 * it. mapBindings fills a 2-slot array: slot 0 is the NestedScrollView root, slot 1 is the
 * include, and no views are looked up by id. After setContainedBinding links the include,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on both
 * bindings. A change from the include sets flag 0x1 so that this binding rebinds as well.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallelor.android.R;

public class FragmentAddPaymentMethodBindingImpl extends FragmentAddPaymentMethodBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // setIncludes(0, ...) places the include directly under the root at slot 0 and stores its
    // binding in slot 1, the index the constructor casts.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_checkout_add_new_payment"},
            new int[] {1},
            new int[] {R.layout.include_checkout_add_new_payment});
    // Null because every view kept here is either the root or inside the include.
    sViewsWithIds = null;
  }

  public FragmentAddPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 1: the include, observed as localFieldId 0.
    super(bindingComponent, root, 1
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.zallelor.android.databinding.IncludeCheckoutAddNewPaymentBinding) bindings[1]
        );
    // The root's mapping tag is cleared once it has been read, and setRootTag then links the root
    // to this binding.
    this.addPaymentParentLayout.setTag(null);
    setContainedBinding(this.checkOutAddNewPaymentIncludeLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit above the include's flag 0x1. Invalidating the include too makes the next
        // pass redo both bindings.
        mDirtyFlags = 0x2L;
    }
    checkOutAddNewPaymentIncludeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include's pending work counts as pending here, because executeBindings below runs it.
    if (checkOutAddNewPaymentIncludeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include then observes with the same lifecycle owner as this binding.
    checkOutAddNewPaymentIncludeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCheckOutAddNewPaymentIncludeLayout((com.zallelor.android.databinding.IncludeCheckoutAddNewPaymentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckOutAddNewPaymentIncludeLayout(
      IncludeCheckoutAddNewPaymentBinding CheckOutAddNewPaymentIncludeLayout, int fieldId) {
    switch (fieldId) {
      // Field id 0 is a general change in the include. Setting 0x1 and returning true lets the
      // base class request a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings in the same pass, after this binding's flags are reset.
    executeBindingsOn(checkOutAddNewPaymentIncludeLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checkOutAddNewPaymentIncludeLayout
    flag mapping end*/
}
