/*
 * Maps the loyalty screen layout into FragmentLoyaltyBinding: a NestedScrollView root, an inner
 * ConstraintLayout that holds seven included layouts, and 31 views found by id. The included
 * layouts have their own bindings, which this class registers as children. It drives them through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, each time in the same
 * order. mDirtyFlags is guarded by this object's lock and keeps bits 0 to 6 for the seven local
 * fields passed to the superclass, plus bit 7 for a full invalidation. A pass only clears these
 * bits and runs the children.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class FragmentLoyaltyBindingImpl extends FragmentLoyaltyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 40 slots: 0 for the scroll view root, 1 for the ConstraintLayout holding the includes, 2 to
    // 8 for the seven includes and 9 to 39 for views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(40);
    // The includes sit inside the view in slot 1, and each position across the three arrays
    // describes one include. session_m_outage_layout therefore appears at slots 3 and 4 and yields
    // two separate bindings of the same type.
    sIncludes.setIncludes(1,
        new String[] {"generic_error_layout", "session_m_outage_layout", "session_m_outage_layout", "redeem_certificates", "campaign_earn_instant_point", "campaign_sweepstakes_prizes", "campaign_rewards_prizes"},
        new int[] {2, 3, 4, 5, 6, 7, 8},
        new int[] {R.layout.generic_error_layout, R.layout.session_m_outage_layout, R.layout.session_m_outage_layout, R.layout.redeem_certificates, R.layout.campaign_earn_instant_point, R.layout.campaign_sweepstakes_prizes, R.layout.campaign_rewards_prizes});
    // Id slots start at 9 so they don't clash with the root, the inner layout or the include
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myTierConstraintLayout, 9);
    sViewsWithIds.put(R.id.loyaltyArcTierHeader, 10);
    sViewsWithIds.put(R.id.loyaltyArcTierImage, 11);
    sViewsWithIds.put(R.id.loyaltyArcTierTypeTitle, 12);
    sViewsWithIds.put(R.id.loyaltyArcTierType, 13);
    sViewsWithIds.put(R.id.loyaltyArcTierFAQ, 14);
    sViewsWithIds.put(R.id.textLoyalty, 15);
    sViewsWithIds.put(R.id.points, 16);
    sViewsWithIds.put(R.id.pointsSeparatorView, 17);
    sViewsWithIds.put(R.id.tierPoints, 18);
    sViewsWithIds.put(R.id.myTierSpace, 19);
    sViewsWithIds.put(R.id.trackingPointBannerLayout, 20);
    sViewsWithIds.put(R.id.redeemPointBannerText, 21);
    sViewsWithIds.put(R.id.tierRedeemNowBtn, 22);
    sViewsWithIds.put(R.id.viewMyLoyaltyCardLayout, 23);
    sViewsWithIds.put(R.id.viewMyLoyaltyCardButton, 24);
    sViewsWithIds.put(R.id.showYourLoyaltyCardText, 25);
    sViewsWithIds.put(R.id.shoppingInStoreText, 26);
    sViewsWithIds.put(R.id.imageView7, 27);
    sViewsWithIds.put(R.id.loyaltySPlusBanner, 28);
    sViewsWithIds.put(R.id.loyaltyRedeemCertificateSpace, 29);
    sViewsWithIds.put(R.id.rowRedeemCertificateShopLink, 30);
    sViewsWithIds.put(R.id.rowRedeemCertificateArrow, 31);
    sViewsWithIds.put(R.id.bonusPointTitle, 32);
    sViewsWithIds.put(R.id.bonusPointDescription, 33);
    sViewsWithIds.put(R.id.stTitle, 34);
    sViewsWithIds.put(R.id.loyaltyDynamicContentLayout, 35);
    sViewsWithIds.put(R.id.redeemNowGroup, 36);
    sViewsWithIds.put(R.id.rewardPointErrorTierLayout, 37);
    sViewsWithIds.put(R.id.rewardPointLayout, 38);
    sViewsWithIds.put(R.id.sessionMOutageGroup, 39);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 40 must cover every slot named in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private FragmentLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the local field count, matching the 0 to 6 range onFieldChange accepts. Arguments
    // follow the superclass parameter order, not slot order, so slot 6 (the earn instant point
    // include) comes third.
    super(bindingComponent, root, 7
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (com.zallelor.android.databinding.CampaignEarnInstantPointBinding) bindings[6]
        , (com.zallelor.android.databinding.CampaignRewardsPrizesBinding) bindings[8]
        , (com.zallelor.android.databinding.CampaignSweepstakesPrizesBinding) bindings[7]
        , (com.zallelor.android.databinding.GenericErrorLayoutBinding) bindings[2]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[35]
        , (com.zallelor.android.databinding.RedeemCertificatesBinding) bindings[5]
        , (android.view.View) bindings[29]
        , (android.widget.LinearLayout) bindings[28]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.constraintlayout.widget.Group) bindings[36]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[37]
        , (androidx.constraintlayout.widget.Group) bindings[38]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (androidx.constraintlayout.widget.Group) bindings[39]
        , (com.zallelor.android.databinding.SessionMOutageLayoutBinding) bindings[3]
        , (com.zallelor.android.databinding.SessionMOutageLayoutBinding) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.Button) bindings[24]
        , (android.widget.LinearLayout) bindings[23]
        );
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Slots 0 and 1 are not in sViewsWithIds; their tags are cleared once mapping is done.
    this.mboundView1.setTag(null);
    this.loyaltyScrollView.setTag(null);
    // Registers each include as a child binding before invalidateAll schedules the first pass.
    setContainedBinding(this.errorLayout);
    setContainedBinding(this.sessionMOutageLayout);
    setContainedBinding(this.sessionMOutageLayout1);
    setContainedBinding(this.loyaltyRedeemCertificate);
    setContainedBinding(this.campaignEarnInstantPoints);
    setContainedBinding(this.campaignSweepstakesPrizes);
    setContainedBinding(this.campaignRewardsAndPrizes);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 7 (0x80) sits just above the local-field bits 0 to 6, so a full invalidation is kept
      // apart from a single field change. Each include is then invalidated too.
      mDirtyFlags = 0x80L;
    }
    errorLayout.invalidateAll();
    sessionMOutageLayout.invalidateAll();
    sessionMOutageLayout1.invalidateAll();
    loyaltyRedeemCertificate.invalidateAll();
    campaignEarnInstantPoints.invalidateAll();
    campaignSweepstakesPrizes.invalidateAll();
    campaignRewardsAndPrizes.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked first under the lock; the includes are then asked in order, and the
    // first one with pending work ends the search.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    if (sessionMOutageLayout.hasPendingBindings()) {
      return true;
    }
    if (sessionMOutageLayout1.hasPendingBindings()) {
      return true;
    }
    if (loyaltyRedeemCertificate.hasPendingBindings()) {
      return true;
    }
    if (campaignEarnInstantPoints.hasPendingBindings()) {
      return true;
    }
    if (campaignSweepstakesPrizes.hasPendingBindings()) {
      return true;
    }
    if (campaignRewardsAndPrizes.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding stores no variables, so every id is refused.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to every include, so their LiveData observers follow the same lifecycle
    // as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
    sessionMOutageLayout.setLifecycleOwner(lifecycleOwner);
    sessionMOutageLayout1.setLifecycleOwner(lifecycleOwner);
    loyaltyRedeemCertificate.setLifecycleOwner(lifecycleOwner);
    campaignEarnInstantPoints.setLifecycleOwner(lifecycleOwner);
    campaignSweepstakesPrizes.setLifecycleOwner(lifecycleOwner);
    campaignRewardsAndPrizes.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 with local fields 0 to 6 counts. For example, localFieldId 3 sets 1L << 3 =
    // 0x8 and returns true, while localFieldId 7 leaves the flags alone and returns false.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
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
      // Flags are cleared before the includes run, so a bit set by onFieldChange while they
      // execute survives for the next pass.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each include's pending bindings now, in the same order used
    // throughout this class.
    executeBindingsOn(errorLayout);
    executeBindingsOn(sessionMOutageLayout);
    executeBindingsOn(sessionMOutageLayout1);
    executeBindingsOn(loyaltyRedeemCertificate);
    executeBindingsOn(campaignEarnInstantPoints);
    executeBindingsOn(campaignSweepstakesPrizes);
    executeBindingsOn(campaignRewardsAndPrizes);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll in the
   * constructor replaces the value with 0x80.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
