/*
 * Builds the zipcode_common binding from a ConstraintLayout root that includes two child layouts,
 * and keeps their bindings in step with this one. The includes table tells mapBindings to place
 * the zipcode_dialog binding in slot 1 and the zipcode_new_ui binding in slot 2, while slot 0
 * holds the root. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * forwarded to both children, so a caller only needs to drive this outer binding. A change
 * reported by a child sets that child's bit in mDirtyFlags, and executeBindings clears every bit
 * before running the children's passes.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZipcodeCommonBindingImpl extends ZipcodeCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings array. setIncludes(0, ...) lists the includes found under
        // the view at index 0, and its three arrays line up by position: zipcode_dialog goes to
        // index 1 and zipcode_new_ui to index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"zipcode_dialog", "zipcode_new_ui"},
            new int[] {1, 2},
            new int[] {com.zallelor.android.R.layout.zipcode_dialog,
                com.zallelor.android.R.layout.zipcode_new_ui});
        sViewsWithIds = null;
    }

    // bit 0x1: zipCodeNewUI changed, bit 0x2: zipCodeOldUI changed, bit 0x4: full rebind
    private long mDirtyFlags = -1;
    /**
     * The root ConstraintLayout, which the parent does not expose. It is kept here so that its tag
     * can be cleared.
     */
    private final ConstraintLayout mboundView0;

    public ZipcodeCommonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZipcodeCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases in onFieldChange. The parent takes the
        // new UI binding from slot 2 before the old dialog binding from slot 1.
        super(bindingComponent, root, 2
            , (com.zallelor.android.databinding.ZipcodeNewUiBinding) bindings[2]
            , (com.zallelor.android.databinding.ZipcodeDialogBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one as its container, so that a rebind requested by
        // a child is routed through this binding.
        setContainedBinding(this.zipCodeNewUI);
        setContainedBinding(this.zipCodeOldUI);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any child bits with the full-rebind bit. The children are then
                // invalidated so that their own passes run when executeBindingsOn reaches them.
                mDirtyFlags = 0x4L;
        }
        zipCodeOldUI.invalidateAll();
        zipCodeNewUI.invalidateAll();
        // Runs after both children are invalidated, so the scheduled pass finds all three bindings
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when mDirtyFlags is 0, a pending child makes this binding report pending work.
        if (zipCodeOldUI.hasPendingBindings()) {
            return true;
        }
        if (zipCodeNewUI.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they observe with the lifecycle of
        // the outer binding.
        super.setLifecycleOwner(lifecycleOwner);
        zipCodeOldUI.setLifecycleOwner(lifecycleOwner);
        zipCodeNewUI.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the new UI child and 1 is the dialog child. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeZipCodeNewUI((com.zallelor.android.databinding.ZipcodeNewUiBinding) object, fieldId);
            case 1 :
                return onChangeZipCodeOldUI((com.zallelor.android.databinding.ZipcodeDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZipCodeNewUI(com.zallelor.android.databinding.ZipcodeNewUiBinding ZipCodeNewUI, int fieldId) {
        // Only a BR._all notification sets the bit; any other field id returns false and leaves
        // the flags unchanged. For example, with flags at 0x2, an _all change here makes them 0x3.
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZipCodeOldUI(com.zallelor.android.databinding.ZipcodeDialogBinding ZipCodeOldUI, int fieldId) {
        // Same rule for the dialog child. With flags at 0, an _all change makes them 0x2.
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change raised during their passes sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending pass, the dialog first and then the new UI.
        executeBindingsOn(zipCodeOldUI);
        executeBindingsOn(zipCodeNewUI);
    }
}
