/*
 * Finds the item_list_engagement views and tracks whether their binding needs a rebind.
 * mapBindings fills a six-slot array: sViewsWithIds sends five IDs to slots 1 to 5, and slot 0
 * holds earnPointListParentCardView. The private constructor reorders them to the parent's
 * parameter list, so the arrow in slot 4 becomes the first argument. mDirtyFlags is touched only
 * under the binding's lock: invalidateAll sets it to 1, and executeBindings resets it to 0 without
 * updating views.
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

public class ItemListEngagementBindingImpl extends ItemListEngagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.engagementListParentLayout, 1);
        sViewsWithIds.put(R.id.view3, 2);
        sViewsWithIds.put(R.id.discoverEarnPointListLabel, 3);
        sViewsWithIds.put(R.id.discoverEarnPointListArrow, 4);
        sViewsWithIds.put(R.id.engagementQuestionListLabel, 5);
    }

    public ItemListEngagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot in sViewsWithIds, which is 5, so every listed view
        // has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListEngagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[2]
            );
        // Clears the tag on the slot-0 view after mapping, and setRootTag then attaches this
        // binding to root.
        this.earnPointListParentCardView.setTag(null);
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
            // Any non-zero value, including the initial all-ones, counts as pending.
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
