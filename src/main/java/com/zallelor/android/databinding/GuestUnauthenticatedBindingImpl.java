/*
 * Concrete binding for guest_unauthenticated that finds its views, hands them to the base-class
 * fields and keeps one dirty flag. mapBindings walks the root using the sViewsWithIds table and
 * places each view in a seven-slot array, with slot 0 holding the root. The private constructor
 * casts each slot into the matching field. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class GuestUnauthenticatedBindingImpl extends GuestUnauthenticatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings returns. For example,
        // unauthenticatedLayout lands in slot 1 and is cast to the ConstraintLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unauthenticatedLayout, 1);
        sViewsWithIds.put(R.id.unauthenticatedTitleDiscover, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.unauthenticatedLanding, 4);
        sViewsWithIds.put(R.id.unauthenticatedSignIn, 5);
        sViewsWithIds.put(R.id.unauthenticatedJoinNow, 6);
    }

    public GuestUnauthenticatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuestUnauthenticatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is the parent layout from slot 0. Its binding tag has served its purpose once
        // mapping is done, so it is cleared, and setRootTag then stores this binding on the root.
        this.unauthenticatedParentLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any nonzero value counts as pending.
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
            // There are no values to push to views. Clearing the flag is what lets
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
