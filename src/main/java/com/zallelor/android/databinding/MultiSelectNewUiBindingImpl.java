/*
 * Binds the multi-select layout, which has no include table. Its one sub-binding comes from id
 * lookup: the view with the personalizationBottomLayout id is bound separately through
 * PersonalizationBottomLayoutBinding.bind. There are no observed fields and no variables, so the
 * single dirty bit 0x1 only records a pending full invalidate, and executeBindings just clears it.
 * None of its methods pass calls on to the bottom layout binding.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

@SuppressWarnings("unchecked")
public class MultiSelectNewUiBindingImpl extends MultiSelectNewUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is null, and the bottom layout is found by its id in sViewsWithIds
        // instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personalizationBottomLayout, 2);
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(R.id.personalizationShopForClose, 4);
        sViewsWithIds.put(R.id.personalizationPointsText, 5);
        sViewsWithIds.put(R.id.stepTwoQuestion, 6);
        sViewsWithIds.put(R.id.stepTwoSelectLabel, 7);
        sViewsWithIds.put(R.id.shopForRecyclerView, 8);
        sViewsWithIds.put(R.id.errorMsgListMultiSelect, 9);
        sViewsWithIds.put(R.id.buttonContainer, 10);
        sViewsWithIds.put(R.id.stepTwoBtnSave, 11);
        sViewsWithIds.put(R.id.stepTwoBtnSkip, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MultiSelectNewUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, a ConstraintLayout with no public field at 1, and views found
        // by id at 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MultiSelectNewUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? com.zallelor.android.databinding.PersonalizationBottomLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 is kept only so its tag can be cleared, as is the root, which also serves as
        // multiSelectParentLayout.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.multiSelectParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit; it is set here and cleared in executeBindings.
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
        // No child check, because the bottom layout binding is never registered as contained and
        // its pending work is not reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
