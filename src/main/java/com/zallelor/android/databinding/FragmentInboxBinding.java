/*
 * Declares the typed binding for fragment_inbox and exposes four views: an empty-message
 * LinearLayout, a mark-all TextView, the messages RecyclerView and the parent ConstraintLayout.
 * Subclasses supply the views through the protected constructor. The static inflate and bind
 * overloads create the binding from R.layout.fragment_inbox, or from a view already inflated from
 * it, and use DataBindingUtil.getDefaultComponent() when no component is given.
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

/** Binding for fragment_inbox. */
public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout inboxEmptyMsgLayout;

  @NonNull
  public final android.widget.TextView inboxMarkAllTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView inboxMessagesRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inboxParentLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views are stored
   * exactly as passed, in this parameter order.
   */
  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout inboxEmptyMsgLayout,
      android.widget.TextView inboxMarkAllTextView,
      androidx.recyclerview.widget.RecyclerView inboxMessagesRecyclerView,
      androidx.constraintlayout.widget.ConstraintLayout inboxParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxEmptyMsgLayout = inboxEmptyMsgLayout;
    this.inboxMarkAllTextView = inboxMarkAllTextView;
    this.inboxMessagesRecyclerView = inboxMessagesRecyclerView;
    this.inboxParentLayout = inboxParentLayout;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, and the binding still refers
    // to the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  /**
   * Wraps an existing fragment_inbox view tree instead of inflating a new one.
   */
  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from fragment_inbox.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
