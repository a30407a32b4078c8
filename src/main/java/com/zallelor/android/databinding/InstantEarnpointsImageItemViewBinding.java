/*
 * Exposes the views of the instant_earnpoints_image_item_view layout: an image question area with
 * an image, a text and a tick, plus a separate box with its own check ImageView and text.
 * Instances come from the static inflate or bind methods. These pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and hands the seven views to the protected
 * constructor. Overloads without a component resolve the default component and forward to the
 * deprecated ones.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

/**
 * Fields are assigned once in the constructor; the LinearLayout root has no field here.
 */
public abstract class InstantEarnpointsImageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageItemView;

  @NonNull
  public final TextView instantEarnPointImageText;

  @NonNull
  public final ImageView instantEarnPointQuestionImage;

  /**
   * One of three ImageViews; the concrete subclass takes this from slot 6.
   */
  @NonNull
  public final ImageView nonCheck;

  /**
   * Holds nonCheck and nonOfTheseText in slots 6 and 7 of the mapped views.
   */
  @NonNull
  public final LinearLayout nonOfTheseBox;

  @NonNull
  public final TextView nonOfTheseText;

  /**
   * The third ImageView, from slot 3; a mix-up with the other two would still compile.
   */
  @NonNull
  public final ImageView wearTypeTick;

  /**
   * Arguments follow alphabetical field order, and the subclass's super call must keep it; three
   * share the ImageView type.
   */
  protected InstantEarnpointsImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageItemView,
      TextView instantEarnPointImageText,
      ImageView instantEarnPointQuestionImage,
      ImageView nonCheck,
      LinearLayout nonOfTheseBox,
      TextView nonOfTheseText,
      ImageView wearTypeTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemView = imageItemView;
    this.instantEarnPointImageText = instantEarnPointImageText;
    this.instantEarnPointQuestionImage = instantEarnPointQuestionImage;
    this.nonCheck = nonCheck;
    this.nonOfTheseBox = nonOfTheseBox;
    this.nonOfTheseText = nonOfTheseText;
    this.wearTypeTick = wearTypeTick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static InstantEarnpointsImageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstantEarnpointsImageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.instant_earnpoints_image_item_view and returns its binding.
    return ViewDataBinding.<InstantEarnpointsImageItemViewBinding>inflateInternal(inflater, R.layout.instant_earnpoints_image_item_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is not attached and gets no container layout parameters.
   */
  @NonNull
  public static InstantEarnpointsImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstantEarnpointsImageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InstantEarnpointsImageItemViewBinding>inflateInternal(inflater, R.layout.instant_earnpoints_image_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static InstantEarnpointsImageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstantEarnpointsImageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the protected bind returns.
    return (InstantEarnpointsImageItemViewBinding)bind(component, view, R.layout.instant_earnpoints_image_item_view);
  }
}
