/*
 * Builds the birthday_question_dialog binding, which owns a nested binding for an included
 * birthday_layout next to five id-registered views. Construction walks the tree once into a
 * seven-slot array with the include's binding in slot 1, passes the parts to the parent and
 * registers the nested binding as contained. From then on invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested binding. A whole-object change
 * from the nested binding sets bit 0x1, and bit 0x2 marks a full invalidation.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BirthdayQuestionDialogBindingImpl extends BirthdayQuestionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the root in slot 0 includes birthday_layout, and mapBindings puts that
        // layout's binding in slot 1. The size 7 matches the count given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"birthday_layout"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.birthday_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.birthdayDialogClose, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.birthdayTitle, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.birthdayEarn, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.errorMessage, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.btnSaveBirthday, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BirthdayQuestionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BirthdayQuestionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count. Observed slot 0 belongs to the nested binding, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zallelor.android.databinding.BirthdayLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the nested one's container, so a rebind that the nested binding
        // requests is passed up here instead of being scheduled on its own.
        setContainedBinding(this.birthdayModelLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        birthdayModelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (birthdayModelLayout.hasPendingBindings()) {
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
        birthdayModelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBirthdayModelLayout((com.zallelor.android.databinding.BirthdayLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBirthdayModelLayout(com.zallelor.android.databinding.BirthdayLayoutBinding BirthdayModelLayout, int fieldId) {
        // Only a whole-object notification sets bit 0x1. Any other field id returns false and
        // schedules nothing.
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
        // Runs the nested binding's pending pass after this binding's flags are reset, so one pass
        // from the parent covers both layouts.
        executeBindingsOn(birthdayModelLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): birthdayModelLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
