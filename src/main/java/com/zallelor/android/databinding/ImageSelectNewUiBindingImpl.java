/*
 * Concrete binding for image_select_new_ui that finds every view once, in the constructor, and
 * hands them to the parent type's fields. The layout declares no variables or expressions, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only marks the binding as
 * pending and then clean.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public class ImageSelectNewUiBindingImpl extends ImageSelectNewUiBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 the inner
    // ConstraintLayout kept in mboundView1, so the ids start at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.personalizationBottomLayout, 2);
    sViewsWithIds.put(R.id.contentContainerImage, 3);
    sViewsWithIds.put(R.id.personalizationShopUsageClose, 4);
    sViewsWithIds.put(R.id.imagePersonalizationPointsText, 5);
    sViewsWithIds.put(R.id.stepThreeQuestion, 6);
    sViewsWithIds.put(R.id.stepThreeSelectLabel, 7);
    sViewsWithIds.put(R.id.wearTypeRecyclerView, 8);
    sViewsWithIds.put(R.id.errorMsgImageMultiSelect, 9);
    sViewsWithIds.put(R.id.stepThreeBtnSave, 10);
    sViewsWithIds.put(R.id.stepThreeBtnSkip, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  public ImageSelectNewUiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover indexes 0 through 11, the highest index put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ImageSelectNewUiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds the included bottom layout's root; it is wrapped in its own binding when found
    // and passed as null otherwise.
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , bindings[2] != null ? PersonalizationBottomLayoutBinding.bind((View) bindings[2]) : null
        , (ImageView) bindings[4]
        , (Button) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        );
    // Clears the tags that data binding used to find these views.
    this.imageSelectParentLayout.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit suffices since nothing in the layout depends on a variable.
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
    // Stores nothing and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a rebind only clears the pending state that
    // hasPendingBindings reads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
