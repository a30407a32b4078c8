/*
 * Binds a Category to its row by showing the category name in an inner TextView. The constructor
 * gets the root and the text view from mapBindings and then requests a first bind. setMyCategory
 * stores the category, sets bit 0x1 under the lock and schedules a rebind; invalidateAll sets bit
 * 0x2. executeBindings snapshots the flags, clears them and writes the name whenever either bit is
 * set.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowMycategoryBindingImpl extends RowMycategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, both views are located only by their binding tags, which are cleared later
    // in the constructor.
    sViewsWithIds = null;
  }

  /**
   * The inner name view has no field in the parent, so it is held privately here.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  public RowMycategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 2 holds the root at index 0 and the name view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowMycategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // The name view is taken from slot 1 before the parent's root field is used.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.categoryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 13 is accepted. It is the same id passed to notifyPropertyChanged in setMyCategory.
    if (13 == variableId) {
      setMyCategory((com.zallelor.android.data.models.Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMyCategory(@Nullable com.zallelor.android.data.models.Category MyCategory) {
    this.mMyCategory = MyCategory;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After construction the flags are 0x2, and a later setMyCategory makes them 0x3. Either bit
    // passes the 0x3 mask, so the first pass writes the text even if no category was ever set.
    if ((dirtyFlags & 0x3L) != 0) {
      com.zallelor.android.data.models.Category myCategory = mMyCategory;
      // A null category sends null text, so the view shows no text instead of keeping the text
      // from the previous category bound to this row.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myCategory != null ? myCategory.getName() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
