/*
 * Concrete binding for a question-type row. Its root LinearLayout embeds the
 * campaign_earn_instant_question_layout binding alongside eight views located by id. The
 * constructor maps the view tree into a 10-slot array, casts each slot into the parent
 * constructor, registers the embedded binding as a child and marks everything dirty. The layout
 * declares no variables of its own, so invalidation, pending checks, lifecycle owner and execution
 * are forwarded to the child. Every method that changes mDirtyFlags holds synchronized(this).
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class CampaignEarnInstantQuestiontypeRowBindingImpl extends CampaignEarnInstantQuestiontypeRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot count 10 covers the root (0), the include (1) and the eight id-mapped views (2 to 9).
    // Index 0 in setIncludes names the root as the view that contains the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"campaign_earn_instant_question_layout"},
        new int[] {1},
        new int[] {R.layout.campaign_earn_instant_question_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.questionTypeTitle, 2);
    sViewsWithIds.put(R.id.totalCompleteQuestionPts, 3);
    sViewsWithIds.put(R.id.imgGreenChecked, 4);
    sViewsWithIds.put(R.id.lockedQuestionTitle, 5);
    sViewsWithIds.put(R.id.unlockedDate, 6);
    sViewsWithIds.put(R.id.imageLockChecked, 7);
    sViewsWithIds.put(R.id.campaignEarnInstantCompleteQuestionParentView, 8);
    sViewsWithIds.put(R.id.campaignEarnInstantLockedQuestionsParentView, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CampaignEarnInstantQuestiontypeRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CampaignEarnInstantQuestiontypeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves one observed field, used for the embedded binding. The casts
    // follow the parent constructor's parameter order, not slot order; for example, bindings[8] is
    // the first argument.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.zallelor.android.databinding.CampaignEarnInstantQuestionLayoutBinding) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout gave the root view; setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.campaignEarnInstantQuestions);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) stands for the whole binding. Bit 0 is left for the embedded binding, which is
      // invalidated separately on the next line.
      mDirtyFlags = 0x2L;
    }
    campaignEarnInstantQuestions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (campaignEarnInstantQuestions.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    campaignEarnInstantQuestions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 (the embedded binding) with fieldId 0 is accepted, and it sets bit 0:
    // localFieldId 0 gives mDirtyFlags |= 0x1. Any other pair is reported as unhandled.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing in this layout is bound to data, so clearing the flags and running the child's
      // pending bindings is the whole job.
      mDirtyFlags = 0;
    }
    executeBindingsOn(campaignEarnInstantQuestions);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
