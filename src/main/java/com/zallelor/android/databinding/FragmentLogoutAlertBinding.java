/*
 * Binds the logout alert layout to five typed views: one ImageView, three TextViews and one
 * Button, each kept in a final field. Instances come either from the inflate overloads, which
 * inflate R.layout.fragment_logout_alert, or from bind on a view that already exists. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads, which do the work.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentLogoutAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoutCloseBtn;

  @NonNull
  public final TextView logoutMessage;

  @NonNull
  public final TextView logoutMessageTitle;

  @NonNull
  public final TextView logoutNo;

  @NonNull
  public final Button logoutYes;

  /**
   * Parameters come in field-name order, not in layout order. Three of them share the TextView
   * type, so passing two of them in swapped positions still compiles but wires the wrong text to a
   * field.
   */
  protected FragmentLogoutAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoutCloseBtn, TextView logoutMessage, TextView logoutMessageTitle,
      TextView logoutNo, Button logoutYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutCloseBtn = logoutCloseBtn;
    this.logoutMessage = logoutMessage;
    this.logoutMessageTitle = logoutMessageTitle;
    this.logoutNo = logoutNo;
    this.logoutYes = logoutYes;
  }

  @NonNull
  public static FragmentLogoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the views are also added
    // to root.
    return ViewDataBinding.<FragmentLogoutAlertBinding>inflateInternal(inflater, R.layout.fragment_logout_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated views detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentLogoutAlertBinding>inflateInternal(inflater, R.layout.fragment_logout_alert, null, false, component);
  }

  public static FragmentLogoutAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view under R.layout.fragment_logout_alert and casts the result to this
    // type.
    return (FragmentLogoutAlertBinding)bind(component, view, R.layout.fragment_logout_alert);
  }
}
