/*
 * Builds the change-password binding from an inflated tree: ten views are found by id into slots 1
 * to 10, and the root scroll view sits in slot 0. There are no includes, variables or observed
 * fields, so the single dirty flag only records that a first pass is owed, and executeBindings
 * does nothing but clear it.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Ids map to slots 1 to 10; slot 0, the root, is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.textView9, 1);
        sViewsWithIds.put(com.zallelor.android.R.id.editCloseButton, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.oldPasswordLayout, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.oldProfilePassword, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.oldEditProfilePasswordEyeImg, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.newProfilePasswordLayout, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.newProfilePassword, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.newEditProfilePasswordEyeImg, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.changePasswordError, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.changePassword, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // Uses 11 slots, one more than the highest index 10.
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which returns false for every change.
        super(bindingComponent, root, 0
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            );
        // The root must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Sets the one flag 0x1 and asks for a rebind; there are no included bindings to invalidate.
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // Nothing is stored, and true is returned for any id.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Only clears the flag, so after the first pass hasPendingBindings returns false until
    // invalidateAll runs again.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
