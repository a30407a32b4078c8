/*
 * Concrete binding for the zipcode_dialog layout that wires seven views into the parent's fields
 * and has nothing else to bind. Six child ids map to slots 1 to 6 of the array that mapBindings
 * fills, and slot 0 is the ConstraintLayout root. The constructor casts each slot in the parent's
 * parameter order, then invalidates so that one pass is scheduled, which only clears mDirtyFlags.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class ZipcodeDialogBindingImpl extends ZipcodeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 6 must match the casts below, and index 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zipCodeTitle, 1);
        sViewsWithIds.put(R.id.zipCodeEarn, 2);
        sViewsWithIds.put(R.id.zipCodeLayout, 3);
        sViewsWithIds.put(R.id.zipCodeEditTexts, 4);
        sViewsWithIds.put(R.id.dialogZipCodeSave, 5);
        sViewsWithIds.put(R.id.zipCodeDialogClose, 6);
    }

    /**
     * All bits are set at construction, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public ZipcodeDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZipcodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The casts run in parent order, so the save button comes first from
        // slot 5 and the root appears sixth from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the inflation tag on the root before setRootTag stores this binding there.
        this.zipCodeParentOldLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the first or any later full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every field change is reported as not handled.
        switch (localFieldId) { 
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass ends after the reset because no attributes are bound.
            mDirtyFlags = 0;
        }
    }
}
