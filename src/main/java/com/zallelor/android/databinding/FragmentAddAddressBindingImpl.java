/*
 * Builds the add-address binding and keeps the included checkout-address binding in step with it.
 * mapBindings fills a 4-slot array: 0 is the NestedScrollView root, 1 is the ConstraintLayout
 * holding the include, 2 is the included binding, and 3 is the TextView found by id. The
 * constructor registers the include with setContainedBinding. After that, invalidation, pending
 * checks, the lifecycle owner and rebinds are all passed on to the include. A change reported by
 * the include sets flag 0x1 so that this binding rebinds too.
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

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized like the bindings array (4). setIncludes(1, ...) says the include sits inside the view
    // at slot 1 and its binding goes into slot 2, which the constructor casts to
    // IncludeCheckoutAddressBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"include_checkout_address"},
            new int[] {2},
            new int[] {R.layout.include_checkout_address});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shipToTextView, 3);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes one local field, the included binding, which onFieldChange handles as localFieldId 0.
    super(bindingComponent, root, 1
        , (com.zallelor.android.databinding.IncludeCheckoutAddressBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    setContainedBinding(this.addAddressLayout);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tags on the root and on the include's parent after they have been read,
    // then setRootTag marks root so that lookups return this binding.
    this.shipToParentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, the bit above the include's flag 0x1. The include is invalidated as well, so
        // both redo their bindings on the next pass.
        mDirtyFlags = 0x2L;
    }
    addAddressLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, because this binding's executeBindings
    // is what runs it.
    if (addAddressLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding makes the include's observers follow the same owner as this binding.
    addAddressLayout.setLifecycleOwner(lifecycleOwner);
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
        return onChangeAddAddressLayout((com.zallelor.android.databinding.IncludeCheckoutAddressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddAddressLayout(IncludeCheckoutAddressBinding AddAddressLayout, int fieldId) {
    switch (fieldId) {
      // Field id 0 is a general change in the include. Setting 0x1 and returning true makes the
      // base class schedule a rebind of this binding.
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
    // Runs the include's pending bindings right after this binding's flags are cleared, so one
    // pass covers both.
    executeBindingsOn(addAddressLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addAddressLayout
    flag mapping end*/
}
