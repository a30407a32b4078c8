/*
 * Binds the order-confirmation layout's views to typed fields of the superclass, with no variables
 * or observable expressions behind them. The static table gives each view id a slot in the array
 * that mapBindings fills. The private constructor casts those slots into the superclass fields,
 * moves the root tag to this binding and marks it dirty. The dirty flag is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock, so a rebind pass does nothing but reset it.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for one layout; callers work with the FragmentOrderConfirmationBinding fields,
 * which this class fills once in its constructor and never reassigns.
 */
public class FragmentOrderConfirmationBindingImpl extends FragmentOrderConfirmationBinding {

    /**
     * Null tells mapBindings that the layout has no included layouts to resolve, so every view
     * comes from the id table below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its index in the bindings array; indices run from 1 to 92 with no gaps
     * or repeats, because slot 0 holds the scroll view that the constructor reads from
     * bindings[0].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and only read afterwards, so every instance shares the
        // same table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the bindings[...] index cast in the private constructor for
        // the same field, or the wrong view is assigned or the cast fails.
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationView, 1);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationBlockOne, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupOptionInformationGroup, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.printReceiptLogo, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.printReceiptLogoDivider, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationThankLabel, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationEmailLabel, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationPickUpOptionLabel, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationPickUpOptionInfo, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationReturnInfoLabel, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationReturnInfo, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.orderReceiptLabel, 12);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationOrderNumberLayout, 13);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupReceiptAndPolicy, 14);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationOrderNumber, 15);
        sViewsWithIds.put(com.zallelor.android.R.id.orderNumber, 16);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationOrderDate, 17);
        sViewsWithIds.put(com.zallelor.android.R.id.orderDate, 18);
        sViewsWithIds.put(com.zallelor.android.R.id.printReceipt, 19);
        sViewsWithIds.put(com.zallelor.android.R.id.printReceiptSeparator, 20);
        sViewsWithIds.put(com.zallelor.android.R.id.viewReturnPolicyLabel, 21);
        sViewsWithIds.put(com.zallelor.android.R.id.returnPolicyArrow, 22);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationItemsLabel, 23);
        sViewsWithIds.put(com.zallelor.android.R.id.freePickupContainerGroup, 24);
        sViewsWithIds.put(com.zallelor.android.R.id.freePickupContainer, 25);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupIcon, 26);
        sViewsWithIds.put(com.zallelor.android.R.id.freePickupLabel, 27);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupPlace, 28);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationOrderListRecyclerView, 29);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationOrderSummaryLabel, 30);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationSubTotalLabel, 31);
        sViewsWithIds.put(com.zallelor.android.R.id.orderSubTotal, 32);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationMemberSavingsLabel, 33);
        sViewsWithIds.put(com.zallelor.android.R.id.orderMemberSavings, 34);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationShippingLabel, 35);
        sViewsWithIds.put(com.zallelor.android.R.id.orderShippingMethod, 36);
        sViewsWithIds.put(com.zallelor.android.R.id.cartPromoCodeLabel, 37);
        sViewsWithIds.put(com.zallelor.android.R.id.cartPromoCode, 38);
        sViewsWithIds.put(com.zallelor.android.R.id.cartRewardCertificateLabel, 39);
        sViewsWithIds.put(com.zallelor.android.R.id.cartRewardCertificate, 40);
        sViewsWithIds.put(com.zallelor.android.R.id.giftCardLabel, 41);
        sViewsWithIds.put(com.zallelor.android.R.id.giftCardAmount, 42);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationTaxLabel, 43);
        sViewsWithIds.put(com.zallelor.android.R.id.orderTax, 44);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationTotalLabel, 45);
        sViewsWithIds.put(com.zallelor.android.R.id.orderTotalAmount, 46);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationViewOne, 47);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationBlockTwo, 48);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationContactInfoLabel, 49);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationContactEmail, 50);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupInformationContainerGroup, 51);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupInformationContainer, 52);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupInformationLabel, 53);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupContactName, 54);
        sViewsWithIds.put(com.zallelor.android.R.id.pickupContactPhoneNo, 55);
        sViewsWithIds.put(com.zallelor.android.R.id.inStoreLabel, 56);
        sViewsWithIds.put(com.zallelor.android.R.id.inStoreTickIcon, 57);
        sViewsWithIds.put(com.zallelor.android.R.id.curbsideLabel, 58);
        sViewsWithIds.put(com.zallelor.android.R.id.curbsideTickIcon, 59);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationShippingAddress, 60);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationAddressName, 61);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationAddress1, 62);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationAptAddress, 63);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationAddress2, 64);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationAddressPhone, 65);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationShippingMethodLabel, 66);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationShippingMethodValue, 67);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationBillingAddressLabel, 68);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationBillingAddressName, 69);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationBillingAddress1, 70);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationBillingAptAddress, 71);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationBillingAddress2, 72);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationBillingAddressPhone, 73);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationPaymentLayout, 74);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationPaymentMethodLabel, 75);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationAfterPay, 76);
        sViewsWithIds.put(com.zallelor.android.R.id.afterPayTitleTextView, 77);
        sViewsWithIds.put(com.zallelor.android.R.id.afterPayIconImg, 78);
        sViewsWithIds.put(com.zallelor.android.R.id.afterPayInterestText, 79);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConLearnMoreArrow, 80);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConLearnMore, 81);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationsGPayImage, 82);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationPaypalImage, 83);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationPaymentMethodTypeImg, 84);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutCreditCardNumberTextView, 85);
        sViewsWithIds.put(com.zallelor.android.R.id.checkOutExpiresTextView, 86);
        sViewsWithIds.put(com.zallelor.android.R.id.orderGiftCardRecyclerView, 87);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationContinueShoppingBtn, 88);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationViewTwo, 89);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationNeedHelpLabel, 90);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationFAQsLabel, 91);
        sViewsWithIds.put(com.zallelor.android.R.id.orderConfirmationContactCCLabel, 92);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root and returns an array of 93
     * slots, which is slot 0 for the root scroll view plus the 92 ids in sViewsWithIds; ids
     * missing from the layout leave their slot null.
     */
    public FragmentOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observable fields, which is why onFieldChange never has anything to
     * react to. The order of the casts is fixed by the superclass constructor's parameters, not by
     * index; for example the first argument is bindings[78], the after-pay icon ImageView.
     * Reordering any line would hand a view to the wrong field or throw ClassCastException.
     */
    private FragmentOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[81]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.Button) bindings[88]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[89]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // The data binding library reads a layout tag from the root view to find it during
        // mapping; clearing it here stops that tag from staying on the scroll view once mapping is
        // done.
        this.orderConfirmationScrollView.setTag(null);
        // Stores this binding as the root view's tag, so library lookups from the view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs once.
        invalidateAll();
    }

    /**
     * Any thread may call this; it sets the flag under the lock and leaves the view work to the
     * scheduled pass.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a rebind pass on the UI thread clearing it while
        // another thread sets it.
        synchronized(this) {
                // With no variables there is only one bit to track, and 0x1 means everything is
                // stale; the assignment overwrites rather than ORs because no other bits exist.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library coalesces repeated requests and later runs a pass
        // that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that writers use, so a concurrent invalidateAll or
        // executeBindings is seen either fully before or fully after the check.
        synchronized(this) {
            // Any non-zero value counts, so the initial -1L and the 0x1 set by invalidateAll both
            // report pending work until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are recognised: the argument is ignored, nothing is stored, no flag is
        // set and no rebind is requested, yet the result is true for every id, including one this
        // layout does not declare.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the constructor registered zero observable fields, the library has no local
        // field ids to route here; returning false means no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions to evaluate or views to update, so it only marks the binding
        // clean; view contents stay whatever the layout or calling code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
