/*
 * Concrete binding for single_select_new_ui that maps the inflated tree into twelve slots and
 * fills the parent's fields from them. Slot 0 holds the root, cast to ConstraintLayout, and slots
 * 1 to 11 follow the id table below. Slot 1 is not cast like the others; its view is passed to
 * PersonalizationBottomLayoutBinding.bind to build a binding. With no variables or observed
 * fields, rebinding only clears the dirty flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class SingleSelectNewUiBindingImpl extends SingleSelectNewUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index read in the private constructor; for example,
        // singleSelectBtnSave is put at 10 and read as bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalizationBottomLayout, 1);
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.singleSelectClose, 3);
        sViewsWithIds.put(R.id.singleSelectPointsText, 4);
        sViewsWithIds.put(R.id.singleSelectQuestion, 5);
        sViewsWithIds.put(R.id.singleSelectLabel, 6);
        sViewsWithIds.put(R.id.singleSelectNewRecyclerView, 7);
        sViewsWithIds.put(R.id.errorMsgListSingleSelect, 8);
        sViewsWithIds.put(R.id.buttonContainer, 9);
        sViewsWithIds.put(R.id.singleSelectBtnSave, 10);
        sViewsWithIds.put(R.id.singleSelectBtnSkip, 11);
    }

    public SingleSelectNewUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at index 0 plus the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SingleSelectNewUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed since nothing in this layout is observed; slot 1 is bound
        // only when mapBindings placed a view in it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            // the bottom layout is bound from its view as a plain view binding
            , bindings[1] != null ? com.zallelor.android.databinding.PersonalizationBottomLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view so later
        // lookups from the view find it.
        this.singleSelectParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; it stays set, and hasPendingBindings stays true,
                // until executeBindings resets it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
