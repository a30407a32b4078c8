/*
 * Binds the multi-select common layout, whose root ConstraintLayout includes multi_select_new_ui
 * directly. The root is mapped into a two-slot array, and slot 1 becomes the included binding,
 * registered as the only child. Two dirty bits are kept: 0x1 for a change reported by the child
 * and 0x2 for a full invalidate. No expressions are evaluated here, so a rebind only passes work
 * to the child.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.BR;
import com.zallelor.android.R;

@SuppressWarnings("unchecked")
public class MultiSelectCommonBindingImpl extends MultiSelectCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root itself, with no inner holder, and the include's binding goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"multi_select_new_ui"},
            new int[] {1},
            new int[] {R.layout.multi_select_new_ui});
        // No views are found by id, so mapBindings places views only through tags and the include
        // table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiSelectCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MultiSelectCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included binding.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.MultiSelectNewUiBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.multiSelectNewUI);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending child bit with the full-invalidate bit, then invalidates
                // the child so it also rebinds entirely.
                mDirtyFlags = 0x2L;
        }
        multiSelectNewUI.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multiSelectNewUI.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares this binding's lifecycle.
        multiSelectNewUI.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMultiSelectNewUI((com.zallelor.android.databinding.MultiSelectNewUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMultiSelectNewUI(com.zallelor.android.databinding.MultiSelectNewUiBinding MultiSelectNewUI, int fieldId) {
        // Only BR._all sets bit 0x1; narrower field ids from the child return false.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(multiSelectNewUI);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multiSelectNewUI
        flag 1 (0x2L): null
    flag mapping end*/
}
