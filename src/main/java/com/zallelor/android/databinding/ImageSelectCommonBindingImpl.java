/*
 * Concrete binding for image_select_common whose only content is an included image_select_new_ui
 * layout. mapBindings builds the included binding in slot 1, and the constructor registers it as a
 * contained binding. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it,
 * and a full-change notification from it sets this binding's dirty bit. executeBindings clears the
 * flags and then runs the child's bindings in the same pass.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageSelectCommonBindingImpl extends ImageSelectCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the two binding slots. The root in slot 0 includes image_select_new_ui, whose
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"image_select_new_ui"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.image_select_new_ui});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageSelectCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageSelectCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, because the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.ImageSelectNewUiBinding) bindings[1]
            );
        // Links the child to this parent so its rebinds are driven from here.
        setContainedBinding(this.imageSelectNewUI);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind refreshes the included views too.
        imageSelectNewUI.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (imageSelectNewUI.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData the child observes follows the same lifecycle.
        imageSelectNewUI.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeImageSelectNewUI((com.zallelor.android.databinding.ImageSelectNewUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageSelectNewUI(com.zallelor.android.databinding.ImageSelectNewUiBinding ImageSelectNewUI, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Marks this binding dirty. Returning true tells ViewDataBinding the
                        // change matters, so it requests a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass instead of waiting for the child's
        // own schedule.
        executeBindingsOn(imageSelectNewUI);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
