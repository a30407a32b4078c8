/*
 * Builds an UnauthenticatedLayoutBinding from an inflated view. mapBindings fills a six-slot array
 * from the id table, and the constructor casts the slots into the parent's view fields. A single
 * dirty flag drives rebinds. The layout declares no variables, so setVariable returns false for
 * every id and executeBindings only clears the flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class UnauthenticatedLayoutBindingImpl extends UnauthenticatedLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide the array index each view lands in; slot 0 is left for the root
    // LinearLayout.
    sViewsWithIds.put(R.id.unAuthenticateView, 1);
    sViewsWithIds.put(R.id.membershipFeatureRecyclerView, 2);
    sViewsWithIds.put(R.id.unauthenticJoinNow, 3);
    sViewsWithIds.put(R.id.unauthenticSignIn, 4);
    sViewsWithIds.put(R.id.learnMoreLayout, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UnauthenticatedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UnauthenticatedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes its views in its own parameter order, not in slot order. learnMoreLayout
    // from slot 5 comes first, and unAuthenticateView from slot 1 comes third.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and schedules executeBindings, which sets it back to 0.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
