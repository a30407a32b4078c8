/*
 * Holds the views of unauthenticated_layout as public final fields and offers static ways to get
 * such a binding. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies the views to
 * the constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zallelor.android.R;

public abstract class UnauthenticatedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout learnMoreLayout;

  @NonNull
  public final RecyclerView membershipFeatureRecyclerView;

  @NonNull
  public final LinearLayout unAuthenticateView;

  @NonNull
  public final Button unauthenticJoinNow;

  @NonNull
  public final Button unauthenticSignIn;

  /**
   * Each argument is stored unchanged in the field of the same name, in the order the subclass
   * passes them.
   */
  protected UnauthenticatedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout learnMoreLayout,
      RecyclerView membershipFeatureRecyclerView,
      LinearLayout unAuthenticateView,
      Button unauthenticJoinNow,
      Button unauthenticSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMoreLayout = learnMoreLayout;
    this.membershipFeatureRecyclerView = membershipFeatureRecyclerView;
    this.unAuthenticateView = unAuthenticateView;
    this.unauthenticJoinNow = unauthenticJoinNow;
    this.unauthenticSignIn = unauthenticSignIn;
  }

  /**
   * Forwards to the component overload below with the default component, keeping the caller's
   * parent and attach choice.
   */
  @NonNull
  public static UnauthenticatedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach flag straight to inflateInternal together with this layout's
   * id.
   */
  @NonNull
  @Deprecated
  public static UnauthenticatedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnauthenticatedLayoutBinding>inflateInternal(inflater, R.layout.unauthenticated_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UnauthenticatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not added to any
   * ViewGroup and the caller places it.
   */
  @NonNull
  @Deprecated
  public static UnauthenticatedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UnauthenticatedLayoutBinding>inflateInternal(inflater, R.layout.unauthenticated_layout, null, false, component);
  }

  public static UnauthenticatedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnauthenticatedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this binding type is tied to the unauthenticated_layout id passed to bind.
    return (UnauthenticatedLayoutBinding)bind(component, view, R.layout.unauthenticated_layout);
  }
}
