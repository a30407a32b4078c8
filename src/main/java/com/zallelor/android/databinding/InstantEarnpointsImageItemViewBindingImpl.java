/*
 * Concrete binding for the image item view: the public constructor maps eight views into slots,
 * and the private constructor casts seven of them into the base fields and keeps the LinearLayout
 * root privately. setVariable accepts nothing and executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class InstantEarnpointsImageItemViewBindingImpl extends InstantEarnpointsImageItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids use slots 1 to 7; slot 0 is the root, which mapBindings reaches without an entry.
    sViewsWithIds.put(R.id.imageItemView, 1);
    sViewsWithIds.put(R.id.instantEarnPointQuestionImage, 2);
    sViewsWithIds.put(R.id.wearTypeTick, 3);
    sViewsWithIds.put(R.id.instantEarnPointImageText, 4);
    sViewsWithIds.put(R.id.nonOfTheseBox, 5);
    sViewsWithIds.put(R.id.nonCheck, 6);
    sViewsWithIds.put(R.id.nonOfTheseText, 7);
  }

  /**
   * The root LinearLayout, not exposed by the base class; kept so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public InstantEarnpointsImageItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private InstantEarnpointsImageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's alphabetical order; e.g. slot 1, the ConstraintLayout,
    // comes first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout's plain tag from the root before setRootTag stores this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit, as nothing is bound; any nonzero value makes hasPendingBindings true.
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
    // No variable ids exist, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag is the whole pass; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll writes 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
