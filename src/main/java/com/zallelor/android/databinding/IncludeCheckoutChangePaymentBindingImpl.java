/*
 * Builds the concrete binding for the include_checkout_change_payment layout. A static table maps
 * each view id to a slot index, mapBindings walks the root view to fill a 14-slot array, and the
 * private constructor casts each slot into the matching field of
 * IncludeCheckoutChangePaymentBinding. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings clears the flag
 * without touching any view.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelor.android.R;

public class IncludeCheckoutChangePaymentBindingImpl extends IncludeCheckoutChangePaymentBinding {

    /**
     * Null because this layout includes no other layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is the root, so the 13 ids here
     * plus the root make the 14 slots requested from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.defaultPaymentRadioButton, 2);
        sViewsWithIds.put(R.id.checkOutPaymentDefaultLayout, 3);
        sViewsWithIds.put(R.id.checkOutCreditCardExpiredDateTextView, 4);
        sViewsWithIds.put(R.id.checkOutChangePaymentCreditCardExpiredTextView, 5);
        sViewsWithIds.put(R.id.checkOutChangePaymentTick, 6);
        sViewsWithIds.put(R.id.checkOutChangePaymentUpdateCardTextView, 7);
        sViewsWithIds.put(R.id.changePaymentExpiredCardGroup, 8);
        sViewsWithIds.put(R.id.payPalRadioButton, 9);
        sViewsWithIds.put(R.id.afterPayRadioButton, 10);
        sViewsWithIds.put(R.id.checkOutAfterPayInstallmentTextView, 11);
        sViewsWithIds.put(R.id.checkOutLearnMoreTextView, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
    }
    /**
     * The root view from slot 0. It has no id in the table above and no public field, so only this
     * class holds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeCheckoutChangePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and must finish before the private constructor can
        // cast its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeCheckoutChangePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each index must agree with the table: bindings[10] is
        // the view whose id was put with 10, and it fills the first field. A type mismatch would
        // throw ClassCastException, and a mismatch between same-typed views would bind the wrong
        // one.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the layout; setRootTag then records this binding on
        // the root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes the lock on this object, so invalidateAll,
        // hasPendingBindings and executeBindings see each other's updates.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs. The field starts as all ones, so
            // a fresh binding also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view, so the only work is clearing the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
