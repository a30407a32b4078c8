/*
 * Concrete binding for a sweepstakes view. Its root ConstraintLayout includes the confirmation
 * card layout and carries sixteen more id-mapped views: entry buttons and counts, cost, titles,
 * rules, a RecyclerView and containers. The constructor maps the tree into an 18-slot array, casts
 * each slot into the parent constructor, makes the card binding a child and marks everything
 * dirty. With no variables declared, invalidation, pending checks, lifecycle owner and execution
 * are forwarded to the card binding, whose change notifications set bit 0 of mDirtyFlags. Every
 * method that changes mDirtyFlags holds synchronized(this).
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class CampaignSweepstakesViewBindingImpl extends CampaignSweepstakesViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 slots: root (0), the card include (1) and the sixteen id-mapped views (2 to 17).
    // setIncludes index 0 places the include in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0,
        new String[] {"campaign_sweepstakes_details_confirmation_card"},
        new int[] {1},
        new int[] {R.layout.campaign_sweepstakes_details_confirmation_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enterSweepStakesMinus, 2);
    sViewsWithIds.put(R.id.sweepstakesEntryCount, 3);
    sViewsWithIds.put(R.id.enterSweepStakesPlus, 4);
    sViewsWithIds.put(R.id.chooseNumberEntryLabel, 5);
    sViewsWithIds.put(R.id.sweepStakesNumberContainer, 6);
    sViewsWithIds.put(R.id.chooseNumberEntryContainer, 7);
    sViewsWithIds.put(R.id.enterSweepStakes, 8);
    sViewsWithIds.put(R.id.entryCost, 9);
    sViewsWithIds.put(R.id.entryCostBg, 10);
    sViewsWithIds.put(R.id.entryCount, 11);
    sViewsWithIds.put(R.id.groupSweepstakeDetailView, 12);
    sViewsWithIds.put(R.id.stDes, 13);
    sViewsWithIds.put(R.id.stDetailItemList, 14);
    sViewsWithIds.put(R.id.stRules, 15);
    sViewsWithIds.put(R.id.sweepStakesTitles, 16);
    sViewsWithIds.put(R.id.sweepstakesDetailView, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CampaignSweepstakesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private CampaignSweepstakesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 7
    // (chooseNumberEntryContainer) comes first and slot 3 (sweepstakesEntryCount) last.
    // localFieldCount 1 reserves the observed field for the card.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (com.zallelor.android.databinding.CampaignSweepstakesDetailsConfirmationCardBinding) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
        , (android.widget.TextView) bindings[3]
        );
    // The root is kept in its own field, separate from the public views, so its layout tag can be
    // cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.sweepstakesConfirmationCard);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1, the whole-binding flag, and leaves bit 0 to the card's change notifications.
      mDirtyFlags = 0x2L;
    }
    sweepstakesConfirmationCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the card counts as pending here, so callers need not check the child.
    if (sweepstakesConfirmationCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The card receives the same lifecycle owner as this binding.
    sweepstakesConfirmationCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Accepts only fieldId 0 from local field 0, the card binding, and sets bit 0 (1L << 0 = 0x1).
    // Every other combination is unhandled.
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
      mDirtyFlags = 0;
    }
    // No view of this layout is bound to data, so the only work after clearing flags is running
    // the card's pending bindings.
    executeBindingsOn(sweepstakesConfirmationCard);
  }

  /**
   * All bits are set at start; the constructor's invalidateAll then narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
