/*
 * Concrete binding for include_benefit_slider that looks up its views once in the constructor and
 * passes them to the parent type. With no variables or expressions in the layout, invalidateAll,
 * requestRebind and executeBindings only raise and then clear a single dirty bit.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public class IncludeBenefitSliderBindingImpl extends IncludeBenefitSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout, so the five named views take slots 1 to 5.
    sViewsWithIds.put(R.id.benefitLabel, 1);
    sViewsWithIds.put(R.id.benefitArrow, 2);
    sViewsWithIds.put(R.id.myBefitRecyclerView, 3);
    sViewsWithIds.put(R.id.seeAllBenefits, 4);
    sViewsWithIds.put(R.id.seeAllBenefitArrow, 5);
  }

  public IncludeBenefitSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots match indexes 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IncludeBenefitSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        );
    // Clears the root's binding tag once it has been found.
    this.engagementSliderParentLayout.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to evaluate; clearing the flag is what makes hasPendingBindings return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
