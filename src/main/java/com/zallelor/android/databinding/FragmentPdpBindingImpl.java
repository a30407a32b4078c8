/*
 * Builds the product-detail screen's binding from its view tree. The static tables tell
 * mapBindings how to fill an 85-slot array with views and four included-layout bindings, and the
 * private constructor hands those slots to the superclass fields. The layout binds no variables,
 * so the only state is mDirtyFlags: one bit per included binding plus one bit for a full refresh.
 * onFieldChange sets an included binding's bit when it reports a change, and invalidateAll sets
 * the refresh bit. executeBindings clears the flags and runs each included binding's pending work,
 * and lifecycle owners and invalidation are passed on to all four included bindings.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class FragmentPdpBindingImpl extends FragmentPdpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 85 slots passed to mapBindings. Each setIncludes call names the slot
        // of a parent view and the slots its included bindings occupy. Here slot 0 holds the error
        // layout in slot 3, slot 1 holds the guest and shipping-method layouts in slots 5 and 6,
        // and slot 2 holds the banner layout in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(85);
        sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout"},
            new int[] {3},
            new int[] {R.layout.generic_error_layout});
        sIncludes.setIncludes(1, 
            new String[] {"guest_unauthenticated", "pdp_shipping_method_layout"},
            new int[] {5, 6},
            new int[] {R.layout.guest_unauthenticated,
                R.layout.pdp_shipping_method_layout});
        sIncludes.setIncludes(2, 
            new String[] {"banner_layout"},
            new int[] {4},
            new int[] {R.layout.banner_layout});
        // Maps each view that has an id to a slot from 7 through 84, so slots 0 to 6 are reached
        // only through tags and the include table. These slot numbers must agree with the indices
        // the private constructor reads, or a view lands in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdpContentLayout, 7);
        sViewsWithIds.put(R.id.pdpCoordinateLayout, 8);
        sViewsWithIds.put(R.id.scrollView2, 9);
        sViewsWithIds.put(R.id.pdpViewPager, 10);
        sViewsWithIds.put(R.id.pdpRightArrow, 11);
        sViewsWithIds.put(R.id.pdpLeftArrow, 12);
        sViewsWithIds.put(R.id.pdpSliderDots, 13);
        sViewsWithIds.put(R.id.plpBreadCrumbsLayout, 14);
        sViewsWithIds.put(R.id.parentCategoryName, 15);
        sViewsWithIds.put(R.id.categoryName, 16);
        sViewsWithIds.put(R.id.subCategoryName, 17);
        sViewsWithIds.put(R.id.pdpName, 18);
        sViewsWithIds.put(R.id.pdpWishListImg, 19);
        sViewsWithIds.put(R.id.pdpRatingWebView, 20);
        sViewsWithIds.put(R.id.pdpRatingView, 21);
        sViewsWithIds.put(R.id.pdpRatingBar, 22);
        sViewsWithIds.put(R.id.pdpRatingLabel, 23);
        sViewsWithIds.put(R.id.priceLayout, 24);
        sViewsWithIds.put(R.id.pdpBasePrice, 25);
        sViewsWithIds.put(R.id.pdpPrice, 26);
        sViewsWithIds.put(R.id.pdpBannerLabel, 27);
        sViewsWithIds.put(R.id.pdpAfterPayLayout, 28);
        sViewsWithIds.put(R.id.pdpAfterPayMsgLayout, 29);
        sViewsWithIds.put(R.id.pdpInterestFreePayment, 30);
        sViewsWithIds.put(R.id.imageView4, 31);
        sViewsWithIds.put(R.id.pdpAfterPayNotEligibleMsgLayout, 32);
        sViewsWithIds.put(R.id.pdpAfterPayMsg, 33);
        sViewsWithIds.put(R.id.pdpAfterPayLogoImage, 34);
        sViewsWithIds.put(R.id.pdpLearnMore, 35);
        sViewsWithIds.put(R.id.pdpAfterPayArrow, 36);
        sViewsWithIds.put(R.id.pdpPromoCallOutMsg, 37);
        sViewsWithIds.put(R.id.pdpPromoDetails, 38);
        sViewsWithIds.put(R.id.pdpItemExcludedMessage, 39);
        sViewsWithIds.put(R.id.pdpStyleLayout, 40);
        sViewsWithIds.put(R.id.pdpColorLabel, 41);
        sViewsWithIds.put(R.id.pdpColorName, 42);
        sViewsWithIds.put(R.id.pdpStyleCode, 43);
        sViewsWithIds.put(R.id.pdpColorRecyclerView, 44);
        sViewsWithIds.put(R.id.pdpWidthLabel, 45);
        sViewsWithIds.put(R.id.pdpViewFitGuide, 46);
        sViewsWithIds.put(R.id.pdpWidthRecyclerView, 47);
        sViewsWithIds.put(R.id.widthErrorLayout, 48);
        sViewsWithIds.put(R.id.pdpSizeLabel, 49);
        sViewsWithIds.put(R.id.pdpSizeChart, 50);
        sViewsWithIds.put(R.id.viewSeeSize, 51);
        sViewsWithIds.put(R.id.seeSize, 52);
        sViewsWithIds.put(R.id.pdpSizeRecyclerView, 53);
        sViewsWithIds.put(R.id.sizeErrorLayout, 54);
        sViewsWithIds.put(R.id.pdpSeeSize, 55);
        sViewsWithIds.put(R.id.pdpQuantityTitle, 56);
        sViewsWithIds.put(R.id.pdpQuantity, 57);
        sViewsWithIds.put(R.id.ZallelorEliteBanner, 58);
        sViewsWithIds.put(R.id.pdpBannerImage, 59);
        sViewsWithIds.put(R.id.description, 60);
        sViewsWithIds.put(R.id.featuresLabel, 61);
        sViewsWithIds.put(R.id.featuresExpandCollapse, 62);
        sViewsWithIds.put(R.id.features, 63);
        sViewsWithIds.put(R.id.designDetailsLabel, 64);
        sViewsWithIds.put(R.id.designDetailsExpandCollapse, 65);
        sViewsWithIds.put(R.id.designDetails, 66);
        sViewsWithIds.put(R.id.pdpSuggestionTitle, 67);
        sViewsWithIds.put(R.id.pdpSuggestionRecycler, 68);
        sViewsWithIds.put(R.id.topStyleInspirationDivider, 69);
        sViewsWithIds.put(R.id.styleInspirationTitle, 70);
        sViewsWithIds.put(R.id.styleInspirationCarousel, 71);
        sViewsWithIds.put(R.id.bottomStyleInspirationDivider, 72);
        sViewsWithIds.put(R.id.pdpInstaTitle, 73);
        sViewsWithIds.put(R.id.pdpInstaViewPager, 74);
        sViewsWithIds.put(R.id.pdpInstaSliderDots, 75);
        sViewsWithIds.put(R.id.reviews, 76);
        sViewsWithIds.put(R.id.reviewsExpandCollapse, 77);
        sViewsWithIds.put(R.id.questionAns, 78);
        sViewsWithIds.put(R.id.questionAnsExpandCollapse, 79);
        sViewsWithIds.put(R.id.finePrintDetails, 80);
        sViewsWithIds.put(R.id.view, 81);
        sViewsWithIds.put(R.id.linearLayout2, 82);
        sViewsWithIds.put(R.id.addedToCart, 83);
        sViewsWithIds.put(R.id.productPrice, 84);
    }
    /**
     * Root view (slot 0) and the nested view in slot 1. Neither appears in sViewsWithIds and
     * neither is given to the superclass constructor, so this class keeps them itself.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root's view tree once and returns the filled 85-slot array, which the
     * private constructor then unpacks.
     */
    public FragmentPdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    private FragmentPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: the four included bindings are observed as local fields
        // 0 to 3, the ids that onFieldChange switches on. Each argument casts one slot to a view
        // type, so if a view's type changes in the layout, the cast for its slot throws
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.Button) bindings[83]
            , (android.view.View) bindings[72]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[82]
            , (com.zallelor.android.databinding.BannerLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[59]
            , (me.grantland.widget.AutofitTextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[73]
            , (androidx.viewpager.widget.ViewPager) bindings[74]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.webkit.WebView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (com.zallelor.android.databinding.PdpShippingMethodLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (com.zallelor.android.databinding.GuestUnauthenticatedBinding) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.compose.ui.platform.ComposeView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            );
        // Registers the included error-layout binding as contained by this binding; the other
        // three included bindings are registered the same way below.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, which has no id in the table.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.memCardAuthenticatedUserLayout);
        this.pdpCarousal.setTag(null);
        setContainedBinding(this.pdpShippingMethod);
        setContainedBinding(this.pdpUnauthenticated);
        // Tags the root with this binding so a later binding lookup from the root view returns
        // this object.
        setRootTag(root);
        // Sets the refresh flag and schedules the first pass, so the included bindings are
        // executed even if nothing changes afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x10 alone marks a full refresh and drops any per-include
        // bits. Nothing is lost, because executeBindings runs all four included bindings anyway.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated as well, so its own views are redone in the pass
        // that requestRebind schedules.
        errorLayout.invalidateAll();
        memCardAuthenticatedUserLayout.invalidateAll();
        pdpUnauthenticated.invalidateAll();
        pdpShippingMethod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the same lock its writers use. The child checks
        // run outside the lock and stop at the first child with pending work. For example, after
        // onChangeErrorLayout sets 0x4, this returns true without asking any child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (memCardAuthenticatedUserLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpUnauthenticated.hasPendingBindings()) {
            return true;
        }
        if (pdpShippingMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner, or null, to each included binding, so all five bindings share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        memCardAuthenticatedUserLayout.setLifecycleOwner(lifecycleOwner);
        pdpUnauthenticated.setLifecycleOwner(lifecycleOwner);
        pdpShippingMethod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the four observer slots set by the local field count. The cast in
        // each case matches the binding type observed in that slot. Any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePdpUnauthenticated((com.zallelor.android.databinding.GuestUnauthenticatedBinding) object, fieldId);
            case 1 :
                return onChangeMemCardAuthenticatedUserLayout((com.zallelor.android.databinding.BannerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
            case 3 :
                return onChangePdpShippingMethod((com.zallelor.android.databinding.PdpShippingMethodLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePdpUnauthenticated(com.zallelor.android.databinding.GuestUnauthenticatedBinding PdpUnauthenticated, int fieldId) {
        // fieldId 0 is the data binding library's all-properties id, so only a whole-object change
        // sets bit 0x1. A change to one single property of the included binding returns false
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemCardAuthenticatedUserLayout(com.zallelor.android.databinding.BannerLayoutBinding MemCardAuthenticatedUserLayout, int fieldId) {
        // Same rule as for the guest binding, recording bit 0x2 for the banner binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
        // Same rule, recording bit 0x4 for the error-layout binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePdpShippingMethod(com.zallelor.android.databinding.PdpShippingMethodLayoutBinding PdpShippingMethod, int fieldId) {
        // Same rule, recording bit 0x8 for the shipping-method binding.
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
        // The flags are cleared under the lock before the children run. A change reported while
        // they run then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are not checked here: every pass asks all four included bindings, one after
        // another, to run their pending work.
        executeBindingsOn(errorLayout);
        executeBindingsOn(memCardAuthenticatedUserLayout);
        executeBindingsOn(pdpUnauthenticated);
        executeBindingsOn(pdpShippingMethod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdpUnauthenticated
        flag 1 (0x2L): memCardAuthenticatedUserLayout
        flag 2 (0x4L): errorLayout
        flag 3 (0x8L): pdpShippingMethod
        flag 4 (0x10L): null
    flag mapping end*/
}
