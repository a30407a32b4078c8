/*
 * Binds the redemption confirmation layout to typed views and keeps a small dirty mask that
 * decides when a rebind is pending. The constructor has mapBindings walk the view tree once and
 * fill a 33-slot array. Slot 0 is the root FrameLayout, slot 1 is a ConstraintLayout that holds
 * the included alert_brightness_layout, slot 2 is that included binding, and slots 3 to 32 are
 * views found by id. The layout declares no variables or expressions, so the only work done on
 * invalidation, lifecycle changes and rebinds is forwarding them to the included binding. A change
 * reported by the included binding sets bit 0x1, and invalidateAll sets bit 0x2.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.BR;
import com.zallelor.android.R;

public class FragmentRedemptionConfirmationBindingImpl extends FragmentRedemptionConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 33 must equal the count passed to mapBindings in the constructor.
        // setIncludes(1, ...) says the view in slot 1 contains one include of
        // alert_brightness_layout, and that include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"alert_brightness_layout"},
            new int[] {2},
            new int[] {R.layout.alert_brightness_layout});
        // Maps each layout id to its slot in the bindings array. For example, the view with id
        // rewardFloatingButton lands in slot 3, and the constructor casts it to
        // AppCompatImageButton. A slot number changed here must also change in the constructor's
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rewardFloatingButton, 3);
        sViewsWithIds.put(R.id.pdpCoordinateLayout, 4);
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.redeemRewardNewPoints, 8);
        sViewsWithIds.put(R.id.redeemUnlockedTxt, 9);
        sViewsWithIds.put(R.id.materialCardView, 10);
        sViewsWithIds.put(R.id.redeemUnlockedRewardLayout, 11);
        sViewsWithIds.put(R.id.redeemUnlockedReward, 12);
        sViewsWithIds.put(R.id.redeemUnlockedRewardExp, 13);
        sViewsWithIds.put(R.id.wayToRedeemLayout, 14);
        sViewsWithIds.put(R.id.applyZallelorAppMsg, 15);
        sViewsWithIds.put(R.id.storeMsgLayout, 16);
        sViewsWithIds.put(R.id.termsAndConditionLayout, 17);
        sViewsWithIds.put(R.id.redeemCertificateShopLink, 18);
        sViewsWithIds.put(R.id.redeemCertificateArrow, 19);
        sViewsWithIds.put(R.id.qrCodeMsg, 20);
        sViewsWithIds.put(R.id.membershipTitle, 21);
        sViewsWithIds.put(R.id.membershipCardConstraintLayout, 22);
        sViewsWithIds.put(R.id.imageView6, 23);
        sViewsWithIds.put(R.id.membershipUserName, 24);
        sViewsWithIds.put(R.id.membershipQRCode, 25);
        sViewsWithIds.put(R.id.mem_card_profile_details, 26);
        sViewsWithIds.put(R.id.membershipSince, 27);
        sViewsWithIds.put(R.id.membershipPhoneNo, 28);
        sViewsWithIds.put(R.id.membershipEmailID, 29);
        sViewsWithIds.put(R.id.membershipCardContentLayout, 30);
        sViewsWithIds.put(R.id.backToLoyaltyLayout, 31);
        sViewsWithIds.put(R.id.backToLoyaltyBtn, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows the mask to 0x2. Only bits 0x1 and 0x2 carry
     * meaning, as the flag mapping at the end records.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the 33-entry array from the two static tables before the private
     * constructor runs. This is why the tables are built in the static block.
     */
    public FragmentRedemptionConfirmationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentRedemptionConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one field is the included binding,
        // which reaches onFieldChange as localFieldId 0. Arguments must follow the superclass
        // parameter order. A layout whose view type no longer matches its cast throws
        // ClassCastException during inflation.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.AlertBrightnessLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Links the included binding to this one as its container, so the two bindings are rebound
        // together.
        setContainedBinding(this.alertBrightnessConfirmationLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the placeholder tag mapBindings relied on to find this view. The view in slot 1
        // has no id and no public field, so it is kept only here.
        this.mboundView1.setTag(null);
        this.rewardCertificateFrameLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock.
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is replaced by the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout is also fully rebound whenever this one
        // is.
        alertBrightnessConfirmationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this mask is nonzero or the included binding still has work. The
        // included binding is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertBrightnessConfirmationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as handled and then ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        alertBrightnessConfirmationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, exists. Any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertBrightnessConfirmationLayout((com.zallelor.android.databinding.AlertBrightnessLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertBrightnessConfirmationLayout(com.zallelor.android.databinding.AlertBrightnessLayoutBinding AlertBrightnessConfirmationLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind. A change to any
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding runs, so a change that arrives during the run
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here. executeBindingsOn runs only the included binding's
        // pending work.
        executeBindingsOn(alertBrightnessConfirmationLayout);
    }
    /* flag mapping
        flag 0 (0x1L): alertBrightnessConfirmationLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
