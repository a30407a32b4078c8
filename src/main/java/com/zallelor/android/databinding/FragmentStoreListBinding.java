/*
 * Abstract binding for fragment_store_list that exposes an error layout and the store
 * RecyclerView, together with static factories. The inflate overloads pass this layout's resource
 * id to inflateInternal with either a caller-given component or DataBindingUtil's default one. The
 * bind overloads wrap a view that is already inflated. A concrete subclass fills both fields
 * through the protected constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
  /**
   * The view under the storeErrorLayout id, set once at construction and never reassigned.
   */
  @NonNull
  public final LinearLayout storeErrorLayout;

  /**
   * The list view under the storeRecyclerView id; its adapter and layout manager are not set by
   * this binding.
   */
  @NonNull
  public final RecyclerView storeRecyclerView;

  protected FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout storeErrorLayout,
      RecyclerView storeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeErrorLayout = storeErrorLayout;
    this.storeRecyclerView = storeRecyclerView;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, null, false, component);
  }

  public static FragmentStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_store_list, since the base bind
    // chooses the binding class by that layout id.
    return (FragmentStoreListBinding)bind(component, view, R.layout.fragment_store_list);
  }
}
