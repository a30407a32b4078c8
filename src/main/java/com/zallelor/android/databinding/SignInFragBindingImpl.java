/*
 * Concrete binding for sign_in_frag that maps the inflated tree into an array of slots and fills
 * the parent's view fields from it. The static table gives each view that has an id a fixed slot
 * from 1 to 16. Slot 0 is left for the root, which the constructor casts to ScrollView. The layout
 * declares no variables or observed fields, so the dirty flag only cycles between being set by
 * invalidateAll and cleared by executeBindings, and nothing is written to the views.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class SignInFragBindingImpl extends SignInFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes used in the private constructor; for example,
        // sign_in_btn is stored at 14 and read back as bindings[14] for signInBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_layout, 1);
        sViewsWithIds.put(R.id.sign_in_back, 2);
        sViewsWithIds.put(R.id.sign_in_layoutErrorMsg, 3);
        sViewsWithIds.put(R.id.signInLabel1, 4);
        sViewsWithIds.put(R.id.sign_in_not_member, 5);
        sViewsWithIds.put(R.id.welcomeSubText, 6);
        sViewsWithIds.put(R.id.sign_in_email, 7);
        sViewsWithIds.put(R.id.sign_in_password_layout, 8);
        sViewsWithIds.put(R.id.sign_in_password, 9);
        sViewsWithIds.put(R.id.sign_in_img_pass, 10);
        sViewsWithIds.put(R.id.signInLabel2, 11);
        sViewsWithIds.put(R.id.signInTouchId, 12);
        sViewsWithIds.put(R.id.sign_in_forgot_password, 13);
        sViewsWithIds.put(R.id.sign_in_btn, 14);
        sViewsWithIds.put(R.id.sign_in_enroll, 15);
        sViewsWithIds.put(R.id.signInError, 16);
    }

    public SignInFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at index 0 plus the sixteen ids registered above; mapBindings
        // walks the view tree and places each view with a registered id in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SignInFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this layout tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root before setRootTag stores this binding on the root view, so
        // later lookups from the view return this instance.
        this.signInScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which for this layout only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it to 0.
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
        // The value is not stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
