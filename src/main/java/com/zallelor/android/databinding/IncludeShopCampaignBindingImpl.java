/*
 * Concrete binding for the shop campaign layout. It maps the single RecyclerView id into slot 1
 * and passes that view to the abstract parent. It then tags the root and requests a first rebind.
 * One dirty bit, guarded by the instance lock, records whether a rebind is pending.
 * executeBindings only clears that bit, because no variables or observable fields exist to push
 * into the view.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public class IncludeShopCampaignBindingImpl extends IncludeShopCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only one child id is mapped, and slot 0 is reserved for the root, so mapBindings
        // receives a size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopCampaignRecyclerView, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public IncludeShopCampaignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeShopCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, and this is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
        // ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings resets the flag
                // to 0.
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
        // This stores nothing and returns true for any variable id and value.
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
    private  long mDirtyFlags = -1L;
}
