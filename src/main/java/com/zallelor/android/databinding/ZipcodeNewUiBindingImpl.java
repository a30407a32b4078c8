/*
 * Wires the inflated zipcode layout into ZipcodeNewUiBinding. mapBindings fills fourteen slots
 * from the id table, and the constructor casts each slot into the parent's parameter order. The
 * included bottom layout gets a binding of its own. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only rebinding state, since the layout declares no variables.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class ZipcodeNewUiBindingImpl extends ZipcodeNewUiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.zipCodeEditText, 1);
    sViewsWithIds.put(R.id.zipCodeBtnSave, 2);
    sViewsWithIds.put(R.id.zipCodeBtnSkip, 3);
    sViewsWithIds.put(R.id.contentContainerImage, 4);
    sViewsWithIds.put(R.id.enterZipCode, 5);
    sViewsWithIds.put(R.id.errorZipCode, 6);
    sViewsWithIds.put(R.id.zipCodeBtnContainer, 7);
    sViewsWithIds.put(R.id.zipCodeEditTextLayout, 8);
    sViewsWithIds.put(R.id.zipCodeModelDescription, 9);
    sViewsWithIds.put(R.id.zipCodeQuestion, 10);
    sViewsWithIds.put(R.id.zipcodeClose, 11);
    sViewsWithIds.put(R.id.zipcodePointsText, 12);
    // personalizationBottomLayout's slot holds a view that is passed to
    // PersonalizationBottomLayoutBinding.bind below rather than cast.
    sViewsWithIds.put(R.id.personalizationBottomLayout, 13);
  }

  public ZipcodeNewUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ZipcodeNewUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. If mapBindings left slot 13
    // empty, the included binding is passed as null instead of calling bind on a null view.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , bindings[13] != null ? PersonalizationBottomLayoutBinding.bind((View) bindings[13]) : null
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Clears any tag the layout left on zipCodeParentNewLayout before setRootTag tags root with
    // this binding.
    this.zipCodeParentNewLayout.setTag(null);
    setRootTag(root);
    // Starts mDirtyFlags at 1, so hasPendingBindings reports true until the rebind scheduled by
    // invalidateAll has run executeBindings.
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
