/*
 * Connects the purchase-details layout to its binding object by finding each view with a listed id
 * and handing them all to the superclass as typed fields. The static table gives each view id a
 * slot number. mapBindings fills an array with those slots, and the private constructor casts each
 * slot and passes it to the superclass. The layout has no binding expressions, so the dirty-flag
 * methods only record that a bind is pending. Running that bind just clears the flag again.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelor.android.R;

public class FragmentPurchaseDetailsBindingImpl extends FragmentPurchaseDetailsBinding  {

    /**
     * Null because the layout pulls in no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; views whose id is not listed here are
     * not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings walks the view tree and stores each view whose id appears here at the mapped
        // slot. For example, R.id.orderDetailsErrorLayout maps to 1, so that ConstraintLayout
        // lands in bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, which is later cast to
        // CoordinatorLayout.
        sViewsWithIds.put(R.id.orderDetailsErrorLayout, 1);
        sViewsWithIds.put(R.id.orderDetailsError_image, 2);
        sViewsWithIds.put(R.id.orderDetailsError_msg, 3);
        sViewsWithIds.put(R.id.orderDetailsError_TryAgain, 4);
        sViewsWithIds.put(R.id.purchaseTitle, 5);
        sViewsWithIds.put(R.id.apdOrderNoTxt, 6);
        sViewsWithIds.put(R.id.apdOrderNo, 7);
        sViewsWithIds.put(R.id.apdOrderDateTxt, 8);
        sViewsWithIds.put(R.id.apdOrderDate, 9);
        sViewsWithIds.put(R.id.returnInStoreTextView, 10);
        sViewsWithIds.put(R.id.imageView11, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.apdItemCount, 14);
        sViewsWithIds.put(R.id.apdOrderPrice, 15);
        sViewsWithIds.put(R.id.purchaseDetailsRecyclerView, 16);
        sViewsWithIds.put(R.id.view7, 17);
        sViewsWithIds.put(R.id.purchaseDetailsOrderSummary, 18);
        sViewsWithIds.put(R.id.textView28, 19);
        sViewsWithIds.put(R.id.textView29, 20);
        sViewsWithIds.put(R.id.apdShippingText, 21);
        sViewsWithIds.put(R.id.taxTitle, 22);
        sViewsWithIds.put(R.id.textView33, 23);
        sViewsWithIds.put(R.id.apdSubTotal, 24);
        sViewsWithIds.put(R.id.apdMemberSaving, 25);
        sViewsWithIds.put(R.id.apdShippingPrice, 26);
        sViewsWithIds.put(R.id.apdTaxPrice, 27);
        sViewsWithIds.put(R.id.apdTotalPrice, 28);
        sViewsWithIds.put(R.id.view5, 29);
        sViewsWithIds.put(R.id.addressShippingBillingLayout, 30);
        sViewsWithIds.put(R.id.contactInfoLayout, 31);
        sViewsWithIds.put(R.id.contactInfoTxt, 32);
        sViewsWithIds.put(R.id.contactInfo, 33);
        sViewsWithIds.put(R.id.shipToLayout, 34);
        sViewsWithIds.put(R.id.textView51, 35);
        sViewsWithIds.put(R.id.apdShippedToName, 36);
        sViewsWithIds.put(R.id.apdShippedToAddress, 37);
        sViewsWithIds.put(R.id.apdShippedToAptAddress, 38);
        sViewsWithIds.put(R.id.apdShippedToCity, 39);
        sViewsWithIds.put(R.id.apdShippedToPhone, 40);
        sViewsWithIds.put(R.id.pickUpLayout, 41);
        sViewsWithIds.put(R.id.pickUpTitle, 42);
        sViewsWithIds.put(R.id.pickUpStore, 43);
        sViewsWithIds.put(R.id.pickUpAddress, 44);
        sViewsWithIds.put(R.id.pickUpAptAddress, 45);
        sViewsWithIds.put(R.id.pickUpPhone, 46);
        sViewsWithIds.put(R.id.inStorePickupLayout, 47);
        sViewsWithIds.put(R.id.inStoreImg, 48);
        sViewsWithIds.put(R.id.inStoreTxt, 49);
        sViewsWithIds.put(R.id.inStoreStatus, 50);
        sViewsWithIds.put(R.id.curbsidePickupLayout, 51);
        sViewsWithIds.put(R.id.curbsideImg, 52);
        sViewsWithIds.put(R.id.curbsideTxt, 53);
        sViewsWithIds.put(R.id.curbsideStatus, 54);
        sViewsWithIds.put(R.id.shippingMethodText, 55);
        sViewsWithIds.put(R.id.apdShippingMethod, 56);
        sViewsWithIds.put(R.id.textView19, 57);
        sViewsWithIds.put(R.id.billingToName, 58);
        sViewsWithIds.put(R.id.billingToAddress, 59);
        sViewsWithIds.put(R.id.billingToAptAddress, 60);
        sViewsWithIds.put(R.id.billingToCity, 61);
        sViewsWithIds.put(R.id.billingToPhone, 62);
        sViewsWithIds.put(R.id.paymentText, 63);
        sViewsWithIds.put(R.id.cardTypeImage, 64);
        sViewsWithIds.put(R.id.apdCardNo, 65);
        sViewsWithIds.put(R.id.apdCardExpires, 66);
        sViewsWithIds.put(R.id.orderDetailsGiftCardRecyclerView, 67);
        sViewsWithIds.put(R.id.view6, 68);
        sViewsWithIds.put(R.id.apdHelpOder, 69);
        sViewsWithIds.put(R.id.imageView8, 70);
        sViewsWithIds.put(R.id.imageView12, 71);
        sViewsWithIds.put(R.id.orderDetailsPaymentLayout, 72);
        sViewsWithIds.put(R.id.orderDetailsContentLayout, 73);
        sViewsWithIds.put(R.id.onlineReturnGroup, 74);
        sViewsWithIds.put(R.id.storeReturnGroup, 75);
        sViewsWithIds.put(R.id.apdAfterPayImage, 76);
        sViewsWithIds.put(R.id.apdPaypalImage, 77);
        sViewsWithIds.put(R.id.textView37, 78);
        sViewsWithIds.put(R.id.apdCertificateSaving, 79);
        sViewsWithIds.put(R.id.orderDetailsCouponCode, 80);
        // The highest slot is 81, which is why the constructor asks mapBindings for an array of
        // 82.
        sViewsWithIds.put(R.id.orderDetailsCertificateSaving, 81);
    }

    /**
     * Public entry point: builds the slot array from the already inflated root view, then
     * delegates to the private constructor.
     */
    public FragmentPurchaseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 82 is the highest slot (81) plus slot 0 for the root; a smaller size would leave no room
        // for the top slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; the superclass call assigns every view field, so the slots
     * must already be populated.
     */
    private FragmentPurchaseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, since values are
        // matched by position and not by name. For example, bindings[30] is passed first as a
        // LinearLayout, and bindings[0], the root, is passed as the CoordinatorLayout. If the
        // layout changes a view's type, the matching cast throws ClassCastException. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (androidx.constraintlayout.widget.Group) bindings[81]
            , (androidx.constraintlayout.widget.Group) bindings[73]
            , (androidx.constraintlayout.widget.Group) bindings[80]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.constraintlayout.widget.Group) bindings[72]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[75]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[17]
            );
        // Clears the root's tag once mapping is done, leaving the tag free for other use.
        this.purchaseDetailsParentLayout.setTag(null);
        // Stores this binding on the root view, so that binding the same view later can look up
        // this instance and not create a second one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind as soon as construction ends.
        invalidateAll();
    }

    /**
     * Writes the dirty flag under the same lock that hasPendingBindings and executeBindings use.
     * It asks for a rebind only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or fields that would need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings next clears the flag; it reads under
     * the lock so it sees the latest write.
     */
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

    /**
     * Always false, because the local field count is 0 and so no observed field can report a
     * change that would need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so running the bind only resets the flag; after this,
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
