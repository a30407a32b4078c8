/*
 * Gives typed access to the address search layout, which holds an EditText, a RecyclerView, a
 * LinearLayout and two TextViews. The inflate overloads build the tree from
 * R.layout.fragment_address_search, and the bind overloads wrap a tree that already exists. Both
 * go through ViewDataBinding helpers to the concrete subclass for that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated forms
 * do all the work.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class FragmentAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressSearchEditText;

  @NonNull
  public final LinearLayout addressSearchLayout;

  /**
   * This binding never sets an adapter on the RecyclerView. The caller must attach one before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView addressSearchResultRecyclerView;

  @NonNull
  public final TextView addressSearchText;

  @NonNull
  public final TextView returnInStoreTextView;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing. The five
   * views arrive already located in the inflated tree.
   */
  protected FragmentAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressSearchEditText, LinearLayout addressSearchLayout,
      RecyclerView addressSearchResultRecyclerView, TextView addressSearchText,
      TextView returnInStoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSearchEditText = addressSearchEditText;
    this.addressSearchLayout = addressSearchLayout;
    this.addressSearchResultRecyclerView = addressSearchResultRecyclerView;
    this.addressSearchText = addressSearchText;
    this.returnInStoreTextView = returnInStoreTextView;
  }

  /**
   * attachToRoot true adds the tree to root. false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_address_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters yet.
   */
  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_address_search, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_address_search, because the
   * two-argument form casts using that layout id.
   */
  public static FragmentAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressSearchBinding)bind(component, view, R.layout.fragment_address_search);
  }
}
