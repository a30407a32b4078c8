/*
 * Concrete binding for row_payment_method_account that locates 22 views and keeps PaymentTitle's
 * visibility in step with the bound PaymentInstrument. setValue and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the instrument's default flag and shows or hides the title. Bit 0x1 marks a new
 * value and bit 0x2 marks a full invalidation, and either one triggers the update.
 * hasPendingBindings reports any nonzero flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowPaymentMethodAccountBindingImpl extends RowPaymentMethodAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 21 are found by view id. Slots 0 and 1, the root constraintLayout and
        // PaymentTitle, have no entry here and are located by mapBindings some other way.
        sViewsWithIds.put(R.id.shippingHeader, 2);
        sViewsWithIds.put(R.id.shippingParentLayout, 3);
        sViewsWithIds.put(R.id.shippingLayout, 4);
        sViewsWithIds.put(R.id.shippingAfterPayCardLayout, 5);
        sViewsWithIds.put(R.id.afterPayTitleTextView, 6);
        sViewsWithIds.put(R.id.afterPayIconImg, 7);
        sViewsWithIds.put(R.id.checkOutLearnMoreLayout, 8);
        sViewsWithIds.put(R.id.checkOutLearnMoreTextView, 9);
        sViewsWithIds.put(R.id.checkoutLearnMoreArrow, 10);
        sViewsWithIds.put(R.id.shippingPaypal, 11);
        sViewsWithIds.put(R.id.paymentMethodCardLayout, 12);
        sViewsWithIds.put(R.id.paymentCardIcon, 13);
        sViewsWithIds.put(R.id.paymentCardNo, 14);
        sViewsWithIds.put(R.id.paymentCardExpireDate, 15);
        sViewsWithIds.put(R.id.ccExpiredMessage, 16);
        sViewsWithIds.put(R.id.shippingBillingLabel, 17);
        sViewsWithIds.put(R.id.shippingText, 18);
        sViewsWithIds.put(R.id.shippingDeleteText, 19);
        sViewsWithIds.put(R.id.changePaymentAddNewAddressTextView, 20);
        sViewsWithIds.put(R.id.paymentEditIcon, 21);
    }

    private long mDirtyFlags = -1L;
    public RowPaymentMethodAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, indices 0 to 21, so it must cover the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RowPaymentMethodAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds and with the parent constructor's parameter
        // order. A mismatch throws ClassCastException here, or silently assigns a different view
        // of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (me.grantland.widget.AutofitTextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags on the two views located without ids, before setRootTag records this
        // binding on the root.
        this.PaymentTitle.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 is replaced by just the
                // full-invalidate bit. That bit alone is enough to pass the 0x3 test in
                // executeBindings.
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
        // 21 is the same property id that setValue passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (21 == variableId) {
            // The cast throws ClassCastException if the variable is not a PaymentInstrument. A
            // null value passes.
            setValue((com.zallelor.android.data.models.PaymentInstrument) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable com.zallelor.android.data.models.PaymentInstrument Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 21 right away, while the views change only when the
        // scheduled pass runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setValue arriving during the
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paymentTitleVisibility = 0;
        boolean valueDefaultValue = false;
        com.zallelor.android.data.models.PaymentInstrument value = mValue;

        // Example: setValue with an instrument whose getDefaultValue is true sets bit 0x1, 0x1 &
        // 0x3 is nonzero, and the title becomes VISIBLE. After invalidateAll with no value set,
        // bit 0x2 passes the test and the title goes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null value leaves valueDefaultValue false, so the title is hidden.
                if (value != null) {
                    valueDefaultValue = value.getDefaultValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(valueDefaultValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the title is shown only for the default payment method
                paymentTitleVisibility = ((valueDefaultValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is touched only when bit 0x1 or 0x2 was set. A pass with neither bit leaves
            // the title's visibility unchanged.
            this.PaymentTitle.setVisibility(paymentTitleVisibility);
        }
    }
}
