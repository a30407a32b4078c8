/*
 * Concrete binding for the store row. A static table assigns each of the fourteen views with ids a
 * slot from 1 to 14, mapBindings fills a fifteen-slot array with the root ConstraintLayout at slot
 * 0, and the private constructor hands the slots to the superclass in its parameter order. The
 * binding has no variables, so the dirty mask holds one bit that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public class RowStoreLayoutBindingImpl extends RowStoreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, not the alphabetical order of the
        // superclass parameters, which is why the constructor reads the array out of sequence.
        sViewsWithIds.put(R.id.fnsLayoutParentLayout, 1);
        sViewsWithIds.put(R.id.myStoreRowTitle, 2);
        sViewsWithIds.put(R.id.markerImageView, 3);
        sViewsWithIds.put(R.id.fnsTitleTextView, 4);
        sViewsWithIds.put(R.id.fnsDistanceTextView, 5);
        sViewsWithIds.put(R.id.fnsAddressTextView, 6);
        sViewsWithIds.put(R.id.fnsPickupStatusLayout, 7);
        sViewsWithIds.put(R.id.inStorePickupLayout, 8);
        sViewsWithIds.put(R.id.fnsInStorePickupStatus, 9);
        sViewsWithIds.put(R.id.fnsCurbsidePickupLayout, 10);
        sViewsWithIds.put(R.id.fnsCurbsidePickupStatus, 11);
        sViewsWithIds.put(R.id.nearStoreRowTitle, 12);
        sViewsWithIds.put(R.id.pickupStoreRecyclerView, 13);
        sViewsWithIds.put(R.id.storeNearYouGroup, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowStoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root plus the fourteen slots assigned above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowStoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first parameter, fnsAddressTextView, was given slot 6 in the table, so
        // bindings[6] comes first; the last, storeNearYouGroup, is slot 14.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            , (Group) bindings[14]
            );
        // Slot 0 is the root; no public field exposes it, and its layout tag is cleared before
        // setRootTag attaches this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full refresh, and since no view is bound it only keeps
                // hasPendingBindings true until the next executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, the id and the value are ignored and the call returns
            // true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked, and returning false tells the
        // framework that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, since the binding writes no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
