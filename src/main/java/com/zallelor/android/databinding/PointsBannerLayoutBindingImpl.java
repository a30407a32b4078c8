/*
 * Concrete binding for points_banner_layout: it looks up its views once and then has nothing to
 * bind. The static table gives each view id a slot in the array that mapBindings fills, and the
 * private constructor passes those slots, cast to their widget types, to the parent constructor.
 * The layout has no variables and no observed fields, so mDirtyFlags only records whether a rebind
 * is pending, and executeBindings just clears it.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelor.android.R;

public class PointsBannerLayoutBindingImpl extends PointsBannerLayoutBinding {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is kept for the root view. The sixteen entries plus the
        // root give the 17 that the public constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlusView, 1);
        sViewsWithIds.put(R.id.viewMyLoyalty, 2);
        sViewsWithIds.put(R.id.discoverUserName, 3);
        sViewsWithIds.put(R.id.mem_card_current_points_header, 4);
        sViewsWithIds.put(R.id.mem_card_reward_view_card, 5);
        sViewsWithIds.put(R.id.mem_card_reward_view_card1, 6);
        sViewsWithIds.put(R.id.mem_card_points_header, 7);
        sViewsWithIds.put(R.id.mem_card_points, 8);
        sViewsWithIds.put(R.id.discoverPointsTxt, 9);
        sViewsWithIds.put(R.id.mem_card_redeem_header, 10);
        sViewsWithIds.put(R.id.enoughPointsTxt, 11);
        sViewsWithIds.put(R.id.discoverPointRedeem, 12);
        sViewsWithIds.put(R.id.mem_card_points_needed_header, 13);
        sViewsWithIds.put(R.id.mem_card_balance_point, 14);
        sViewsWithIds.put(R.id.viewMyLoyaltyCard, 15);
        sViewsWithIds.put(R.id.earnPointsArrow, 16);
    }

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public PointsBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns an array of 17 entries indexed by the
        // slots in sViewsWithIds, slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PointsBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, discoverPointRedeem is
        // bindings[12] because R.id.discoverPointRedeem maps to 12 in the table, and the root is
        // bindings[0].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the root view's tag once mapping is done; setRootTag then records this binding on
        // root, so a later bind on the same view can find it.
        this.memCardAuthenticatedUserBannerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass; for this layout that pass
        // changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag is set, so the scheduled pass
        // sees the dirty bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run, or the initial -1L is still in place,
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and value without storing anything, so callers cannot
        // tell from the result which variables the layout declares.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: with no variables there are no view values to
            // compute or set.
            mDirtyFlags = 0;
        }
    }
}
