/*
 * Concrete binding for the question-complete layout: the public constructor maps 11 views into a
 * slot array, and the private constructor casts them into the base fields and keeps the
 * LinearLayout root privately. No variables are accepted and no observables are tracked, so a
 * binding pass only clears the dirty flag that invalidateAll set.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class InstantEarnPointQuestionCompleteBindingImpl extends InstantEarnPointQuestionCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 10; slot 0 is the root, which mapBindings reaches without an entry.
    sViewsWithIds.put(R.id.instantEarnPointScrollView, 1);
    sViewsWithIds.put(R.id.instantEarnCompletePointLayout, 2);
    sViewsWithIds.put(R.id.styleQuestionTitle, 3);
    sViewsWithIds.put(R.id.earnPointText, 4);
    sViewsWithIds.put(R.id.completeEarnPoint, 5);
    sViewsWithIds.put(R.id.spendPointText, 6);
    sViewsWithIds.put(R.id.completeBonusPoint, 7);
    sViewsWithIds.put(R.id.completeTotalBonusEarnPoint, 8);
    sViewsWithIds.put(R.id.styleCompleteQuestionsRecycler, 9);
    sViewsWithIds.put(R.id.instantPointDoneBtn, 10);
  }

  /**
   * The root LinearLayout, which the base class does not expose; it is kept so its tag can be
   * cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public InstantEarnPointQuestionCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private InstantEarnPointQuestionCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's alphabetical order; e.g. slot 7, the
    // bonus-point LinearLayout, comes first.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout's plain tag from the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing is bound; any nonzero value makes
      // hasPendingBindings return true.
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
    synchronized(this) {
      // Resetting the flag is the whole pass; nothing is written to any view.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
