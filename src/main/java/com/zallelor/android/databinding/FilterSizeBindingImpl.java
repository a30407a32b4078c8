/*
 * Pushes the current PLPFacetCategoryValue into the filter_size views: its label becomes
 * btnPDPSize's text and its selected flag becomes that button's selected state. Setters and
 * invalidateAll set bits in mDirtyFlags and call requestRebind. executeBindings later takes and
 * clears those bits under the object lock, and it writes the views only when bit 0x1 or 0x2 is
 * set. btnSize is located by id but no value is ever written to it.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterSizeBindingImpl extends FilterSizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the btnSize id slot 2 of the bindings array, and slot 0 is the root. Slot 1
        // (btnPDPSize) has no entry here, so mapBindings finds it from its binding tag rather than
        // its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.btnSize, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FilterSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root, btnPDPSize and btnSize.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views. setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.btnPDPSize.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is assigned rather than ORed, because
                // executeBindings treats either bit the same and earlier bits add nothing.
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
        // Only variable id 8 is accepted, and it is the same id that setFilterSizeItem announces.
        // Any other id returns false and leaves the binding unchanged. A value of the wrong type
        // throws ClassCastException at the cast.
        if (8 == variableId) {
            setFilterSizeItem((com.zallelor.android.data.models.PLPFacetCategoryValue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterSizeItem(@Nullable com.zallelor.android.data.models.PLPFacetCategoryValue FilterSizeItem) {
        this.mFilterSizeItem = FilterSizeItem;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full refresh is kept, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelor.android.data.models.PLPFacetCategoryValue filterSizeItem = mFilterSizeItem;
        java.lang.String filterSizeItemLabel = null;
        boolean filterSizeItemIsSelected = false;
        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the label null and selected false, which blanks the button text
            // and clears its selected state.
            if (filterSizeItem != null) {
                filterSizeItemLabel = filterSizeItem.getLabel();
                filterSizeItemIsSelected = filterSizeItem.isSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPDPSize, filterSizeItemLabel);
            this.btnPDPSize.setSelected(filterSizeItemIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterSizeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
