/*
 * Concrete binding for dashboard_second_interrupter with no variables and no expressions. Its
 * constructor collects every view in a single pass through the hierarchy, passes them to the
 * parent constructor and schedules one rebind. The dirty-flag methods follow the usual cycle:
 * invalidateAll sets a flag, requestRebind schedules a pass, and executeBindings clears the flag.
 * That pass has no views to update.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class DashboardSecondInterrupterBindingImpl extends DashboardSecondInterrupterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array. Slots 0 and 1 are absent because mapBindings
     * finds those two views by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the root view of the included personalization layout, which the private
        // constructor wraps in its own binding.
        sViewsWithIds.put(R.id.personalizationBottomLayout, 2);
        sViewsWithIds.put(R.id.dashboardBannerContentContainer, 3);
        sViewsWithIds.put(R.id.enjoyView, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
        sViewsWithIds.put(R.id.interrupterImg, 6);
        sViewsWithIds.put(R.id.textView18, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.potentialPoints, 9);
        sViewsWithIds.put(R.id.dashboardView, 10);
        sViewsWithIds.put(R.id.interrupterDashboardImg, 11);
        sViewsWithIds.put(R.id.currentPointsTotal, 12);
        sViewsWithIds.put(R.id.dashboardBannerClose, 13);
        sViewsWithIds.put(R.id.dashboardBannerHeaderTitle, 14);
        sViewsWithIds.put(R.id.dashboardBannerMsg, 15);
        sViewsWithIds.put(R.id.dashboardBannerButtonContainer, 16);
        sViewsWithIds.put(R.id.dashboardBannerBtn, 17);
        sViewsWithIds.put(R.id.dashboardBannerSkip, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DashboardSecondInterrupterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index from 0 through 18. For example, the view
        // with ID currentPointsTotal lands in bindings[12], which becomes the first view argument
        // of the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DashboardSecondInterrupterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The included
        // layout is bound only when slot 2 holds a view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , bindings[2] != null ? PersonalizationBottomLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that located slots 0 and 1. setRootTag then stores this binding
        // on root, so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    /**
     * The mDirtyFlags initializer runs after the super constructor returns but before the
     * constructor body, so the invalidateAll call in the constructor replaces the all-ones start
     * value with 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, and any non-zero value makes
                // hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, any id and value are accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the parent received a count of 0, so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
