/*
 * Concrete binding for the gift card row: it maps the CardView root and six identified views into
 * a seven-slot array, passes slots 1 to 6 to RowGiftCardBinding, keeps the root privately, and
 * marks itself dirty. With no variables and no observed fields, its only state is the dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowGiftCardBindingImpl extends RowGiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the constructor casts, because the array is
        // filled by id and read back by position.
        sViewsWithIds.put(R.id.cartZallelorEliteLayout, 1);
        sViewsWithIds.put(R.id.cartGiftCardSuccessIcon, 2);
        sViewsWithIds.put(R.id.cartGiftCardTitle, 3);
        sViewsWithIds.put(R.id.cartGitCardSubLabel, 4);
        sViewsWithIds.put(R.id.cartGiftCardRemove, 5);
        sViewsWithIds.put(R.id.benefitOrOfferEmptyRow, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public RowGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, so benefitOrOfferEmptyRow comes
        // first and reads slot 6, the slot mapped to its id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag ends as 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Returns false because the constructor passed 0 observed fields, so there are none to
        // track.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the shared lock, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
