/*
 * Locates the item_engagement views and carries the rebind state for their binding. mapBindings
 * fills an eight-slot array: sViewsWithIds sends seven IDs to slots 1 to 7, and slot 0 is left for
 * earnPointParentCardView. The private constructor then passes the slots in the parent's parameter
 * order, so engagementBannerView, for example, is read from slot 3 but is the second view
 * argument. The mDirtyFlags word, guarded by the binding's lock, is set by invalidateAll, reported
 * by hasPendingBindings and zeroed by executeBindings.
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

public class ItemEngagementBindingImpl extends ItemEngagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.engagementParentLayout, 1);
        sViewsWithIds.put(R.id.engagementImageView, 2);
        sViewsWithIds.put(R.id.engagementBannerView, 3);
        sViewsWithIds.put(R.id.engagementPointsTextView, 4);
        sViewsWithIds.put(R.id.subTitleTextView, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.view3, 7);
    }

    public ItemEngagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must exceed the largest index in sViewsWithIds, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEngagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        // Clears the tag on the slot-0 view once mapping is done, and setRootTag then ties this
        // binding to root.
        this.earnPointParentCardView.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a first rebind.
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
        // Returns true for any variableId without storing the value.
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
