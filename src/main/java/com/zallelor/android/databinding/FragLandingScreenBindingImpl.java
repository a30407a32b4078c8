/*
 * Concrete binding for frag_landing_screen, which has no variables or binding expressions of its
 * own but includes splash_screen_layout. The constructor maps the tree into a 17-slot array,
 * passes the casts to the base constructor, registers the included binding as observed field 0 and
 * invalidates everything. After that, invalidation, pending checks, lifecycle owner and each
 * rebind are forwarded to the included binding, while this class only keeps dirty bits.
 */
package com.zallelor.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallelor.android.R;

public class FragLandingScreenBindingImpl extends FragLandingScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 matches the binding array length; the include sits inside slot 0, the root, and its
        // binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"splash_screen_layout"}, new int[]{1}, new int[]{com.zallelor.android.R.layout.splash_screen_layout});
        // Maps ids to slots 2 to 16; progress_Bar goes to slot 16, which becomes the progressBar
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landing_guide_left, 2);
        sViewsWithIds.put(R.id.landing_guide_right, 3);
        sViewsWithIds.put(R.id.landingLayout, 4);
        sViewsWithIds.put(R.id.landingViewpager, 5);
        sViewsWithIds.put(R.id.landingSliderDots, 6);
        sViewsWithIds.put(R.id.face, 7);
        sViewsWithIds.put(R.id.landing_join_now, 8);
        sViewsWithIds.put(R.id.landing_sign_in, 9);
        sViewsWithIds.put(R.id.landing_shop_zallelor, 10);
        sViewsWithIds.put(R.id.zallelorLinkText, 11);
        sViewsWithIds.put(R.id.landingGroup, 12);
        sViewsWithIds.put(R.id.playerView, 13);
        sViewsWithIds.put(R.id.splash_image, 14);
        sViewsWithIds.put(R.id.progressView, 15);
        sViewsWithIds.put(R.id.progress_Bar, 16);
    }

    public FragLandingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 17 covers the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragLandingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.media3.ui.PlayerView) bindings[13]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.zallelor.android.databinding.SplashScreenLayoutBinding) bindings[1]
            );
        this.parentView.setTag(null);
        // Needs the splashScreenLayout field that super has just assigned; registering it routes
        // the child's changes to onFieldChange as localFieldId 0.
        setContainedBinding(this.splashScreenLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the invalidate-all bit, and discards any earlier bits; the
                // included binding is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        splashScreenLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This class's own flags are read under the lock, but the included binding is asked
            // only after that lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (splashScreenLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the included binding's observers to the same lifecycle owner as this
        // binding.
        splashScreenLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplashScreenLayout((com.zallelor.android.databinding.SplashScreenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashScreenLayout(com.zallelor.android.databinding.SplashScreenLayoutBinding SplashScreenLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 records a change in the included binding, and true tells the base
                        // class to request a rebind; any other fieldId returns false and changes
                        // nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits first, then runs the included binding's pending bindings within this
            // same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(splashScreenLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashScreenLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
