/*
 * Concrete binding for the store list item. The static table gives ten child ids slots 1 to 10,
 * and mapBindings fills an eleven-slot array with the root at slot 0. The private constructor
 * reorders those slots to match the base constructor's alphabetical parameters. There are no
 * variables or observed fields. mDirtyFlags alone records whether a rebind is pending, and it is
 * accessed under the instance lock.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class ItemStoreListBindingImpl extends ItemStoreListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow the order the ids are listed; they decide which bindings index each view
    // lands in.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.markerImageView, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
    sViewsWithIds.put(R.id.distanceTextView, 3);
    sViewsWithIds.put(R.id.addressTextView, 4);
    sViewsWithIds.put(R.id.shopTimingTextView, 5);
    sViewsWithIds.put(R.id.inStoreStatus, 6);
    sViewsWithIds.put(R.id.curbsideStatus, 7);
    sViewsWithIds.put(R.id.setRemoveFavoriteTextView, 8);
    sViewsWithIds.put(R.id.directionTextView, 9);
    sViewsWithIds.put(R.id.callStoreTextView, 10);
  }

  public ItemStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the ten mapped children plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order. For example, addressTextView is
    // slot 4 and callStoreTextView is slot 10, matching the put calls above. Swapping two of them
    // would assign the wrong view, or throw ClassCastException where the types differ.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // mapListLayout is the root, so clearing its tag and then calling setRootTag leaves this
    // binding as the root's tag.
    this.mapListLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one dirty bit, 0x1, then asks for a rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every id because the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the dirty state so hasPendingBindings returns false; nothing else is done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The initial all-ones value is replaced by 0x1 once invalidateAll runs in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
