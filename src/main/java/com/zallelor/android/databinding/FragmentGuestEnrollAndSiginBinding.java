/*
 * Gives typed access to the guest enroll and sign-in screen's close icon, FrameLayout container
 * and MaterialToolbar. Static inflate and bind methods create instances, and the abstract
 * constructor stores the three views that the subclass finds.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/** Binding for fragment_guest_enroll_and_sigin. */
public abstract class FragmentGuestEnrollAndSiginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeModal;

  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar guestEnrollToolBar;

  /**
   * The subclass passes in the three views found in the inflated tree. _localFieldCount sets how
   * many observable slots the base class reserves.
   */
  protected FragmentGuestEnrollAndSiginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeModal,
      android.widget.FrameLayout containerLayout,
      com.google.android.material.appbar.MaterialToolbar guestEnrollToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeModal = closeModal;
    this.containerLayout = containerLayout;
    this.guestEnrollToolBar = guestEnrollToolBar;
  }

  @NonNull
  public static FragmentGuestEnrollAndSiginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Calls the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestEnrollAndSiginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_guest_enroll_and_sigin and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGuestEnrollAndSiginBinding>inflateInternal(inflater, R.layout.fragment_guest_enroll_and_sigin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestEnrollAndSiginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestEnrollAndSiginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentGuestEnrollAndSiginBinding>inflateInternal(inflater, R.layout.fragment_guest_enroll_and_sigin, null, false, component);
  }

  public static FragmentGuestEnrollAndSiginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestEnrollAndSiginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast assumes the view is the root of
    // fragment_guest_enroll_and_sigin.
    return (FragmentGuestEnrollAndSiginBinding)bind(component, view, R.layout.fragment_guest_enroll_and_sigin);
  }
}
