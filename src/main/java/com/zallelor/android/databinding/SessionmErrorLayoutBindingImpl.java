/*
 * Implements the sessionm_error_layout binding by mapping its root and six child views once into
 * the base class fields; it has no variables or expressions. Its one dirty flag, 0x1, is set by
 * invalidateAll and cleared by executeBindings under the object's lock. hasPendingBindings reports
 * whether that flag is still set.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class SessionmErrorLayoutBindingImpl extends SessionmErrorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 6 are the children. Index 0 is reserved for the root, which becomes the last
    // constructor argument.
    sViewsWithIds.put(R.id.sessionMErrorLayout, 1);
    sViewsWithIds.put(R.id.errorsBannerContainer, 2);
    sViewsWithIds.put(R.id.errorMsgTitleLayout, 3);
    sViewsWithIds.put(R.id.imageView5, 4);
    sViewsWithIds.put(R.id.errorMsgTitleLayoutView, 5);
    sViewsWithIds.put(R.id.cartCustomerService, 6);
  }

  public SessionmErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots hold the root plus the six ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SessionmErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the table, not the parameter order. For example, cartCustomerService comes from
    // index 6 and errorsBannerContainer from index 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (View) bindings[5]
        , (CardView) bindings[2]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Only the root has a mapping tag to clear, because every child was found by id.
    this.sessionMErrorLayoutIncludeParentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets the single flag so that one more binding pass is pending.
            mDirtyFlags = 1;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass; no view changes.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starting with all bits set keeps the binding pending until the first pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
