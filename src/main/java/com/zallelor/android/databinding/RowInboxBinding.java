/*
 * Gives typed access to the four views of an inbox row: image, title, message and the
 * ConstraintLayout that holds them. It has no bound variables. Each inflate overload ends in
 * inflateInternal with R.layout.row_inbox, and each bind overload ends in ViewDataBinding.bind
 * with that layout. When no component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class RowInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inboxRowImage;

  /**
   * This is the root of the row; the concrete binding passes index 0 for it.
   */
  @NonNull
  public final ConstraintLayout inboxRowLayout;

  @NonNull
  public final TextView inboxRowMessage;

  @NonNull
  public final TextView inboxRowTitle;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must match each view
   * to the right slot.
   */
  protected RowInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inboxRowImage,
      ConstraintLayout inboxRowLayout,
      TextView inboxRowMessage,
      TextView inboxRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxRowImage = inboxRowImage;
    this.inboxRowLayout = inboxRowLayout;
    this.inboxRowMessage = inboxRowMessage;
    this.inboxRowTitle = inboxRowTitle;
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RowInboxBinding>inflateInternal(inflater, R.layout.row_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated row has no parent and is not attached.
    return ViewDataBinding.<RowInboxBinding>inflateInternal(inflater, R.layout.row_inbox, null, false, component);
  }

  public static RowInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_inbox.
    return (RowInboxBinding)bind(component, view, R.layout.row_inbox);
  }
}
