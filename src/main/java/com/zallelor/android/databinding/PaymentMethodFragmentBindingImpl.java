/*
 * Concrete binding for the payment method screen, which includes generic_error_layout as a nested
 * binding. The static tables put the include at slot 1 and three child ids at slots 2 to 4, and
 * mapBindings fills a five-slot array. The constructor passes those slots to the base class, keeps
 * the root LinearLayout from slot 0, and registers the nested binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to errorLayout, so the
 * nested binding is refreshed together with this one. mDirtyFlags is guarded by the instance lock.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class PaymentMethodFragmentBindingImpl extends PaymentMethodFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include is declared under the root, index 0, and its binding goes into slot 1 with
    // layout generic_error_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"generic_error_layout"},
        new int[] {1},
        new int[] {R.layout.generic_error_layout});
    // Slots 2 to 4 follow the include's slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.PaymentMethodRecycler, 2);
    sViewsWithIds.put(R.id.PaymentMethodEmptyLayout, 3);
    sViewsWithIds.put(R.id.paymentMethodAddBtn, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PaymentMethodFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 5 covers slot 0 for the root, 1 for the include, and 2 to 4 for the children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PaymentMethodFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single local field that onFieldChange accepts.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[1]
        , (android.widget.Button) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers errorLayout as a child of this binding; this comes after super, which is where
    // errorLayout is assigned.
    setContainedBinding(this.errorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit, separate from 0x1, which onFieldChange sets for local field 0.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so both rebind together.
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending for this one, even when this binding's
    // own flags are 0.
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the nested binding uses the same lifecycle.
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Accepts only fieldId 0 for local field 0: localFieldId 0 sets bit 1L << 0 = 0x1 and returns
    // true, while localFieldId 1 or any other fieldId returns false and sets no bit.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work after clearing this binding's own flags.
    executeBindingsOn(errorLayout);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
