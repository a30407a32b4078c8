/*
 * Binds the cart elite-row layout, whose root is a CardView, to an OrderGivxRewardModel variable.
 * Construction maps the layout's views into a ten-slot array, passes slots 1 to 9 to the
 * superclass, keeps slot 0 as the root, and then marks the binding dirty. A model passed through
 * setVariable or setEliteItem is only stored, and executeBindings only clears the dirty flag, so
 * nothing here copies model data into views.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowCartEliteListBindingImpl extends RowCartEliteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot that mapBindings fills for it; the constructor reads
        // the views back by these slot numbers, so a slot changed here must change in the matching
        // cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartZallelorEliteLayout, 1);
        sViewsWithIds.put(R.id.benefitOrOfferIcon, 2);
        sViewsWithIds.put(R.id.cartEliteFreeShippingLabel, 3);
        sViewsWithIds.put(R.id.cartElitePassesLeftLabel, 4);
        sViewsWithIds.put(R.id.btnFrame, 5);
        sViewsWithIds.put(R.id.cartEliteApply, 6);
        sViewsWithIds.put(R.id.cartEliteTickImg, 7);
        sViewsWithIds.put(R.id.benefitOrOfferEmptyRow, 8);
        sViewsWithIds.put(R.id.cartBenefitItem, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public RowCartEliteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are the root in slot 0 plus the nine ids above; a smaller count would leave
        // cartBenefitItem's slot 9 out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowCartEliteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange always returning
        // false. The remaining arguments follow the superclass's parameter order, so
        // benefitOrOfferEmptyRow comes first and reads slot 8, the slot mapped to its id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the flag ends as 0x2 rather than
        // all bits set, and hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 7 is the generated id of the eliteItem variable
        if (7 == variableId) {
            setEliteItem((com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEliteItem(@Nullable com.zallelor.android.ui.loyalty.model.OrderGivxRewardModel EliteItem) {
        this.mEliteItem = EliteItem;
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
