/*
 * Holds typed references to the views of the guest_unauthenticated layout and provides static
 * factories that either inflate that layout or wrap a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.guest_unauthenticated. The bind
 * overloads end in ViewDataBinding.bind with the same layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final view
 * fields once, through the protected constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class GuestUnauthenticatedBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Button unauthenticatedJoinNow;

  @NonNull
  public final LinearLayout unauthenticatedLanding;

  @NonNull
  public final ConstraintLayout unauthenticatedLayout;

  @NonNull
  public final ConstraintLayout unauthenticatedParentLayout;

  @NonNull
  public final Button unauthenticatedSignIn;

  @NonNull
  public final ImageView unauthenticatedTitleDiscover;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The subclass
   * passes 0, because this layout observes nothing. The view arguments must line up with the slots
   * the subclass took from its bindings array.
   */
  protected GuestUnauthenticatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView6, Button unauthenticatedJoinNow, LinearLayout unauthenticatedLanding,
      ConstraintLayout unauthenticatedLayout, ConstraintLayout unauthenticatedParentLayout,
      Button unauthenticatedSignIn, ImageView unauthenticatedTitleDiscover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
    this.unauthenticatedJoinNow = unauthenticatedJoinNow;
    this.unauthenticatedLanding = unauthenticatedLanding;
    this.unauthenticatedLayout = unauthenticatedLayout;
    this.unauthenticatedParentLayout = unauthenticatedParentLayout;
    this.unauthenticatedSignIn = unauthenticatedSignIn;
    this.unauthenticatedTitleDiscover = unauthenticatedTitleDiscover;
  }

  @NonNull
  public static GuestUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component means any component installed with
    // DataBindingUtil.setDefaultComponent is the one the binding receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated root its layout params, and when attachToRoot is true the new view
    // is also added to root.
    return ViewDataBinding.<GuestUnauthenticatedBinding>inflateInternal(inflater, R.layout.guest_unauthenticated, root, attachToRoot, component);
  }

  @NonNull
  public static GuestUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root with no parent and no layout params from a
    // container.
    return ViewDataBinding.<GuestUnauthenticatedBinding>inflateInternal(inflater, R.layout.guest_unauthenticated, null, false, component);
  }

  public static GuestUnauthenticatedBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated guest_unauthenticated layout. The layout id
    // passed on lets the library build the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestUnauthenticatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (GuestUnauthenticatedBinding)bind(component, view, R.layout.guest_unauthenticated);
  }
}
