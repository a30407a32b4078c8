/*
 * Holds typed, final references for the fragment_plp_page layout: category breadcrumb texts, sort
 * and filter controls with a filter tag container and filter list, style counts, a location switch
 * and a pickup section. It also holds four nested bindings for included layouts (empty search
 * result, generic error, shop campaign and banner). A subclass passes every view and nested
 * binding to the protected constructor once. The inflate overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_plp_page, and bind goes through
 * ViewDataBinding.bind with the same id. FragmentPlpBinding exposes an instance of this type as
 * plpStickyHeader.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallelor.android.R;
import com.zallelor.android.ui.common.widgets.TagContainerLayout;

public abstract class FragmentPlpPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View breakView;

  @NonNull
  public final TextView buyGiftCardBtn;

  @NonNull
  public final TextView categoryName;

  /**
   * A nested binding, not a view, like errorLayout, includeShopCampaign and
   * memcardAuthenticatedUserLayout: its views are reached through its own fields, and its root
   * view through getRoot().
   */
  @NonNull
  public final EmptySearchResultBinding emptyResult;

  @NonNull
  public final GenericErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final RelativeLayout filterLayout;

  /**
   * A widget type from the app's own widgets package, not a standard Android view.
   */
  @NonNull
  public final TagContainerLayout filterTagContainer;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final TextView freePickupText;

  @NonNull
  public final IncludeShopCampaignBinding includeShopCampaign;

  @NonNull
  public final TextView locationStylesCount;

  /**
   * A framework Switch, so its state is read with isChecked() and changes arrive through an
   * OnCheckedChangeListener.
   */
  @NonNull
  public final Switch locationToggleButton;

  @NonNull
  public final BannerLayoutBinding memcardAuthenticatedUserLayout;

  @NonNull
  public final TextView parentCategoryName;

  /**
   * The page content scrolls inside this ScrollView, which can host only one direct child.
   */
  @NonNull
  public final ScrollView parentScrollPLP;

  @NonNull
  public final ConstraintLayout plpBreadCrumbsLayout;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references, so those
   * views can be shown or hidden as one.
   */
  @NonNull
  public final Group plpContentLayout;

  @NonNull
  public final RecyclerView plpFilterRecyclerView;

  @NonNull
  public final ConstraintLayout plpFixedView;

  @NonNull
  public final ConstraintLayout plpParentView;

  /**
   * Another Group, whose visibility likewise applies to each view it references.
   */
  @NonNull
  public final Group plpPickupContentLayout;

  @NonNull
  public final ConstraintLayout plpPickupListLayout;

  @NonNull
  public final TextView plpSetLocation;

  @NonNull
  public final View sortFilterDivider;

  @NonNull
  public final LinearLayout sortFilterLayout;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final TextView sortTextView;

  @NonNull
  public final TextView stylesCount;

  @NonNull
  public final TextView subCategoryName;

  /**
   * Parameters follow the fields in alphabetical order, and ten of them are TextView, so a swapped
   * pair still compiles but wires the wrong view.
   */
  protected FragmentPlpPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View breakView, TextView buyGiftCardBtn, TextView categoryName,
      EmptySearchResultBinding emptyResult, GenericErrorLayoutBinding errorLayout,
      ImageView filterImageView, RelativeLayout filterLayout, TagContainerLayout filterTagContainer,
      TextView filterTextView, TextView freePickupText, IncludeShopCampaignBinding includeShopCampaign,
      TextView locationStylesCount, Switch locationToggleButton,
      BannerLayoutBinding memcardAuthenticatedUserLayout, TextView parentCategoryName,
      ScrollView parentScrollPLP, ConstraintLayout plpBreadCrumbsLayout, Group plpContentLayout,
      RecyclerView plpFilterRecyclerView, ConstraintLayout plpFixedView,
      ConstraintLayout plpParentView, Group plpPickupContentLayout,
      ConstraintLayout plpPickupListLayout, TextView plpSetLocation, View sortFilterDivider,
      LinearLayout sortFilterLayout, ImageView sortImageView, RelativeLayout sortLayout,
      TextView sortTextView, TextView stylesCount, TextView subCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.breakView = breakView;
    this.buyGiftCardBtn = buyGiftCardBtn;
    this.categoryName = categoryName;
    this.emptyResult = emptyResult;
    this.errorLayout = errorLayout;
    this.filterImageView = filterImageView;
    this.filterLayout = filterLayout;
    this.filterTagContainer = filterTagContainer;
    this.filterTextView = filterTextView;
    this.freePickupText = freePickupText;
    this.includeShopCampaign = includeShopCampaign;
    this.locationStylesCount = locationStylesCount;
    this.locationToggleButton = locationToggleButton;
    this.memcardAuthenticatedUserLayout = memcardAuthenticatedUserLayout;
    this.parentCategoryName = parentCategoryName;
    this.parentScrollPLP = parentScrollPLP;
    this.plpBreadCrumbsLayout = plpBreadCrumbsLayout;
    this.plpContentLayout = plpContentLayout;
    this.plpFilterRecyclerView = plpFilterRecyclerView;
    this.plpFixedView = plpFixedView;
    this.plpParentView = plpParentView;
    this.plpPickupContentLayout = plpPickupContentLayout;
    this.plpPickupListLayout = plpPickupListLayout;
    this.plpSetLocation = plpSetLocation;
    this.sortFilterDivider = sortFilterDivider;
    this.sortFilterLayout = sortFilterLayout;
    this.sortImageView = sortImageView;
    this.sortLayout = sortLayout;
    this.sortTextView = sortTextView;
    this.stylesCount = stylesCount;
    this.subCategoryName = subCategoryName;
  }

  @NonNull
  public static FragmentPlpPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, the same as calling the deprecated two-argument form with
    // DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_plp_page, creating the four nested bindings with it, and returns
    // the binding for that layout.
    return ViewDataBinding.<FragmentPlpPageBinding>inflateInternal(inflater, R.layout.fragment_plp_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the page tree is built standalone.
    return ViewDataBinding.<FragmentPlpPageBinding>inflateInternal(inflater, R.layout.fragment_plp_page, null, false, component);
  }

  public static FragmentPlpPageBinding bind(@NonNull View view) {
    // Wraps a page tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlpPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_plp_page tree so the binding built for that layout
    // id fits this type.
    return (FragmentPlpPageBinding)bind(component, view, R.layout.fragment_plp_page);
  }
}
