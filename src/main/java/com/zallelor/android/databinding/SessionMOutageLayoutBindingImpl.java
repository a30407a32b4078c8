/*
 * Implements the session_m_outage_layout binding. It finds its four views once and has no
 * variables or expressions, so each binding pass only clears the dirty mask. The single flag 0x1
 * stands for a full refresh: invalidateAll sets it, and executeBindings clears it under the
 * object's lock.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class SessionMOutageLayoutBindingImpl extends SessionMOutageLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is kept for the root layout, so the child ids use indexes 1 to 3.
    sViewsWithIds.put(R.id.outage_message, 1);
    sViewsWithIds.put(R.id.zallelorImage1, 2);
    sViewsWithIds.put(R.id.zallelorImage, 3);
  }

  public SessionMOutageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SessionMOutageLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // zallelorImage is index 3 and zallelorImage1 is index 2. The casts must follow the indexes,
    // not the names.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        );
    // Removes the marker tag that the root carried for mapBindings.
    this.sessionMOutageLayoutParentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only one flag exists here, 0x1, so setting it marks the whole binding as pending.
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
      // No view is written; clearing the mask is what lets hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set, so a pass is pending from construction until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
