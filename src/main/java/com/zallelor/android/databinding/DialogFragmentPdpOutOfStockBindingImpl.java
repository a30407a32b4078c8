/*
 * Concrete binding for dialog_fragment_pdp_out_of_stock that locates views once and binds no
 * expressions. The static block builds a table from twenty-one view ids to slots 1 to 21, and
 * mapBindings fills a twenty-two-slot array from it, with the root ScrollView in slot 0. The
 * private constructor casts each slot to its view type and passes it to the parent in parameter
 * order. The dirty flag starts as all ones, is set to 0x1 by invalidateAll and is cleared by
 * executeBindings, which is all a rebind does here.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentPdpOutOfStockBindingImpl extends DialogFragmentPdpOutOfStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids listed here, not the parent's parameter order;
        // changing a number means changing the matching cast in the private constructor too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockClose, 1);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockProductImage, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockProductName, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockProductStyle, 4);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockProductColor, 5);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockText2, 6);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockSizeRecyclerView, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockTextSizeError, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockText3, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockText4, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockWidthRecyclerView, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockText5, 12);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockEmailLayout, 13);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockEmailEditText, 14);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockTextEmailError, 15);
        sViewsWithIds.put(com.zallelor.android.R.id.optInCheckBox, 16);
        sViewsWithIds.put(com.zallelor.android.R.id.optInText, 17);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockText6, 18);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockEmailMe, 19);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockCancel, 20);
        sViewsWithIds.put(com.zallelor.android.R.id.outOfStockTerms, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogFragmentPdpOutOfStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest mapped slot, 21, which leaves room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPdpOutOfStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are chosen by slot: optInCheckBox, the first parameter, comes from slot 16, and
        // outOfStockClose, the fourth, comes from slot 1. A slot holding a different view type
        // would make its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag; setRootTag then tags the root with this binding so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work instead of running executeBindings at once.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so hasPendingBindings returns false once the rebind has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
