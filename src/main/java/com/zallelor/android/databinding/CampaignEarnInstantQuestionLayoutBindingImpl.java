/*
 * Concrete binding for campaign_earn_instant_question_layout that only wires views. A static id
 * table tells mapBindings where each of the thirteen views with an id goes in a fourteen-slot
 * array, with slot 0 for the root. The private constructor casts each slot and hands it to the
 * base in field order. No expressions are bound, so executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public class CampaignEarnInstantQuestionLayoutBindingImpl extends CampaignEarnInstantQuestionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor. For example,
        // startAnsweringBtn goes to slot 13, which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.campaignEarnInstantPointsFrameLayoutParentView, 1);
        sViewsWithIds.put(R.id.bgEIP, 2);
        sViewsWithIds.put(R.id.styleQuestionsEIP, 3);
        sViewsWithIds.put(R.id.campaignShoe, 4);
        sViewsWithIds.put(R.id.styleQuestionsRecycler, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.questionTotalPoints, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.dashboardBonusPoint, 9);
        sViewsWithIds.put(R.id.linearLayout7, 10);
        sViewsWithIds.put(R.id.appCompatImageView, 11);
        sViewsWithIds.put(R.id.totalQuestionBonusPoint, 12);
        sViewsWithIds.put(R.id.startAnsweringBtn, 13);
    }

    public CampaignEarnInstantQuestionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CampaignEarnInstantQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to fit the base parameter order. bindings[11] is
        // appCompatImageView, the first view parameter. bindings[0], the root, is the fourth.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[7]
            , (Button) bindings[13]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            );
        // Only the root was found by its tag, so only its tag is cleared here.
        this.campaignEarnInstantStyleQuestionListParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so this marks the single pending pass.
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

    /**
     * No variable is stored. Every id is reported as set.
     */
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
        // With nothing to bind, the pass only resets the flags.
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
