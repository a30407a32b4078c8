/*
 * Concrete binding for gps_landing_layout that also owns the binding of an included
 * generic_error_layout. mapBindings fills 23 slots: the root LinearLayout at 0, the included
 * binding at 1, and 21 id-mapped views at 2 to 22. The constructor casts these and passes them up
 * in field order. Full invalidation, the pending-bindings check, the lifecycle owner and each
 * binding pass are forwarded to errorLayout, so the nested layout updates together with this one.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class GpsLandingLayoutBindingImpl extends GpsLandingLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The view in slot 0, the root, contains one include of generic_error_layout, whose binding is
    // stored in slot 1; that is why id-mapped views start at 2.
    sIncludes.setIncludes(0,
        new String[] {"generic_error_layout"},
        new int[] {1},
        new int[] {R.layout.generic_error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gpsLandingPageLayout, 2);
    sViewsWithIds.put(R.id.gpsLandingImg, 3);
    sViewsWithIds.put(R.id.bopisHeaderTitle, 4);
    sViewsWithIds.put(R.id.bopisHeaderDescription, 5);
    sViewsWithIds.put(R.id.locationDesc, 6);
    sViewsWithIds.put(R.id.bpoicFinderCTATitle, 7);
    sViewsWithIds.put(R.id.findLocationBtn, 8);
    sViewsWithIds.put(R.id.findNearestStoreLayout, 9);
    sViewsWithIds.put(R.id.storeTitleTextView, 10);
    sViewsWithIds.put(R.id.storeDistanceTextView, 11);
    sViewsWithIds.put(R.id.storeAddressTextView, 12);
    sViewsWithIds.put(R.id.inStoreStatus, 13);
    sViewsWithIds.put(R.id.curbsideStatus, 14);
    sViewsWithIds.put(R.id.setRemoveFavoriteGPSLanding, 15);
    sViewsWithIds.put(R.id.directionTextView, 16);
    sViewsWithIds.put(R.id.howItWorksTitle, 17);
    sViewsWithIds.put(R.id.howItWorksTitleRecycler, 18);
    sViewsWithIds.put(R.id.faqTitle, 19);
    sViewsWithIds.put(R.id.fqaToggleBtn, 20);
    sViewsWithIds.put(R.id.fqaToggleTxt, 21);
    sViewsWithIds.put(R.id.faqRecycler, 22);
  }

  /**
   * The root LinearLayout has no public field, so it is kept here only to clear its tag.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GpsLandingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private GpsLandingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: slot 0 of the observer table watches errorLayout. The casts
    // follow field order, so indexes jump; for example, bopisHeaderDescription takes bindings[5]
    // and bopisHeaderTitle takes bindings[4].
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers errorLayout as a child, so its rebind requests go through this binding instead of
    // being scheduled on their own.
    setContainedBinding(this.errorLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind, while bit 0x1 is kept for changes to local field 0, so the
      // two causes stay distinct.
      mDirtyFlags = 0x2L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included layout may be dirty while this one is clean, so its state counts too.
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the observed errorLayout, with fieldId 0 is handled. That call sets 1L
    // << 0 = 0x1 and returns true so a rebind follows; any other pair is ignored and returns
    // false.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, then the child's pending bindings run, so the included layout
    // is brought up to date in the same pass as this one.
    executeBindingsOn(errorLayout);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
