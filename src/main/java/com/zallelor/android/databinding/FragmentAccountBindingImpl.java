/*
 * Concrete binding for fragment_account with no variables or expressions. Its work is to locate
 * the 24 views that have ids, plus the root ScrollView, and hand them to the superclass. The
 * static sViewsWithIds table gives each view id a slot in the bindings array, and mapBindings
 * fills those slots. The private constructor then casts each slot to the type of the matching
 * superclass parameter. The dirty flag only records whether the one refresh pass has run.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. Each id appears once, and the highest
        // slot, 24, must stay below the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.accountProfileInfo, 1);
        sViewsWithIds.put(com.zallelor.android.R.id.accountWishlist, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.accountActivity, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.accountRecentOrdersLayout, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.RecentOrdersLabel, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.AccountRecentOrdersLabelArrow, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.accountOrderDate, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.accountOrderNumber, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.accountRecentOrderStatus, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.accountPurchaseMode, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.accountRecentOrdersPrice, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.accountRecentOrderRecyclerView, 12);
        sViewsWithIds.put(com.zallelor.android.R.id.accountRecentOrderViewDetail, 13);
        sViewsWithIds.put(com.zallelor.android.R.id.recentOrderProgressBar, 14);
        sViewsWithIds.put(com.zallelor.android.R.id.accountNoRecentOrder, 15);
        sViewsWithIds.put(com.zallelor.android.R.id.accountShippingAddress, 16);
        sViewsWithIds.put(com.zallelor.android.R.id.accountPaymentMethod, 17);
        sViewsWithIds.put(com.zallelor.android.R.id.accountCommunicationPreferences, 18);
        sViewsWithIds.put(com.zallelor.android.R.id.accountPrivacyPolicy, 19);
        sViewsWithIds.put(com.zallelor.android.R.id.accountTermsAndCondition, 20);
        sViewsWithIds.put(com.zallelor.android.R.id.accountHelp, 21);
        sViewsWithIds.put(com.zallelor.android.R.id.accountLogout, 22);
        sViewsWithIds.put(com.zallelor.android.R.id.deleteAccount, 23);
        sViewsWithIds.put(com.zallelor.android.R.id.appVersion, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // accountActivity comes first but is taken from slot 3, where sViewsWithIds placed
        // R.id.accountActivity. If a slot holds a view of another type, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root and is cast to ScrollView, so the layout's root element must be one.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll sets the bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
