/*
 * Concrete binding for item_lookbook. A static table maps six view ids to slots in a bindings
 * array, the public constructor fills that array by walking the inflated view tree, and the
 * private constructor hands the slots to the parent's final fields. It declares no variables and
 * no observed fields, so its rebind cycle only moves mDirtyFlags between set and cleared.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class ItemLookbookBindingImpl extends ItemLookbookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root view, so ids start at 1. For example, R.id.imageView2 maps
    // to 6, and bindings[6] becomes the imageView2 field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lookBookItem, 1);
    sViewsWithIds.put(R.id.lookBookImage, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.subTitleTextView, 4);
    sViewsWithIds.put(R.id.shopLink, 5);
    sViewsWithIds.put(R.id.imageView2, 6);
  }

  public ItemLookbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 covers slot 0 for the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemLookbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so each cast
    // pairs a slot with the field for the same view. bindings[0] is the root ConstraintLayout,
    // stored as parentLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's tag after mapBindings has read it. setRootTag then records this binding on
    // the root view so a later bind can find it, and invalidateAll schedules the first pass.
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, for example the initial all-ones value or 0x1 after
      // invalidateAll. It becomes false only after executeBindings writes 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so no observable field ever reports a change
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
