/*
 * Wires the cart screen's inflated views into the cart binding's fields and keeps four included
 * layouts in step with it. The static tables describe 68 slots: slots 0 to 2 hold containers whose
 * includes are listed by index, slots 4 to 7 hold those includes, and slot 3 plus slots 8 to 67
 * are found by view id. The public constructor fills the slot array through mapBindings, and the
 * private one casts each slot into the superclass constructor, registers the four includes and
 * marks everything dirty. After that, the included bindings report changes through onFieldChange,
 * which sets bits in mDirtyFlags, and executeBindings clears those bits and rebinds each include
 * in turn.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentCartBindingImpl extends FragmentCartBinding  {

    // Describes which layouts are included under which parent slot; mapBindings reads it together
    // with sViewsWithIds, and the static block is the only place it is filled.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Maps a view id to the slot in the 68-entry bindings array where mapBindings stores that
    // view.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 68, must equal the slot count passed to mapBindings in the public constructor
        // and must cover the highest slot used, 67.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // Slot 0 is the root container; its one include, generic_error_layout, goes to slot 4,
        // which the private constructor casts to GenericErrorLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {4},
            new int[] {com.zallelor.android.R.layout.generic_error_layout});
        // Slot 1's container holds two includes, the promo gift layout at slot 5 and the Google
        // Pay button at slot 7; the three arrays line up by position, so names, slots and layout
        // ids must be edited together.
        sIncludes.setIncludes(1, 
            new String[] {"include_promo_gift", "googlepay_button_no_shadow"},
            new int[] {5, 7},
            new int[] {com.zallelor.android.R.layout.include_promo_gift, com.zallelor.android.R.layout.googlepay_button_no_shadow});
        // The container in slot 2 holds the sessionm_error_layout include at slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"sessionm_error_layout"},
            new int[] {6},
            new int[] {com.zallelor.android.R.layout.sessionm_error_layout});
        // Slots 4 to 7 are absent from this table because the include table above fills them, and
        // slots 0 to 2 are absent too.
        sViewsWithIds = new android.util.SparseIntArray();
        // The PayPal slot differs from every other id-mapped slot: the private constructor wraps
        // it in its own binding instead of passing the raw view.
        sViewsWithIds.put(com.zallelor.android.R.id.cartPayPalLayout, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartParentLayout, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartLabel, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartStartShoppingLabel, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartStartShoppingDoubleArrow, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartViewVWishlistLabel, 12);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartViewVWishlistDoubleArrow, 13);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartLine, 14);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartYouMayLikeLabel, 15);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartDoubleArrow, 16);
        sViewsWithIds.put(com.zallelor.android.R.id.emptyCartYouMayAlsoLikeRecyclerView, 17);
        sViewsWithIds.put(com.zallelor.android.R.id.cartParentLayout, 18);
        sViewsWithIds.put(com.zallelor.android.R.id.cartFreeShippingLabel, 19);
        sViewsWithIds.put(com.zallelor.android.R.id.cartProductRecyclerView, 20);
        sViewsWithIds.put(com.zallelor.android.R.id.cartPromoCodeLine, 21);
        sViewsWithIds.put(com.zallelor.android.R.id.sPlusLogo, 22);
        sViewsWithIds.put(com.zallelor.android.R.id.cartZallelorEliteLabel, 23);
        sViewsWithIds.put(com.zallelor.android.R.id.cartEliteRecyclerView, 24);
        sViewsWithIds.put(com.zallelor.android.R.id.cartBenefitSeeAllLabel, 25);
        sViewsWithIds.put(com.zallelor.android.R.id.cartMyRewardsLabel, 26);
        sViewsWithIds.put(com.zallelor.android.R.id.redeemPointsBannerContainer, 27);
        sViewsWithIds.put(com.zallelor.android.R.id.cartPointBalanceLabel, 28);
        sViewsWithIds.put(com.zallelor.android.R.id.cartBalancePoints, 29);
        sViewsWithIds.put(com.zallelor.android.R.id.cartReedemPointsDoubleArrow, 30);
        sViewsWithIds.put(com.zallelor.android.R.id.cartReedemPoints, 31);
        sViewsWithIds.put(com.zallelor.android.R.id.cartRewardNeededPoints, 32);
        sViewsWithIds.put(com.zallelor.android.R.id.cartMyRewardsRecyclerView, 33);
        sViewsWithIds.put(com.zallelor.android.R.id.cartRewardsSeeAllLabel, 34);
        sViewsWithIds.put(com.zallelor.android.R.id.cartMyRewardsEmptyMsg, 35);
        sViewsWithIds.put(com.zallelor.android.R.id.cartSubTotalLabel, 36);
        sViewsWithIds.put(com.zallelor.android.R.id.cartSubTotal, 37);
        sViewsWithIds.put(com.zallelor.android.R.id.cartMemberSavingLabel, 38);
        sViewsWithIds.put(com.zallelor.android.R.id.cartMemberSaving, 39);
        sViewsWithIds.put(com.zallelor.android.R.id.cartFreeShippingPassLabel, 40);
        sViewsWithIds.put(com.zallelor.android.R.id.cartFreeShipping, 41);
        sViewsWithIds.put(com.zallelor.android.R.id.cartPromoCodeLabel, 42);
        sViewsWithIds.put(com.zallelor.android.R.id.cartPromoCode, 43);
        sViewsWithIds.put(com.zallelor.android.R.id.cartRewardCertificateLabel, 44);
        sViewsWithIds.put(com.zallelor.android.R.id.cartRewardCertificate, 45);
        sViewsWithIds.put(com.zallelor.android.R.id.giftCardLabel, 46);
        sViewsWithIds.put(com.zallelor.android.R.id.giftCardAmount, 47);
        sViewsWithIds.put(com.zallelor.android.R.id.cartTaxTextView, 48);
        sViewsWithIds.put(com.zallelor.android.R.id.cartTaxAmountTextView, 49);
        sViewsWithIds.put(com.zallelor.android.R.id.cartTotalLine, 50);
        sViewsWithIds.put(com.zallelor.android.R.id.cartTotal, 51);
        sViewsWithIds.put(com.zallelor.android.R.id.cartTotalLabel, 52);
        sViewsWithIds.put(com.zallelor.android.R.id.sessionM_DelayMsgLayout, 53);
        sViewsWithIds.put(com.zallelor.android.R.id.cartProceedToCheckoutLayout, 54);
        sViewsWithIds.put(com.zallelor.android.R.id.cartPayWithLabel, 55);
        sViewsWithIds.put(com.zallelor.android.R.id.cartAfterPay, 56);
        sViewsWithIds.put(com.zallelor.android.R.id.afterPayTitleTextView, 57);
        sViewsWithIds.put(com.zallelor.android.R.id.afterPayIconImg, 58);
        sViewsWithIds.put(com.zallelor.android.R.id.cartInterestFreePaymentLabel, 59);
        sViewsWithIds.put(com.zallelor.android.R.id.cartLearnMoreArrow, 60);
        sViewsWithIds.put(com.zallelor.android.R.id.cartLearnMore, 61);
        sViewsWithIds.put(com.zallelor.android.R.id.cartAfterPayView, 62);
        sViewsWithIds.put(com.zallelor.android.R.id.cartEndLine, 63);
        sViewsWithIds.put(com.zallelor.android.R.id.cartNeedHelpLabel, 64);
        sViewsWithIds.put(com.zallelor.android.R.id.cartHelpShipping, 65);
        sViewsWithIds.put(com.zallelor.android.R.id.cartHelpReturns, 66);
        sViewsWithIds.put(com.zallelor.android.R.id.cartContactUs, 67);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // The container at slot 1 is kept only so its tag can be cleared; the root at slot 0 is held
    // the same way in mboundView0.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // Maps the inflated tree once into a fresh 68-slot array and hands it to the private
    // constructor; any slot mapBindings does not fill stays null, and the casts below pass null
    // through unchanged.
    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    // Casts each slot to its field type in the superclass's parameter order, which is not slot
    // order, so adding a view means changing the id table, this argument list and the superclass
    // constructor together.
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each included binding, and matches
        // the four cases in onFieldChange. The PayPal slot 3 is the only argument that is not
        // cast: when present it is wrapped with SkxPaypalPaymentButtonViewBinding.bind, otherwise
        // null is passed.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[63]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (com.zallelor.android.databinding.GooglepayButtonNoShadowBinding) bindings[7]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , bindings[3] != null ? com.zallelor.android.databinding.SkxPaypalPaymentButtonViewBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[28]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (com.zallelor.android.databinding.IncludePromoGiftBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[53]
            , (com.zallelor.android.databinding.SessionmErrorLayoutBinding) bindings[6]
            );
        // Clears the view tag on this container once mapping is done, as is done for mboundView0
        // and mboundView1 below.
        this.benefitsAndOffersContainer.setTag(null);
        // Registers the include as contained by this binding, so its bindings run as part of this
        // one's; the other three includes get the same call below.
        setContainedBinding(this.cartGooglePayLayout);
        setContainedBinding(this.errorLayout);
        // The root slot must hold a ConstraintLayout, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.promoParent);
        setContainedBinding(this.sessionMErrorLayoutInclude);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings and the includes bind as
        // well.
        invalidateAll();
    }

    // Assigns only the full-rebind bit 0x10 (flag 4) instead of OR-ing, which drops any
    // per-include bits; nothing is lost because executeBindings rebinds every include whatever
    // bits are set. Each include is then invalidated and requestRebind schedules the pass.
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        promoParent.invalidateAll();
        sessionMErrorLayoutInclude.invalidateAll();
        cartGooglePayLayout.invalidateAll();
        requestRebind();
    }

    // Reports pending work if this binding has any dirty bit or any include does. The checks stop
    // at the first true, in the order error, promo, sessionm error, Google Pay.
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
        if (promoParent.hasPendingBindings()) {
            return true;
        }
        if (sessionMErrorLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (cartGooglePayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // No variable is stored: the id and value are ignored, and true is returned for every id.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // Passes the same owner to all four includes after the base call, so they observe with this
    // binding's owner.
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        promoParent.setLifecycleOwner(lifecycleOwner);
        sessionMErrorLayoutInclude.setLifecycleOwner(lifecycleOwner);
        cartGooglePayLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Local field ids 0 to 3 are the includes counted by the 4 given to the superclass. This
    // numbering (0 Google Pay, 1 promo, 2 error, 3 sessionm error) differs from the slot order in
    // the include table and must match the bit each handler sets; any other id returns false.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartGooglePayLayout((com.zallelor.android.databinding.GooglepayButtonNoShadowBinding) object, fieldId);
            case 1 :
                return onChangePromoParent((com.zallelor.android.databinding.IncludePromoGiftBinding) object, fieldId);
            case 2 :
                return onChangeErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSessionMErrorLayoutInclude((com.zallelor.android.databinding.SessionmErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    // Only field id 0 marks bit 0x1; any other field id returns false and leaves the flags as they
    // are. Example: starting from 0, a change here makes mDirtyFlags 0x1, and hasPendingBindings
    // then returns true.
    private boolean onChangeCartGooglePayLayout(com.zallelor.android.databinding.GooglepayButtonNoShadowBinding CartGooglePayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x2 for the promo include, under the same field id 0 rule.
    private boolean onChangePromoParent(com.zallelor.android.databinding.IncludePromoGiftBinding PromoParent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x4 for the error include; after an earlier promo change the flags read 0x2 | 0x4 = 0x6.
    private boolean onChangeErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x8 is the last per-include bit; 0x10 above it is the bit invalidateAll uses.
    private boolean onChangeSessionMErrorLayoutInclude(com.zallelor.android.databinding.SessionmErrorLayoutBinding SessionMErrorLayoutInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Clears all flags first, then rebinds the four includes in a fixed order whatever bits were
    // set. A change that lands after the clear sets its bit again and is picked up by the next
    // pass instead of being wiped.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
        executeBindingsOn(promoParent);
        executeBindingsOn(sessionMErrorLayoutInclude);
        executeBindingsOn(cartGooglePayLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartGooglePayLayout
        flag 1 (0x2L): promoParent
        flag 2 (0x4L): errorLayout
        flag 3 (0x8L): sessionMErrorLayoutInclude
        flag 4 (0x10L): null
    flag mapping end*/
}
