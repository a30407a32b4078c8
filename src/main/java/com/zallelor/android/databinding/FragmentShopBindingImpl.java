/*
 * Binds the shop screen layout to its views. A static table tells mapBindings which of five slots
 * each view fills, and the private constructor passes those slots to the base binding. A
 * dirty-flag long records what still needs rebinding. The included banner layout is held as a
 * nested binding and watched as local field 0, so its invalidation, pending state, lifecycle owner
 * and execution are all forwarded to it. The search bar slot holds a plain view, which is wrapped
 * with SearchbarLayoutBinding.bind only when present.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShopBindingImpl extends FragmentShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes banner_layout, whose binding lands in slot 1. The three ids
        // below take slots 2 to 4, so the array needs five slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"banner_layout"},
            new int[] {1},
            new int[] {com.zallelor.android.R.layout.banner_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallelor.android.R.id.shopAppBarLayout, 2);
        sViewsWithIds.put(com.zallelor.android.R.id.shopSearchBarLayout, 3);
        sViewsWithIds.put(com.zallelor.android.R.id.composeView, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array using the two tables above; a slot
        // stays null when its view is not in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single banner binding that
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (com.zallelor.android.databinding.BannerLayoutBinding) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , bindings[3] != null ? com.zallelor.android.databinding.SearchbarLayoutBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the banner binding as a child so it is tied to this binding's rebind cycle.
        setContainedBinding(this.memCardAuthenticatedUserLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits rather than OR-ing them. The banner is
                // invalidated as well, so both rebind on the next scheduled pass.
                mDirtyFlags = 0x2L;
        }
        memCardAuthenticatedUserLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's own flags are set or the banner binding still has
        // unapplied changes, so a caller waiting on the whole screen sees both.
        if (memCardAuthenticatedUserLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, known or not, is reported as set, yet nothing is stored, because there is no
        // variable here to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included banner follows this screen's lifecycle.
        memCardAuthenticatedUserLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the banner binding, the only observed field. Any other local id
                // returns false, so no rebind is requested.
                return onChangeMemCardAuthenticatedUserLayout((com.zallelor.android.databinding.BannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemCardAuthenticatedUserLayout(com.zallelor.android.databinding.BannerLayoutBinding MemCardAuthenticatedUserLayout, int fieldId) {
        // Only a change reported for all properties of the banner marks bit 0x1. A change to a
        // single field id returns false and leaves the flags alone.
        if (fieldId == com.zallelor.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that lands during
            // execution sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The banner's own bindings run as part of this pass, which is why its pending state is
        // also checked in hasPendingBindings.
        executeBindingsOn(memCardAuthenticatedUserLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memCardAuthenticatedUserLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
