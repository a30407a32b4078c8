/*
 * Binds the checkout screen layout. At construction it walks the inflated view tree once and fills
 * a 78-slot array with the root, two containers, three included layout bindings and 72 views found
 * by id, then passes those to the base class fields. It binds no expressions of its own; its work
 * is keeping the three included bindings (error, default payment and promo gift) in step with it.
 * A change reported by any of them sets a dirty bit, and executeBindings clears the bits and
 * rebinds each included binding in turn. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all fan out to the same three children.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding  {

    /**
     * Describes which slots hold included layouts, so mapBindings creates a child binding for each
     * include instead of storing a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views that are
     * found only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 78 to match the array passed to mapBindings. Slot 0 is the scroll view root, 1 and
        // 2 are the containers that host includes, 3 to 5 are the includes, and 6 to 77 are the
        // id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // The container in slot 1 holds two includes, and the three arrays line up by position:
        // generic_error_layout goes to slot 3 with its layout resource, and include_promo_gift
        // goes to slot 5. Reordering one array without the others puts a binding in the wrong
        // slot.
        sIncludes.setIncludes(1, 
            new String[] {"generic_error_layout", "include_promo_gift"},
            new int[] {3, 5},
            new int[] {com.zallelor.android.R.layout.generic_error_layout,
                com.zallelor.android.R.layout.include_promo_gift});
        // Slot 2, the payment container, holds the single default-payment include, which is stored
        // in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"include_checkout_default_payment"},
            new int[] {4},
            new int[] {com.zallelor.android.R.layout.include_checkout_default_payment});
        // Each put ties an id to a slot. For example, afterPayIconImg goes to slot 36, which the
        // private constructor casts to ImageView, so a slot number changed here must change in
        // that constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutInfo, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutShippingLayout, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutShippingTitleTextView, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutAddShipAddressButton, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutShippingAddressTextView, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutChangeShippingAddressTextView, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutDefaultShippingAddressTextView, 12);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutDefaultShippingTitleTextView, 13);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutChangeShippingMethodTextView, 14);
        sViewsWithIds.put(com.zallelor.android.R.id.shippingMethodLabel, 15);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutTwoDayShippingTextView, 16);
        sViewsWithIds.put(com.zallelor.android.R.id.shippingMethodAmount, 17);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutExistingShippingAddressGroup, 18);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutEGiftCardShippingAddressGroup, 19);
        sViewsWithIds.put(com.zallelor.android.R.id.shippingView, 20);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPickupLayout, 21);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPickupTitleTextView, 22);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutAddPickupAddressButton, 23);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutChangePickupAddressTextView, 24);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutDefaultPickupNameTextView, 25);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPickupName, 26);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPickupNameMsgTxt, 27);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutDefaultPickupPhoneTextView, 28);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPickupPhone, 29);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPickupPhoneMsgTxt, 30);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutExistingPickupAddressGroup, 31);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupView, 32);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPaymentInfoTitleTextView, 33);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutAfterPayCardLayout, 34);
        sViewsWithIds.put(com.zallelor.android.R.id.afterPayTitleTextView, 35);
        sViewsWithIds.put(com.zallelor.android.R.id.afterPayIconImg, 36);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutAfterPayInstallmentTextView, 37);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutLearnMoreLayout, 38);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutLearnMoreTextView, 39);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutLearnMoreArrow, 40);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutAfterPayBillingLayout, 41);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutBillingToTitleTextView, 42);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutBillingAddressAfterPay, 43);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutAfterPayChangePaymentInfoTextView, 44);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutPayPalCardLayout, 45);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutPaypalImage, 46);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutBillingAddressPayPal, 47);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPayPalChangePaymentInfoTextView, 48);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutAddPaymentInfoButton, 49);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPaymentTitleTextView, 50);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPaymentMethodLayout, 51);
        sViewsWithIds.put(com.zallelor.android.R.id.paymentLayoutView, 52);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutCartTextView, 53);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutViewCartTextView, 54);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutCartRecyclerView, 55);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutOrderSummary, 56);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutSubTotalTextView, 57);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutSubTotalAmountTextView, 58);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutMemberSavingsTextView, 59);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutMemberSavingsAmountTextView, 60);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutFreeShippingTextView, 61);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutFreeShippingAmountTextView, 62);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPromoCodeLabel, 63);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPromoCodeAmount, 64);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutRewardCertificateTextView, 65);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutRewardsCertificateAmountTextView, 66);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutGiftCardLabel, 67);
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutGiftCardAmount, 68);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutTaxTextView, 69);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutTaxAmountTextView, 70);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutTotalTextView, 71);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutTotalAmountTextView, 72);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutDivider, 73);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutOrderTotalTextView, 74);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutOrderTotalAmountTextView, 75);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutPlaceOrderButton, 76);
        // Slot 77 is the highest, one below the array size of 78. Adding a view means raising the
        // size both in IncludedLayouts and in the mapBindings call.
        sViewsWithIds.put(com.zallelor.android.R.id.checkoutContentLayout, 77);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The slot 1 container hosts the error and promo includes but has no field in the base class,
     * so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Used once the layout is inflated: mapBindings scans root and returns the filled array, which
     * the private constructor then unpacks.
     */
    public FragmentCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. It needs the array already filled, since each cast
     * reads a fixed slot.
     */
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the ids
        // 0 to 2 handled in onFieldChange. The casts follow the base class parameter order, not
        // slot order, and a slot holding a view of a different type than its cast fails with
        // ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.zallelor.android.databinding.IncludeCheckoutDefaultPaymentBinding) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[73]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[76]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[54]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[23]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[77]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[3]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[32]
            , (com.zallelor.android.databinding.IncludePromoGiftBinding) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[20]
            );
        // Makes the included binding a child of this one, so a rebind request from it is routed
        // through this binding; the error and promo includes get the same below.
        setContainedBinding(this.checkOutDefaultPaymentLayout);
        // Removes the layout's binding tag from the container now that it has been mapped to its
        // slot.
        this.checkOutPaymentLayout.setTag(null);
        setContainedBinding(this.errorLayout);
        // Slot 0 is the layout root, kept only here since the base class has no field for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setContainedBinding(this.promoParent);
        // Tags root with this binding, so later lookups on the same view return this instance
        // instead of binding again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The included bindings are already
        // assigned by the super call, which this needs because invalidateAll calls into all three.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and its three includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the 0x10 bit rather than the three child bits. Any nonzero value is
                // enough for hasPendingBindings to report work, and executeBindings never reads
                // individual bits.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated on its own, since resetting this binding's flags does not
        // touch their state.
        errorLayout.invalidateAll();
        checkOutDefaultPaymentLayout.invalidateAll();
        promoParent.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its three includes has unapplied changes. Its own
     * flags are checked first under the lock, then each child in turn, stopping at the first that
     * has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (checkOutDefaultPaymentLayout.hasPendingBindings()) {
            return true;
        }
        if (promoParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id. Only the checkoutItem id is accepted, and the result tells the
     * caller whether the id belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the checkoutItem variable
        if (5 == variableId) {
            setCheckoutItem((com.zallelor.android.ui.cart.models.CartResponse) variable);
        }
        else {
            // Any other id, including ids of variables used only in the included layouts, is
            // reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference, null included. It sets no dirty bit and requests no rebind, and
     * nothing in executeBindings reads the value.
     */
    @Override
    public void setCheckoutItem(@Nullable com.zallelor.android.ui.cart.models.CartResponse CheckoutItem) {
        this.mCheckoutItem = CheckoutItem;
    }

    /**
     * Passes the owner to the three includes as well, so any lifecycle-aware data they observe
     * follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        checkOutDefaultPaymentLayout.setLifecycleOwner(lifecycleOwner);
        promoParent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field: 0 is the default payment include, 1 the promo include
     * and 2 the error include, in the same order as the bits in the flag mapping. Ids above 2
     * return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckOutDefaultPaymentLayout((com.zallelor.android.databinding.IncludeCheckoutDefaultPaymentBinding) object, fieldId);
            case 1 :
                return onChangePromoParent((com.zallelor.android.databinding.IncludePromoGiftBinding) object, fieldId);
            case 2 :
                return onChangeErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the whole included binding, sets bit 0x1 and asks for a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeCheckOutDefaultPaymentLayout(com.zallelor.android.databinding.IncludeCheckoutDefaultPaymentBinding CheckOutDefaultPaymentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the promo include, setting bit 0x2.
     */
    private boolean onChangePromoParent(com.zallelor.android.databinding.IncludePromoGiftBinding PromoParent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the error include, setting bit 0x4.
     */
    private boolean onChangeErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Has no expressions of its own, so it only clears the flags and runs each include's pending
     * bindings right away, in a fixed order: error, default payment, promo.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported while they bind
            // sets a new bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
        executeBindingsOn(checkOutDefaultPaymentLayout);
        executeBindingsOn(promoParent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkOutDefaultPaymentLayout
        flag 1 (0x2L): promoParent
        flag 2 (0x4L): errorLayout
    flag mapping end*/
}
