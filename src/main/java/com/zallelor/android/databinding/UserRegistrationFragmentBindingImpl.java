/*
 * Binds the user registration layout's views to the fields of its abstract parent binding, with no
 * variables or observed fields to update. The static table maps 26 view ids to slots 1 to 26 of
 * the array that mapBindings fills from the inflated root, and slot 0 holds the root itself. The
 * private constructor casts each slot to its widget type in the order the parent constructor
 * expects, then marks the binding dirty so that one binding pass is scheduled. Dirty state lives
 * in mDirtyFlags and is guarded by synchronizing on this, and executeBindings only clears it.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class UserRegistrationFragmentBindingImpl extends UserRegistrationFragmentBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its index in the bindings array. These indices must match
        // the casts in the private constructor, so a new view needs an entry here plus a matching
        // cast and parent parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.joinToolbar, 1);
        sViewsWithIds.put(R.id.first_screen_back, 2);
        sViewsWithIds.put(R.id.first_screen_image, 3);
        sViewsWithIds.put(R.id.createAccountText, 4);
        sViewsWithIds.put(R.id.loginExistingAccountText, 5);
        sViewsWithIds.put(R.id.userRegistrationLabel1, 6);
        sViewsWithIds.put(R.id.joinNowFirstnameLayout, 7);
        sViewsWithIds.put(R.id.joinNowFirstname, 8);
        sViewsWithIds.put(R.id.joinNowLastNameLayout, 9);
        sViewsWithIds.put(R.id.joinNowLastName, 10);
        sViewsWithIds.put(R.id.joinNowEmailLayout, 11);
        sViewsWithIds.put(R.id.joinNowEmail, 12);
        sViewsWithIds.put(R.id.joinNowPasswordLayout, 13);
        sViewsWithIds.put(R.id.joinNowPassword, 14);
        sViewsWithIds.put(R.id.joinNowPasswordEyeImg, 15);
        sViewsWithIds.put(R.id.joinNowPhoneLayout, 16);
        sViewsWithIds.put(R.id.joinNowPhone, 17);
        sViewsWithIds.put(R.id.userRegistrationLabel2, 18);
        sViewsWithIds.put(R.id.joinTouchId, 19);
        sViewsWithIds.put(R.id.join_now_agree, 20);
        sViewsWithIds.put(R.id.signInTerms, 21);
        sViewsWithIds.put(R.id.joinAddToSMS, 22);
        sViewsWithIds.put(R.id.joinAddToSMSText, 23);
        sViewsWithIds.put(R.id.termsAndPrivacyText, 24);
        sViewsWithIds.put(R.id.joinNowTerms, 25);
        sViewsWithIds.put(R.id.join_now_member, 26);
    }

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public UserRegistrationFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the size of the bindings array: the root at index 0 plus the 26 ids above. It
        // must exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UserRegistrationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with the empty switch in
        // onFieldChange. The casts follow the parent's parameter order, not index order; for
        // example, createAccountText comes first from index 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag that inflation left on the root LinearLayout. setRootTag then attaches
        // this binding to the root view so that it can be found again from that view.
        this.joinNowParentLayout.setTag(null);
        setRootTag(root);
        // Schedules the single first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change is reported as not handled.
        switch (localFieldId) { 
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass because no view attributes are bound.
            mDirtyFlags = 0;
        }
    }
}
