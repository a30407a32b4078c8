/*
 * Wires a page layout of sort, filter, pickup, breadcrumb and list views, plus four included
 * layouts, to its binding. The static tables tell mapBindings which of 33 slots each view or
 * included binding lands in. The constructor casts those slots into the base class fields and
 * links the four included bindings to this one. A long of dirty bits tracks pending work: a change
 * reported by an included binding sets one bit through onFieldChange, invalidateAll sets the
 * whole-binding bit, and executeBindings clears the bits and then runs each included binding.
 * setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindings all fan out to the same
 * four included bindings, so adding an include means touching each of them.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlpPageBindingImpl extends FragmentPlpPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots cover indices 0 to 32: slot 0 is the root, 1 and 2 are views that
        // host includes, 3 to 6 receive the included bindings, and 7 to 32 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 hosts banner_layout, whose binding is stored in slot 3; the three
        // arrays must stay the same length and in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"banner_layout"},
            new int[] {3},
            new int[] {com.zallelor.android.R.layout.banner_layout});
        // The view in slot 2 hosts three includes, placed in slots 4, 5 and 6 in the order listed,
        // so empty_search_result goes to 4 and include_shop_campaign to 6.
        sIncludes.setIncludes(2, 
            new String[] {"empty_search_result", "generic_error_layout", "include_shop_campaign"},
            new int[] {4, 5, 6},
            new int[] {com.zallelor.android.R.layout.empty_search_result,
                com.zallelor.android.R.layout.generic_error_layout,
                com.zallelor.android.R.layout.include_shop_campaign});
        // Maps each view id to its slot; an index here must not collide with the include slots
        // above and must stay below the 33 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.zallelor.android.R.id.sortFilterLayout, 8);
        sViewsWithIds.put(com.zallelor.android.R.id.sortLayout, 9);
        sViewsWithIds.put(com.zallelor.android.R.id.sortTextView, 10);
        sViewsWithIds.put(com.zallelor.android.R.id.sortImageView, 11);
        sViewsWithIds.put(com.zallelor.android.R.id.filterLayout, 12);
        sViewsWithIds.put(com.zallelor.android.R.id.filterTextView, 13);
        sViewsWithIds.put(com.zallelor.android.R.id.filterImageView, 14);
        sViewsWithIds.put(com.zallelor.android.R.id.sortFilterDivider, 15);
        sViewsWithIds.put(com.zallelor.android.R.id.locationStylesCount, 16);
        sViewsWithIds.put(com.zallelor.android.R.id.plpPickupListLayout, 17);
        sViewsWithIds.put(com.zallelor.android.R.id.locationToggleButton, 18);
        sViewsWithIds.put(com.zallelor.android.R.id.freePickupText, 19);
        sViewsWithIds.put(com.zallelor.android.R.id.plpSetLocation, 20);
        sViewsWithIds.put(com.zallelor.android.R.id.breakView, 21);
        sViewsWithIds.put(com.zallelor.android.R.id.plpPickupContentLayout, 22);
        sViewsWithIds.put(com.zallelor.android.R.id.stylesCount, 23);
        sViewsWithIds.put(com.zallelor.android.R.id.plpBreadCrumbsLayout, 24);
        sViewsWithIds.put(com.zallelor.android.R.id.parentCategoryName, 25);
        sViewsWithIds.put(com.zallelor.android.R.id.categoryName, 26);
        sViewsWithIds.put(com.zallelor.android.R.id.subCategoryName, 27);
        sViewsWithIds.put(com.zallelor.android.R.id.filterTagContainer, 28);
        sViewsWithIds.put(com.zallelor.android.R.id.parentScrollPLP, 29);
        sViewsWithIds.put(com.zallelor.android.R.id.plpFilterRecyclerView, 30);
        sViewsWithIds.put(com.zallelor.android.R.id.buyGiftCardBtn, 31);
        // Slot 32 is the highest index used, which is why the slot count is 33.
        sViewsWithIds.put(com.zallelor.android.R.id.plpContentLayout, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPlpPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 33 entries, filled from
        // the two static tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPlpPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding watched through onFieldChange;
        // the casts follow the base constructor's parameter order, so the slot numbers here jump
        // around rather than run in order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (com.zallelor.android.databinding.EmptySearchResultBinding) bindings[4]
            , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.zallelor.android.ui.common.widgets.TagContainerLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.zallelor.android.databinding.IncludeShopCampaignBinding) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Switch) bindings[18]
            , (com.zallelor.android.databinding.BannerLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ScrollView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            );
        // Each included binding is linked to this one so that its rebinds are driven through this
        // parent's executeBindings.
        setContainedBinding(this.emptyResult);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.includeShopCampaign);
        // Slot 0 is the root view, kept only here because the base class has no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; plpFixedView and
        // plpParentView below are cleared the same way.
        this.mboundView0.setTag(null);
        setContainedBinding(this.memcardAuthenticatedUserLayout);
        this.plpFixedView.setTag(null);
        this.plpParentView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the whole-binding bit; assigning rather than OR-ing replaces any
                // child bits, and on the first call from the constructor it replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, since setting this binding's bits alone would
        // not make them rebind.
        memcardAuthenticatedUserLayout.invalidateAll();
        emptyResult.invalidateAll();
        errorLayout.invalidateAll();
        includeShopCampaign.invalidateAll();
        // Schedules executeBindings rather than running it within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; any nonzero value, such as 0x10 after
            // invalidateAll, answers true without asking the included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is asked in turn, and the first one with pending work ends the
        // search.
        if (memcardAuthenticatedUserLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyResult.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (includeShopCampaign.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to each included binding, so all of them follow one lifecycle.
        memcardAuthenticatedUserLayout.setLifecycleOwner(lifecycleOwner);
        emptyResult.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        includeShopCampaign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the watched included binding: 0 errorLayout, 1
        // includeShopCampaign, 2 memcardAuthenticatedUserLayout, 3 emptyResult; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeShopCampaign((com.zallelor.android.databinding.IncludeShopCampaignBinding) object, fieldId);
            case 2 :
                return onChangeMemcardAuthenticatedUserLayout((com.zallelor.android.databinding.BannerLayoutBinding) object, fieldId);
            case 3 :
                return onChangeEmptyResult((com.zallelor.android.databinding.EmptySearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeShopCampaign(com.zallelor.android.databinding.IncludeShopCampaignBinding IncludeShopCampaign, int fieldId) {
        // For example, with flags at 0x10, a fieldId 0 report from includeShopCampaign leaves 0x12
        // and returns true, while fieldId 5 leaves 0x10 and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemcardAuthenticatedUserLayout(com.zallelor.android.databinding.BannerLayoutBinding MemcardAuthenticatedUserLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyResult(com.zallelor.android.databinding.EmptySearchResultBinding EmptyResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the included bindings run, so a change reported while they
            // execute sets a fresh bit and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        // The bit values are not read; every included binding is executed on each pass, whichever
        // bit was set.
        executeBindingsOn(memcardAuthenticatedUserLayout);
        executeBindingsOn(emptyResult);
        executeBindingsOn(errorLayout);
        executeBindingsOn(includeShopCampaign);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): includeShopCampaign
        flag 2 (0x4L): memcardAuthenticatedUserLayout
        flag 3 (0x8L): emptyResult
        flag 4 (0x10L): null
    flag mapping end*/
}
