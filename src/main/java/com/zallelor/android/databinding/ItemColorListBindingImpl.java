/*
 * Supplies the concrete views and rebind state for the item_color_list binding. mapBindings fills
 * a three-slot array: colorItemCard and colorItemImage land in slots 1 and 2 through
 * sViewsWithIds, and slot 0 holds colorItemContainer, the CardView. The private constructor then
 * reorders the slots into the parent's parameter order of card, container, image. One mDirtyFlags
 * word, read and written under the binding's lock, tracks whether a rebind is pending, and
 * executeBindings only zeroes it.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class ItemColorListBindingImpl extends ItemColorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorItemCard, 1);
        sViewsWithIds.put(R.id.colorItemImage, 2);
    }

    public ItemColorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: one slot for colorItemContainer plus the two listed IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed and onFieldChange returns false for any
        // change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            );
        this.colorItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit set after construction, and it overwrites the initial
                // all-ones value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
