/*
 * Maps the delete account layout into seven slots when constructed: the CardView root goes in slot
 * 0 and six id-mapped views in slots 1 to 6, including the inner ConstraintLayout in slot 1. It
 * then hands those six to the base class. It observes nothing and holds no variables, so a binding
 * pass only resets the dirty flag.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeleteaccountLayoutBindingImpl extends FragmentDeleteaccountLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indexes read in the private constructor. For example,
        // deleteAccountDelete in slot 5 becomes the Button passed third, after the cancel button
        // from slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.parent_view, 1);
        sViewsWithIds.put(com.zallelor.android.R.id.deleteAccountMessageTitle, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.deleteAccountCloseBtn, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.deleteAccountMessage, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.deleteAccountDelete, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.deleteAccountCancel, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public FragmentDeleteaccountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteaccountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The CardView root has no field in the base class, so it is held here, and its layout tag
        // is cleared once it is mapped.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
