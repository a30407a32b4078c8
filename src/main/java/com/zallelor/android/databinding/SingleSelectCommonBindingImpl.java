/*
 * Concrete binding for single_select_common, whose only content is an included
 * single_select_new_ui layout. The include table puts the child binding in slot 1 and the root
 * ConstraintLayout in slot 0. The child is registered as observed local field 0, so a change it
 * reports sets bit 0x1 here, while invalidateAll sets bit 0x2. executeBindings clears both bits
 * and then runs the child's bindings. The lifecycle owner and the pending-binding check are also
 * passed on to the child.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class SingleSelectCommonBindingImpl extends SingleSelectCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 2 is the number of binding slots. setIncludes records that the view in slot 0
        // contains one include, the single_select_new_ui layout, whose binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"single_select_new_ui"}
            , new int[] {1}
            , new int[] {R.layout.single_select_new_ui});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SingleSelectCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleSelectCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which
        // onFieldChange routes to onChangeSingleSelectNewUI.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.SingleSelectNewUiBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the parent of the child binding, so the child's rebind
        // requests run through this binding.
        setContainedBinding(this.singleSelectNewUI);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind of this layout also refreshes the included
        // views.
        singleSelectNewUI.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own flags are 0.
        if (singleSelectNewUI.hasPendingBindings()) {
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
        // The included binding gets the same owner, so any lifecycle-aware observers it has follow
        // this screen.
        singleSelectNewUI.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleSelectNewUI((com.zallelor.android.databinding.SingleSelectNewUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleSelectNewUI(com.zallelor.android.databinding.SingleSelectNewUiBinding SingleSelectNewUI, int fieldId) {
        // Only fieldId 0 marks this binding dirty; every other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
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
            mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared. For example, if the child reported a change (0x1) and
        // invalidateAll ran (0x2), the flags read 0x3 before this reset, and a change raised while
        // the child rebinds sets a fresh bit instead of being wiped.
        executeBindingsOn(singleSelectNewUI);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
