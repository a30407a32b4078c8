/*
 * Concrete binding for the point list screen, which treats the included success layout as its only
 * observed local field. Construction maps 21 slots, with slot 0 for the root, slot 1 for the
 * included binding and slots 2 to 20 for views with ids. It then hands these to the parent,
 * registers the included binding as contained and schedules a first pass. Invalidation, pending
 * checks, lifecycle owner and each binding pass are forwarded to the included binding, so callers
 * can treat both as one unit. Two dirty bits exist: bit 0 for a change reported by the included
 * binding and bit 1 for a full invalidate.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zallelor.android.R;

public class InstantEarnPointListBindingImpl extends InstantEarnPointListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the bindings array. Index 0 says the root contains one include of
        // fragment_instant_earn_point_success, and that include is stored in slot 1.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_instant_earn_point_success"},
            new int[] {1},
            new int[] {R.layout.fragment_instant_earn_point_success});
        // Views with ids take slots 2 to 20, because slot 1 is reserved for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.instantEarnPointQuestionLayout, 2);
        sViewsWithIds.put(R.id.styleQuestionTitle, 3);
        sViewsWithIds.put(R.id.earnInstantBackBtn, 4);
        sViewsWithIds.put(R.id.campaignShoe, 5);
        sViewsWithIds.put(R.id.instantEarnPointCoordinateLayout, 6);
        sViewsWithIds.put(R.id.instantEarnPointScrollView, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.questionParentLayout, 9);
        sViewsWithIds.put(R.id.earnPointsText, 10);
        sViewsWithIds.put(R.id.styleQuestionSlideTitleLayout, 11);
        sViewsWithIds.put(R.id.styleQuestionSlideTitle, 12);
        sViewsWithIds.put(R.id.styleQuestionSlideTitleMsg, 13);
        sViewsWithIds.put(R.id.instantEarnRecyclerView, 14);
        sViewsWithIds.put(R.id.footerParentView, 15);
        sViewsWithIds.put(R.id.giftCardAddedToCartLayout, 16);
        sViewsWithIds.put(R.id.instantEarnPointDetailSubmitButton, 17);
        sViewsWithIds.put(R.id.instantEarnPointDetailSkipButton, 18);
        sViewsWithIds.put(R.id.pointsList, 19);
        sViewsWithIds.put(R.id.completeBonusPointText, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InstantEarnPointListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total: the root, the included binding and nineteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private InstantEarnPointListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field id 0 for the included binding, which onFieldChange then
        // checks.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zallelor.android.databinding.FragmentInstantEarnPointSuccessBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included binding to this one so that its change reports and rebind requests go
        // through this binding.
        setContainedBinding(this.instantEarnPointSuccessLayout);
        // The root has no id, so it is held privately; clearing its tag removes the marker read
        // during mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The included binding is invalidated as well, so
                // one call refreshes both.
                mDirtyFlags = 0x2L;
        }
        instantEarnPointSuccessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, but pending work in the included binding alone still
        // returns true.
        if (instantEarnPointSuccessLayout.hasPendingBindings()) {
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
        // Passes the same owner to the included binding so that both bindings observe under one
        // lifecycle.
        instantEarnPointSuccessLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInstantEarnPointSuccessLayout((com.zallelor.android.databinding.FragmentInstantEarnPointSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstantEarnPointSuccessLayout(com.zallelor.android.databinding.FragmentInstantEarnPointSuccessBinding InstantEarnPointSuccessLayout, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Field id 0 sets dirty bit 0 and returns true to request a rebind; any
                        // other field id from the included binding is ignored.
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
            // Flags are cleared before the nested pass, and executeBindingsOn runs the included
            // binding now rather than on its own schedule.
            mDirtyFlags = 0;
        }
        executeBindingsOn(instantEarnPointSuccessLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InstantEarnPointSuccessLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
