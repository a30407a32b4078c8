/*
 * Concrete binding for the wishlist confirmation dialog. It looks up its views once, forwards
 * lifecycle and invalidation to the included progress view binding, and binds no variables of its
 * own. The static block describes 13 slots: slot 0 is the ConstraintLayout root, slot 1 the
 * included progress_view, and slots 2 to 12 the views with ids. mapBindings fills an array in that
 * order, and the private constructor casts each slot into a base-class field. Pending work is kept
 * in one long: bit 0 marks a change reported by the progress view and bit 1 a full invalidation.
 * executeBindings clears both bits and rebinds only the nested binding.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentPdpWishlistConfirmationBindingImpl extends DialogFragmentPdpWishlistConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 must equal the slot count passed to mapBindings in the public constructor, so
        // adding a view means raising both.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // States that the view in slot 0 contains one include tagged "progress_view", stored in
        // slot 1 and built from the progress_view layout.
        sIncludes.setIncludes(0, 
            new String[] {"progress_view"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.progress_view});
        // Maps each view id to its slot in the bindings array. These indexes must agree with the
        // casts in the private constructor, for example addToWishlistBtn at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistClose, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistColorName, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.addTOWishlistColorSelectorRecyclerView, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistSizeLabel, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistSizeSpinner, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistWidthLabel, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistWidthSpinner, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistBtnLayout, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistBtnImg, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistBtn, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.addToWishlistCancel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentPdpWishlistConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPdpWishlistConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. onFieldChange handles that single slot as local field id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (com.zallelor.android.databinding.ProgressViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the lookup has found it. setRootTag below then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        // Registers the progress view as a child binding, so its changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.progressView);
        setRootTag(root);
        // Called last, after every field is set, so the first rebind sees all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bit 0 is dropped. That is harmless because
                // executeBindings rebinds the nested binding whatever the bits are.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh also reaches the progress view.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes the same lifecycle as this one.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress view binding reserved by the constructor's count
                // of 1. Any other id falls through and returns false.
                return onChangeProgressView((com.zallelor.android.databinding.ProgressViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressView(com.zallelor.android.databinding.ProgressViewBinding ProgressView, int fieldId) {
        // Only BR._all, meaning the nested binding changed as a whole, sets bit 0 and returns
        // true. Any other field id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use, so a change that
            // arrives during binding sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(progressView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): null
    flag mapping end*/
}
