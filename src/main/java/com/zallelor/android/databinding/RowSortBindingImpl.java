/*
 * Concrete binding for the sort row: it finds the title and the close icon by id, takes the root
 * ConstraintLayout as sortLayout, and keeps the Size item given to it. setSizeItem only stores the
 * field, without setting a dirty bit or asking for a rebind, and executeBindings just clears the
 * mask. Rebinds are scheduled only by the constructor and invalidateAll.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.personalization.model.Size;

public class RowSortBindingImpl extends RowSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the title and the close icon, and slot 0 is the root, which is why
        // mapBindings is given 3.
        sViewsWithIds.put(R.id.sortTitle, 1);
        sViewsWithIds.put(R.id.applySortClose, 2);
    }

    public RowSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects close icon, layout and title in that order, so the array is read
        // as 2, 0, 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // sortLayout is the root view; its layout tag is cleared before setRootTag attaches this
        // binding.
        this.sortLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings clears it without touching any view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; the value is cast to Size, so a value of another type
        // throws ClassCastException, and any other id returns false.
        if (18 == variableId) {
            setSizeItem((Size) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeItem(@Nullable Size SizeItem) {
        // Stores the item for getSizeItem without marking anything dirty, so hasPendingBindings is
        // left as it was.
        this.mSizeItem = SizeItem;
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
    /* flag mapping
        flag 0 (0x1L): sizeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
