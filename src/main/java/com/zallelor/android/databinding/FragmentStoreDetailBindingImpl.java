/*
 * Connects the store detail layout's thirty views to the base binding's fields. A static table
 * gives each id a slot from 1 to 29, mapBindings fills a 30-element array with the root at slot 0,
 * and the private constructor casts each slot to the type the base class expects. Those casts are
 * passed in the base constructor's parameter order. Nothing is observed and no variables exist, so
 * the dirty flags only show whether an empty first rebind is still pending.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each put fixes the slot where mapBindings stores that view. The slots must stay unique and
    // below the array size of 30 passed in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.storeTitleTextView, 1);
    sViewsWithIds.put(R.id.pickupStatusLayout, 2);
    sViewsWithIds.put(R.id.storeAddressLayout, 3);
    sViewsWithIds.put(R.id.view7, 4);
    sViewsWithIds.put(R.id.storePhoneLayout, 5);
    sViewsWithIds.put(R.id.phoneImageView, 6);
    sViewsWithIds.put(R.id.storePhoneTextView, 7);
    sViewsWithIds.put(R.id.storePhoneView, 8);
    sViewsWithIds.put(R.id.view8, 9);
    sViewsWithIds.put(R.id.storeTimingTextView, 10);
    sViewsWithIds.put(R.id.view9, 11);
    sViewsWithIds.put(R.id.storeWebsiteTextView, 12);
    sViewsWithIds.put(R.id.externalLinkImageView, 13);
    sViewsWithIds.put(R.id.view10, 14);
    sViewsWithIds.put(R.id.setFavoriteTextView, 15);
    sViewsWithIds.put(R.id.favoriteLineView, 16);
    sViewsWithIds.put(R.id.favoriteImageView, 17);
    sViewsWithIds.put(R.id.removeFavoriteTextView, 18);
    sViewsWithIds.put(R.id.removeFavoriteView, 19);
    sViewsWithIds.put(R.id.textView5, 20);
    sViewsWithIds.put(R.id.infoImageView, 21);
    sViewsWithIds.put(R.id.inStorePickupLayout, 22);
    sViewsWithIds.put(R.id.curbsidePickupLayout, 23);
    sViewsWithIds.put(R.id.inStoreStatus, 24);
    sViewsWithIds.put(R.id.curbsideStatus, 25);
    sViewsWithIds.put(R.id.navigationImageView, 26);
    sViewsWithIds.put(R.id.storeAddressTextView, 27);
    sViewsWithIds.put(R.id.storeDetailContentLayout, 28);
    sViewsWithIds.put(R.id.storeDetailMapView, 29);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the root plus the 29 ids above. Adding an id to the table means raising this count, or
    // mapBindings gets a slot past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private FragmentStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: the first is slot
    // 23 (curbsidePickupLayout) and the second is slot 25 (curbsideStatus). Each cast must match
    // the view's type in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.view.View) bindings[16]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.FrameLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping has used it; setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the single dirty flag and schedules a pass, which only clears it again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag used here, standing for a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Work is pending until executeBindings has cleared the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, because this layout has no variables to accept.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is assigned here; a rebind just resets the flags to zero.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1 straight
   * away.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
