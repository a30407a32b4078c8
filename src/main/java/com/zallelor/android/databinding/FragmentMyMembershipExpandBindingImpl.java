/*
 * Binds fragment_my_membership_expand and drives its one included layout, reward_certificate, as a
 * child binding. Its dirty word uses two bits: 0x2 marks a full invalidation, and 0x1 marks that
 * the child reported a change to all its fields. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the child, so the child is handled
 * within this binding's cycle.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyMembershipExpandBindingImpl extends FragmentMyMembershipExpandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included reward_certificate binding, and 2 to 7 are
        // the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 0, the root. It fills slot 1 with a binding for
        // R.layout.reward_certificate instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"reward_certificate"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.reward_certificate});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.membershipUserName, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.membershipSince, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.membershipEmailID, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.membershipPhoneNo, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.membershipQRCode, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.viewLoyaltyDashboardLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyMembershipExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyMembershipExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the included binding. The casts reorder slots to
        // match the superclass parameters; for example, email is slot 4 and user name is slot 2.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.RewardCertificateBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child before invalidateAll, which calls into loyaltyRedeemReward.
        setContainedBinding(this.loyaltyRedeemReward);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only, which also drops any bit 0 left by a child change. The child is
                // then invalidated too.
                mDirtyFlags = 0x2L;
        }
        loyaltyRedeemReward.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work also counts, so this binding reports pending work even when its own
        // flags are clear.
        if (loyaltyRedeemReward.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings follow one lifecycle.
        loyaltyRedeemReward.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, the only field counted.
                return onChangeLoyaltyRedeemReward((com.zallelor.android.databinding.RewardCertificateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoyaltyRedeemReward(com.zallelor.android.databinding.RewardCertificateBinding LoyaltyRedeemReward, int fieldId) {
        // Only a notice for all fields sets bit 0; any other fieldId returns false and leaves the
        // flags as they were. Example: flags 0x0 plus an all-fields notice become 0x1, and the
        // method returns true.
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags have
        // been cleared.
        executeBindingsOn(loyaltyRedeemReward);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loyaltyRedeemReward
        flag 1 (0x2L): null
    flag mapping end*/
}
