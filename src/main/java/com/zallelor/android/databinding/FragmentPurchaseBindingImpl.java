/*
 * Binds the purchase screen layout: static tables tell mapBindings how to fill a nine-slot array
 * with the root, the included error layout and seven views that have ids, and the constructor
 * passes those slots to the superclass. The included error binding is observed as local field 0;
 * its changes set dirty bit 0, invalidateAll sets bit 1, and executeBindings clears both bits and
 * then runs the error layout's pending bindings.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelor.android.R;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included error layout, and 2 to 8 are the views
        // listed in sViewsWithIds. This count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {1},
            new int[] {R.layout.generic_error_layout});
        // Ids map to slots 2 to 8 because slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.purchaseFragmentLayout, 2);
        sViewsWithIds.put(R.id.purchaseEmptyLayout, 3);
        sViewsWithIds.put(R.id.purchaseSpinnerLayout, 4);
        sViewsWithIds.put(R.id.purchaseRecordCount, 5);
        sViewsWithIds.put(R.id.purchaseYearsSpinnerLayout, 6);
        sViewsWithIds.put(R.id.warningMessageText, 7);
        sViewsWithIds.put(R.id.purchaseRecyclerView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single observed field, errorLayout. The slot
        // casts must follow the superclass parameter order; for example, slot 3 goes to the
        // ConstraintLayout parameter.
        super(bindingComponent, root, 1
            , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registering the include routes its change notifications back here as local field 0.
        this.setContainedBinding(this.errorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind once every view reference is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by bit 1.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so it rebinds together with this binding.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe with the same lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // field id 0 stands for any change in the contained binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0. Returning true reports that the change affects this binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so any bits set during that run remain
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
