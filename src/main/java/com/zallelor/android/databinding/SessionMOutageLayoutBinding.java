/*
 * Declares handles for the four views of session_m_outage_layout: a message text, its parent
 * layout and two images, with no data variables. Static inflate overloads without a component take
 * DataBindingUtil's default component and forward to overloads that pass the layout id to
 * ViewDataBinding, which builds the concrete binding. bind wraps a view already inflated from that
 * layout in the same way.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class SessionMOutageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView outageMessage;

  @NonNull
  public final ConstraintLayout sessionMOutageLayoutParentView;

  @NonNull
  public final AppCompatImageView zallelorImage;

  @NonNull
  public final AppCompatImageView zallelorImage1;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0 there.
   */
  protected SessionMOutageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView outageMessage, ConstraintLayout sessionMOutageLayoutParentView,
      AppCompatImageView zallelorImage, AppCompatImageView zallelorImage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outageMessage = outageMessage;
    this.sessionMOutageLayoutParentView = sessionMOutageLayoutParentView;
    this.zallelorImage = zallelorImage;
    this.zallelorImage1 = zallelorImage1;
  }

  @NonNull
  public static SessionMOutageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflated root get layout params generated from that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionMOutageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionMOutageLayoutBinding>inflateInternal(inflater, R.layout.session_m_outage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SessionMOutageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionMOutageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must add the returned root to a container before it is shown.
    return ViewDataBinding.<SessionMOutageLayoutBinding>inflateInternal(inflater, R.layout.session_m_outage_layout, null, false, component);
  }

  public static SessionMOutageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionMOutageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from session_m_outage_layout.
    return (SessionMOutageLayoutBinding)bind(component, view, R.layout.session_m_outage_layout);
  }
}
