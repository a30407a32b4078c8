/*
 * Supplies the concrete binding for include_checkout_default_payment. A static table gives each
 * view id a slot, mapBindings fills a 16-slot array from the root view, and the private
 * constructor casts each slot into the matching parent field. Unlike
 * IncludeCheckoutChangePaymentBindingImpl, the root lands in a public parent field instead of a
 * private one. The layout has no variables or observed fields, so the remaining methods only
 * manage a single dirty flag that executeBindings clears.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelor.android.R;

public class IncludeCheckoutDefaultPaymentBindingImpl extends IncludeCheckoutDefaultPaymentBinding {

    /**
     * Null because there are no nested layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The mapped ids take slots 1 to 15. Slot 0 is the root, which is why 16 slots are requested.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkOutPaymentLogoImageView, 1);
        sViewsWithIds.put(R.id.checkOutChangePaymentInfoTextView, 2);
        sViewsWithIds.put(R.id.checkOutCreditCardNumberTextView, 3);
        sViewsWithIds.put(R.id.checkOutExpiresTextView, 4);
        sViewsWithIds.put(R.id.ccExpiredMessage, 5);
        sViewsWithIds.put(R.id.confirmCVVLabel, 6);
        sViewsWithIds.put(R.id.confirmCVV, 7);
        sViewsWithIds.put(R.id.confirmCVVSave, 8);
        sViewsWithIds.put(R.id.confirmCVVGroup, 9);
        sViewsWithIds.put(R.id.checkOutCreditCardExpiredTextView, 10);
        sViewsWithIds.put(R.id.checkOutUpdateCardTextView, 11);
        sViewsWithIds.put(R.id.defaultExpiredCardGroup, 12);
        sViewsWithIds.put(R.id.checkOutBillingAddressTitleTextView, 13);
        sViewsWithIds.put(R.id.checkOutBillingAddressSameTextView, 14);
        sViewsWithIds.put(R.id.checkOutBillingAddressTextView, 15);
    }

    public IncludeCheckoutDefaultPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.confirmCVV maps to 7, so after mapBindings the entry bindings[7] holds
        // that view, and the constructor casts it to TextInputEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IncludeCheckoutDefaultPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count 0 comes first, then the views in the parent constructor's
        // order. bindings[0], the root, fills checkOutDefaultPaymentLayoutParentView, so no
        // separate root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.checkOutDefaultPaymentLayoutParentView.setTag(null);
        setRootTag(root);
        // Starts the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags holds this object's lock, keeping the flag consistent across
        // the three methods that touch it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs; the initial all-ones value also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates to run, so resetting the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
