/*
 * Abstract data-binding type for the shop campaign layout, exposing its single RecyclerView. The
 * public inflate and bind overloads supply the default binding component. They forward to
 * deprecated overloads that take the component explicitly. Those overloads call into
 * ViewDataBinding, which creates the concrete binding for include_shop_campaign and passes the
 * located RecyclerView to the protected constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class IncludeShopCampaignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shopCampaignRecyclerView;

  protected IncludeShopCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shopCampaignRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCampaignRecyclerView = shopCampaignRecyclerView;
  }

  @NonNull
  public static IncludeShopCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null if no default component was set, and the next overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShopCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the cast target, which holds only while include_shop_campaign maps to
    // a subclass of this type.
    return ViewDataBinding.<IncludeShopCampaignBinding>inflateInternal(inflater, R.layout.include_shop_campaign, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShopCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShopCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<IncludeShopCampaignBinding>inflateInternal(inflater, R.layout.include_shop_campaign, null, false, component);
  }

  public static IncludeShopCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShopCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated include_shop_campaign layout, or the base lookup cannot
    // produce this binding.
    return (IncludeShopCampaignBinding)bind(component, view, R.layout.include_shop_campaign);
  }
}
