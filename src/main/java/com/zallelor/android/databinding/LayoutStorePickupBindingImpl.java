/*
 * Binds the store-pickup layout. The view tree is walked once into an 18-slot array, and the slots
 * are cast into the view fields. The included row layout's binding is kept as a child. The class
 * has no variables or expressions of its own, so its dirty flags only record whether the child or
 * the whole binding needs a refresh. The invalidate, pending-check, lifecycle and execute calls
 * each act on this binding first and then pass to the child, so the child is refreshed whenever
 * the parent is.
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
public class LayoutStorePickupBindingImpl extends LayoutStorePickupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 18 must equal the size passed to mapBindings. Indices 0 to 17 cover
        // the root, the include holder at 1, the included row at 2 and the 15 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view at index 1 holds one include, row_store_layout, whose binding goes into slot 2;
        // the constructor later casts that slot to RowStoreLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"row_store_layout"},
            new int[] {2},
            new int[] {R.layout.row_store_layout});
        // Maps each view id to a slot so mapBindings can place views it finds by id. These slot
        // numbers are the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storePickupSearchEditText, 3);
        sViewsWithIds.put(R.id.storePickupGPSBtn, 4);
        sViewsWithIds.put(R.id.radiusTitle, 5);
        sViewsWithIds.put(R.id.radiusSpinner, 6);
        sViewsWithIds.put(R.id.findStoreMsgLayout, 7);
        sViewsWithIds.put(R.id.error_image, 8);
        sViewsWithIds.put(R.id.error_title_msg, 9);
        sViewsWithIds.put(R.id.error_msg, 10);
        sViewsWithIds.put(R.id.findStoreLearnMore, 11);
        sViewsWithIds.put(R.id.noStoreFindLayout, 12);
        sViewsWithIds.put(R.id.sorryMsgTitle, 13);
        sViewsWithIds.put(R.id.sorryMsg, 14);
        sViewsWithIds.put(R.id.bottomStoreViewLayout, 15);
        sViewsWithIds.put(R.id.bottomStoreViewBtn, 16);
        sViewsWithIds.put(R.id.clearSession, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutStorePickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutStorePickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the single included binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zallelor.android.databinding.RowStoreLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // Clears tags that mapBindings used on the bound views. setContainedBinding makes
        // fnsLayout a child whose change notices reach onFieldChange.
        this.constraintLayout5.setTag(null);
        setContainedBinding(this.fnsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field initializers run before this body, so the invalidateAll below replaces the
        // all-ones start value of mDirtyFlags with 0x2 and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending child bit is dropped; the child
                // is invalidated in full on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        fnsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fnsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variableId; this class has no variable
        // fields to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row observes the same lifecycle as this binding.
        fnsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFnsLayout((com.zallelor.android.databinding.RowStoreLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFnsLayout(com.zallelor.android.databinding.RowStoreLayoutBinding FnsLayout, int fieldId) {
        // Only a whole-binding change of the child sets bit 0x1. Any other field id returns false,
        // so no rebind is requested.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets fresh bits that stay for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fnsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fnsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
