/*
 * Holds the concrete binding for the shipping address layout. The constructor maps the inflated
 * tree into a seven-slot array, hands the typed views to the abstract parent and links the
 * included error binding. It then marks everything dirty and schedules a rebind. Observation,
 * pending-binding checks, lifecycle and rebinds are each forwarded to the included binding. A
 * 64-bit dirty mask records what needs rebinding: bit 0 marks a change from the included layout,
 * and bit 1 marks a full invalidation.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShippingAddressFragmentBindingImpl extends ShippingAddressFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root layout, index 1 the included error layout, and indexes
        // 2 to 6 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers one include under the view at index 0, stored at slot 1 and inflated from
        // generic_error_layout.
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.generic_error_layout});
        // Maps each view id to its slot, so mapBindings can drop views that carry only an id into
        // the right place in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.shippingAddressParentLayout, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.shippingAddressRecycler, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.shippingEmptyStateLayout, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.shippingAddressMessageText, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.shippingAddressAddBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and returns the filled slot array, which the private
     * constructor then unpacks by index.
     */
    public ShippingAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShippingAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, the included binding at local id 0,
        // which onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            );
        // Makes the error binding a child of this one, so its rebinds and lifecycle follow this
        // binding.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the placeholder tag used during mapping, so the root no longer carries it once
        // bound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (full invalidation), replacing any earlier mask, before the
                // nested binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding also counts, so this returns true even when this
        // binding's own mask is zero.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the nested binding sets bit 0; other field ids
        // are ignored and return false.
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before any work, so a change that arrives during
            // the rebind sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work is rebinding the included error layout.
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
