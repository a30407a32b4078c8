/*
 * Concrete binding for checkbox_item_view that pushes the current EarnPoint's answer text and
 * selected state into the CheckBox. Setting the value, through setCheckBoxValue or through
 * setVariable with id 4, marks dirty bit 0x1 and requests a rebind, while invalidateAll marks bit
 * 0x2 instead. executeBindings reads and clears the flags under the lock, then rewrites both
 * CheckBox properties whenever either bit was set.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckboxItemViewBindingImpl extends CheckboxItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed; both views are located by their binding tags, with the root in
        // slot 0 and the CheckBox in slot 1 of the two-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckboxItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckboxItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both mapping tags are cleared once their views are captured, and setRootTag then tags
        // the root with this binding.
        this.checkBoxText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller learns that this binding has no such variable;
        // a value of another type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setCheckBoxValue((com.zallelor.android.ui.earnpoints.model.EarnPoint) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCheckBoxValue(@Nullable com.zallelor.android.ui.earnpoints.model.EarnPoint CheckBoxValue) {
        this.mCheckBoxValue = CheckBoxValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a set that arrives during the rebind
            // re-dirties the binding instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallelor.android.ui.earnpoints.model.EarnPoint checkBoxValue = mCheckBoxValue;
        java.lang.String checkBoxValueTextAnswer = null;
        boolean checkBoxValueIsSelected = false;
        // 0x3 covers both the value bit and the invalidateAll bit; e.g. after setCheckBoxValue the
        // flags are 0x1, and 0x1 & 0x3 is 1, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value keeps the defaults, so the CheckBox gets null text and is unchecked.
            if (checkBoxValue != null) {
                checkBoxValueTextAnswer = checkBoxValue.getText_answer();
                checkBoxValueIsSelected = checkBoxValue.isSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxText, checkBoxValueTextAnswer);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxText, checkBoxValueIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkBoxValue
        flag 1 (0x2L): null
    flag mapping end*/
}
