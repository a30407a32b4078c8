/*
 * Binds the reward certificate details layout to typed views and tracks pending work with a
 * two-bit dirty mask. mapBindings fills an 18-slot array from two static tables. Slot 0 is the
 * root FrameLayout, slot 1 is the ConstraintLayout that holds the included
 * alert_brightness_layout, slot 2 is that included binding, and slots 3 to 17 are views found by
 * id. The layout has no variables or expressions, so invalidation, lifecycle changes and
 * executeBindings only pass through to the included binding. Bit 0x1 records a change reported by
 * the included binding, and bit 0x2 records a full invalidation.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.BR;
import com.zallelor.android.R;

public class FragmentRewardCertificateDetailsBindingImpl extends FragmentRewardCertificateDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must match the count given to mapBindings. The view in slot 1 contains the
        // alert_brightness_layout include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"alert_brightness_layout"},
            new int[] {2},
            new int[] {R.layout.alert_brightness_layout});
        // The slot for each id must agree with the index cast in the constructor. For example,
        // rewardCertificatePager goes to slot 6 and is cast to ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rewardFloatingBackButton, 3);
        sViewsWithIds.put(R.id.rewardFloatingButton, 4);
        sViewsWithIds.put(R.id.certificateDetailsScrollView, 5);
        sViewsWithIds.put(R.id.rewardCertificatePager, 6);
        sViewsWithIds.put(R.id.qrCodeMsg, 7);
        sViewsWithIds.put(R.id.membershipTitle, 8);
        sViewsWithIds.put(R.id.membershipCardConstraintLayout, 9);
        sViewsWithIds.put(R.id.imageView6, 10);
        sViewsWithIds.put(R.id.membershipUserName, 11);
        sViewsWithIds.put(R.id.membershipQRCode, 12);
        sViewsWithIds.put(R.id.mem_card_profile_details, 13);
        sViewsWithIds.put(R.id.membershipSince, 14);
        sViewsWithIds.put(R.id.membershipPhoneNo, 15);
        sViewsWithIds.put(R.id.membershipEmailID, 16);
        sViewsWithIds.put(R.id.membershipCardContentLayout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with all bits set so a binding is pending at once. The constructor's invalidateAll
     * then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRewardCertificateDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every tagged and id-bearing view in one walk of root, then hands the array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRewardCertificateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included binding, seen as localFieldId 0 in
        // onFieldChange. Argument order must follow the superclass constructor, and each cast must
        // match the view type the layout puts at that slot.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.AlertBrightnessLayoutBinding) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Registers this binding as the container of the included one.
        setContainedBinding(this.alertBrightnessCertificateLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // mboundView1 has no id and no public field. Its placeholder tag is cleared once it has
        // been found.
        this.mboundView1.setTag(null);
        this.rewardCertificateFrameLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any pending 0x1 bit with 0x2. The mask is only
                // touched while holding this lock.
                mDirtyFlags = 0x2L;
        }
        // Marks the included layout fully dirty too, so both are rebound in the same pass.
        alertBrightnessCertificateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included binding has unexecuted changes, even when this
        // mask is zero.
        if (alertBrightnessCertificateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner for any lifecycle-aware observation
        // it does.
        alertBrightnessCertificateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 has no observed field and is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertBrightnessCertificateLayout((com.zallelor.android.databinding.AlertBrightnessLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertBrightnessCertificateLayout(com.zallelor.android.databinding.AlertBrightnessLayoutBinding AlertBrightnessCertificateLayout, int fieldId) {
        // Only BR._all, a change to the whole included binding, sets 0x1 and triggers a rebind.
        // Other field ids return false.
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
            // Clearing before binding means a change that arrives mid-run leaves its bit set for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the included binding's pending bindings.
        executeBindingsOn(alertBrightnessCertificateLayout);
    }
    /* flag mapping
        flag 0 (0x1L): alertBrightnessCertificateLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
