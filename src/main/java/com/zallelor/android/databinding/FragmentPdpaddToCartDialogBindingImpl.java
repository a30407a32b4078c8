/*
 * Builds the add-to-cart dialog binding from an inflated view tree. A static id table gives each
 * view with an id a slot in the array that mapBindings fills, and the private constructor casts
 * those slots into the parent's fields. The layout declares no variables and no observable fields,
 * so the only state is mDirtyFlags, guarded by this. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelor.android.R;

public class FragmentPdpaddToCartDialogBindingImpl extends FragmentPdpaddToCartDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 are assigned here, and slot 0 is the root scroll view, which is why
        // mapBindings is asked for 21 slots; for example, R.id.addToCartBtn maps to 20, so
        // bindings[20] is later cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 1);
        sViewsWithIds.put(R.id.addToCartLabel, 2);
        sViewsWithIds.put(R.id.productPrice, 3);
        sViewsWithIds.put(R.id.addToCartClose, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.styleLayout, 6);
        sViewsWithIds.put(R.id.addToCartColorLabel, 7);
        sViewsWithIds.put(R.id.addToCartColorName, 8);
        sViewsWithIds.put(R.id.addToCartStyleNo, 9);
        sViewsWithIds.put(R.id.addTOCartColorSelectorRecyclerView, 10);
        sViewsWithIds.put(R.id.layoutText, 11);
        sViewsWithIds.put(R.id.addToCartSizeLabel, 12);
        sViewsWithIds.put(R.id.addToCartQtyLabel, 13);
        sViewsWithIds.put(R.id.layoutSpinner, 14);
        sViewsWithIds.put(R.id.addToCartSizeSpinner, 15);
        sViewsWithIds.put(R.id.addToCartQtySpinner, 16);
        sViewsWithIds.put(R.id.addToCartWidthLabel, 17);
        sViewsWithIds.put(R.id.layoutWidthSpinner, 18);
        sViewsWithIds.put(R.id.addToCartWidthSpinner, 19);
        sViewsWithIds.put(R.id.addToCartBtn, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPdpaddToCartDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPdpaddToCartDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each bindings index must agree with
        // the id table; for example, slot 10 is the color selector RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding has, and it stands for everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the result is true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change from outside can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because this clear uses the same lock as hasPendingBindings, that method reports
            // false once this pass has started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
