/*
 * Fills in the abstract profile binding. mapBindings walks the inflated tree once and puts each
 * view into an 11-slot array at the index registered in sViewsWithIds, with slot 0 holding the
 * ScrollView root. The private constructor then casts those slots into the parent's fields. The
 * layout has no variables or observed fields, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class FragmentAccountProfileBindingImpl extends FragmentAccountProfileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id gets an index, and the constructor's casts must use the same numbers. For
    // example, accountProfileEmail is put at 7 and read back from bindings[7].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout3, 1);
    sViewsWithIds.put(R.id.imageView9, 2);
    sViewsWithIds.put(R.id.firstLetterText, 3);
    sViewsWithIds.put(R.id.profileEditLayout, 4);
    sViewsWithIds.put(R.id.profileEdit, 5);
    sViewsWithIds.put(R.id.accountProfileName, 6);
    sViewsWithIds.put(R.id.accountProfileEmail, 7);
    sViewsWithIds.put(R.id.accountProfilePhone, 8);
    sViewsWithIds.put(R.id.accountProfilePassword, 9);
    sViewsWithIds.put(R.id.view6, 10);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentAccountProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is one more than the highest registered index (10), because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentAccountProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[10]
        );
    // The root's mapping tag is cleared once it has been read. setRootTag then marks root so that
    // DataBindingUtil.getBinding(root) returns this object.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is this binding's only flag. Any non-zero value makes hasPendingBindings return true
        // until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions, so resetting the flags is the whole rebind. The field starts as
    // all ones, so a rebind is already pending from construction.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
