/*
 * Concrete binding for banner_layout. The public constructor maps the tree into eleven slots, and
 * the private constructor casts each slot and passes it to the parent, using the root as a public
 * field. The dirty-flag cycle schedules and clears rebinds without writing to any view, because no
 * variables or observed fields exist.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class BannerLayoutBindingImpl extends BannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids use underscores while the fields use camel case; for example,
        // R.id.mem_card_title_header takes slot 1 and becomes memCardTitleHeader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mem_card_title_header, 1);
        sViewsWithIds.put(R.id.view10, 2);
        sViewsWithIds.put(R.id.mem_card_redeem_header, 3);
        sViewsWithIds.put(R.id.discoverPointsRedeem, 4);
        sViewsWithIds.put(R.id.enoughPointsTxt, 5);
        sViewsWithIds.put(R.id.mem_card_current_points_header, 6);
        sViewsWithIds.put(R.id.mem_card_reward_amount_view_card, 7);
        sViewsWithIds.put(R.id.mem_card_reward_view_card1, 8);
        sViewsWithIds.put(R.id.mem_card_points_needed_header, 9);
        sViewsWithIds.put(R.id.mem_card_balance_point, 10);
    }

    public BannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus ten ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Here R.id.mem_card_balance_point maps to 10, so bindings[10] is cast to TextView and becomes
     * memCardBalancePoint, while the root in slot 0 becomes
     * memCardAuthenticatedUserLayoutParentLayout.
     */
    private BannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            );
        // Clears the root's marker tag, then setRootTag stores this binding on the root for later
        // lookup.
        this.memCardAuthenticatedUserLayoutParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock; requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because the flags start with all bits set before
            // invalidateAll runs.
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
