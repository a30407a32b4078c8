/*
 * Holds the concrete binding for the shoe size selection layout. The constructor maps the tree
 * into twenty slots and passes the typed views to the parent. When a view exists at slot 2, it
 * wraps that view in its own personalization binding. It watches no observables, so the dirty mask
 * uses bit 0 alone for full invalidation. A rebind only clears that mask.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShoeSizeNewUiBindingImpl extends ShoeSizeNewUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include entry, the personalization layout is found as a plain view by id and
        // wrapped separately in the constructor.
        sIncludes = null;
        // Twenty slots: index 0 the root, index 1 a tagged inner layout with no id here, and
        // indexes 2 to 19 the views below, keyed by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.personalizationBottomLayout, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.stepOneScrollView, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.stepOneTopShoeImg, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.personalizationPointsText, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.stepOneQuestion, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.labelCategory, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.categoryRecyclerView, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.textCategoryError, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.labelSize, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.sizeRecyclerView, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.textSizeError, 12);
        sViewsWithIds.put(com.zallelor.android.R.id.labelWidth, 13);
        sViewsWithIds.put(com.zallelor.android.R.id.widthRecyclerView, 14);
        sViewsWithIds.put(com.zallelor.android.R.id.textWidthError, 15);
        sViewsWithIds.put(com.zallelor.android.R.id.textShoppingTip, 16);
        sViewsWithIds.put(com.zallelor.android.R.id.buttonContainer, 17);
        sViewsWithIds.put(com.zallelor.android.R.id.btnSave, 18);
        sViewsWithIds.put(com.zallelor.android.R.id.btnSkip, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ShoeSizeNewUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; any id it cannot find leaves a null in that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ShoeSizeNewUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; slot 2 is wrapped with
        // PersonalizationBottomLayoutBinding.bind only when non-null, or else the field is null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , bindings[2] != null ? com.zallelor.android.databinding.PersonalizationBottomLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Slot 1 is kept privately, as no public field exposes it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 0 is the root passed up as shoeSizeNewParentLayout, so its mapping tag is cleared
        // as well.
        this.shoeSizeNewParentLayout.setTag(null);
        // Links the root to this binding for later bind calls on the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, pending work depends on this mask alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change notification falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Rebinding has no view updates, so it only clears the mask under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
