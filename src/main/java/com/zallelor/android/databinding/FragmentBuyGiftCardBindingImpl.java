/*
 * Builds the fragment_buy_gift_card binding in one pass of mapBindings over the inflated tree,
 * which fills a 33-slot array; the constructor hands each slot to the parent as a typed field. The
 * root ConstraintLayout contains two includes whose bindings are linked to this one. Invalidation,
 * the lifecycle owner and the pending-work checks are forwarded to both includes. A single long of
 * dirty flags holds one bit per include plus one bit for a full pass. executeBindings clears it
 * and then runs each include's pending bindings in turn.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.BR;
import com.zallelor.android.R;

public class FragmentBuyGiftCardBindingImpl extends FragmentBuyGiftCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirty-three slots: slot 0 is the root, slots 1 and 2 hold the two includes, and slots 3 to
    // 32 hold the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    // Both includes sit directly under slot 0: generic_error_layout is bound into slot 1 and
    // banner_layout into slot 2, in the same order as the arrays.
    sIncludes.setIncludes(0, 
            new String[] {"generic_error_layout", "banner_layout"},
            new int[] {1, 2},
            new int[] {R.layout.generic_error_layout, R.layout.banner_layout});
    // Maps each view id to its slot; for example, mapBindings puts the view with id giftCardPrice
    // into slot 32.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.giftCartCoordinateLayout, 3);
    sViewsWithIds.put(R.id.scrollView2, 4);
    sViewsWithIds.put(R.id.giftCardImgViewThumbnail, 5);
    sViewsWithIds.put(R.id.giftCardImgView, 6);
    sViewsWithIds.put(R.id.giftCardVariantRecyclerView, 7);
    sViewsWithIds.put(R.id.giftCardAmountRecyclerView, 8);
    sViewsWithIds.put(R.id.giftCardStyle, 9);
    sViewsWithIds.put(R.id.yourNameLayout, 10);
    sViewsWithIds.put(R.id.yourNameEditText, 11);
    sViewsWithIds.put(R.id.RecipientNameLayout, 12);
    sViewsWithIds.put(R.id.recipientNameEditText, 13);
    sViewsWithIds.put(R.id.recipientEmailLayout, 14);
    sViewsWithIds.put(R.id.recipientEmailEditText, 15);
    sViewsWithIds.put(R.id.recipientConfirmEmailLayout, 16);
    sViewsWithIds.put(R.id.recipientConfirmEmailEditText, 17);
    sViewsWithIds.put(R.id.giftCardMessageLayout, 18);
    sViewsWithIds.put(R.id.giftCardMessage, 19);
    sViewsWithIds.put(R.id.pdpQuantityTitle, 20);
    sViewsWithIds.put(R.id.giftCardAmountQuantity, 21);
    sViewsWithIds.put(R.id.checkGiftCardBalance, 22);
    sViewsWithIds.put(R.id.memCardGuestUserGiftCardLayout, 23);
    sViewsWithIds.put(R.id.zallelorTitleDiscover, 24);
    sViewsWithIds.put(R.id.textView6, 25);
    sViewsWithIds.put(R.id.unauthenticLanding, 26);
    sViewsWithIds.put(R.id.giftCartSignIn, 27);
    sViewsWithIds.put(R.id.giftCartJoinNow, 28);
    sViewsWithIds.put(R.id.giftCardAddedToCartView, 29);
    sViewsWithIds.put(R.id.giftCardAddedToCartLayout, 30);
    sViewsWithIds.put(R.id.giftCardAddedToCart, 31);
    sViewsWithIds.put(R.id.giftCardPrice, 32);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBuyGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private FragmentBuyGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields, one per include, matching the two cases in
    // onFieldChange. The remaining arguments follow the parent constructor's parameter order, not
    // slot order.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.TextView) bindings[22]
      , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[1]
      , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[31]
      , (android.widget.LinearLayout) bindings[30]
      , (android.view.View) bindings[29]
      , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[19]
      , (com.google.android.material.textfield.TextInputLayout) bindings[18]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
      , (android.widget.Button) bindings[28]
      , (android.widget.Button) bindings[27]
      , (com.zallelor.android.databinding.BannerLayoutBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
      , (android.widget.TextView) bindings[20]
      , (android.widget.EditText) bindings[17]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.EditText) bindings[15]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.EditText) bindings[13]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (android.widget.ImageView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.EditText) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding marker on the root container once it has been mapped.
    this.mboundView0.setTag(null);
    // Links both includes to this binding, so their rebind requests go through this one.
    setContainedBinding(this.errorLayout);
    setContainedBinding(this.memCardAuthenticatedUserLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is flag 2, listed as null in the mapping, so it only records that a full pass is
        // due. The two include bits stay clear until an include reports a change.
        mDirtyFlags = 0x4L;
    }
    errorLayout.invalidateAll();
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
    // The includes are asked in turn only after the own flags are zero, and the first one with
    // pending work ends the check.
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    if (memCardAuthenticatedUserLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are held: every id and value is ignored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner, so lifecycle-aware data inside them is observed against
    // it.
    errorLayout.setLifecycleOwner(lifecycleOwner);
    memCardAuthenticatedUserLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is errorLayout and 1 is memCardAuthenticatedUserLayout, each cast to its
    // binding type. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeErrorLayout((com.zallelor.android.databinding.GenericErrorLayoutBinding) object, fieldId);
        case 1 :
            return onChangeMemCardAuthenticatedUserLayout((com.zallelor.android.databinding.BannerLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorLayout(com.zallelor.android.databinding.GenericErrorLayoutBinding ErrorLayout, int fieldId) {
    // Only BR._all counts as a change; it sets bit 0x1 and returns true, so the base class
    // schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMemCardAuthenticatedUserLayout(com.zallelor.android.databinding.BannerLayoutBinding MemCardAuthenticatedUserLayout, int fieldId) {
    // Same rule with bit 0x2. For example, flags of 0x4 after construction become 0x6 here, or 0x7
    // if errorLayout has also reported.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are reset under the lock before the includes run, so a change reported during the
        // pass sets a fresh bit and triggers another rebind.
        mDirtyFlags = 0;
    }
    // errorLayout runs first. Both includes run whatever the bits were, since no bit is checked
    // here.
    executeBindingsOn(errorLayout);
    executeBindingsOn(memCardAuthenticatedUserLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorLayout
      flag 1 (0x2L): memCardAuthenticatedUserLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
