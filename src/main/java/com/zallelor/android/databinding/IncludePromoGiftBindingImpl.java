/*
 * Concrete binding for the promo and gift card layout. It collects sixteen id-bearing views into
 * an array and casts each slot to its widget type. It then passes them in the abstract parent's
 * parameter order. It tracks one dirty bit: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock. It
 * holds no variables and writes no data into views, so a rebind only resets the flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;
import com.zallelor.android.utils.ButtonApplyOnOffStyle;

public class IncludePromoGiftBindingImpl extends IncludePromoGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 16 label the views, and slot 0 is the root. For example,
        // R.id.checkGiftCardBalance maps to 13, which the constructor casts to TextView and passes
        // as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoGiftCardTitleLayout, 1);
        sViewsWithIds.put(R.id.checkOutPromoCodeTextView, 2);
        sViewsWithIds.put(R.id.promoExpandOrCollapse, 3);
        sViewsWithIds.put(R.id.promoParentParentView, 4);
        sViewsWithIds.put(R.id.checkOutPromoCodeTextInputlayout, 5);
        sViewsWithIds.put(R.id.errorIcon, 6);
        sViewsWithIds.put(R.id.checkOutPromoCodeEditText, 7);
        sViewsWithIds.put(R.id.checkoutPromoCodeApply, 8);
        sViewsWithIds.put(R.id.checkoutPinLayout, 9);
        sViewsWithIds.put(R.id.pinErrorIcon, 10);
        sViewsWithIds.put(R.id.checkoutGiftNo, 11);
        sViewsWithIds.put(R.id.checkoutPromoCodeErrorMsg, 12);
        sViewsWithIds.put(R.id.checkGiftCardBalance, 13);
        sViewsWithIds.put(R.id.promoCodeRecyclerView, 14);
        sViewsWithIds.put(R.id.giftCardRecyclerView, 15);
        sViewsWithIds.put(R.id.promoCodeGiftCardLayout, 16);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public IncludePromoGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludePromoGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are sorted by name, not by slot, so the indices jump: 13, 7, 5,
        // 2 and so on; swapping two indices of the same type would silently bind the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (EditText) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (EditText) bindings[11]
            , (RelativeLayout) bindings[9]
            , (ButtonApplyOnOffStyle) bindings[8]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[15]
            , (ImageView) bindings[10]
            , (Group) bindings[16]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[3]
            , (Group) bindings[1]
            , (ConstraintLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag used to find the root during mapping is cleared, and then setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the next scheduled rebind.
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
        // This stores nothing and returns true for any variable id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that invalidateAll uses keeps
            // hasPendingBindings consistent with the last writer.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
