/*
 * Exposes each view of the first_interrupter_new_ui layout as a public final field, plus a nested
 * binding for its bottom section, and offers static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which hand
 * the layout id to ViewDataBinding.inflateInternal or to bind. The library then builds the
 * concrete subclass, whose constructor passes the found views into the protected constructor here,
 * which only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class FirstInterrupterNewUiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView currentPointsTotal;

  @NonNull
  public final TextView currentPointsTotalText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageViewTitle;

  /**
   * Root view of the layout; the concrete subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout interrupterNewUIParent;

  @NonNull
  public final ImageView introBannerClose;

  @NonNull
  public final RecyclerView introFeatureRecyclerView;

  /**
   * A binding object for the bottom section, not a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final PersonalizationBottomLayoutBinding personalizationBottomLayout;

  @NonNull
  public final Button personalizeButton;

  @NonNull
  public final TextView potentialPoints;

  @NonNull
  public final TextView potentialPointsText;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final View view11;

  /**
   * Views arrive in the order of these parameters, so the subclass must pass its casts in exactly
   * this order; _localFieldCount is the number of observed slots the subclass tracks, which is 0
   * for this layout.
   */
  protected FirstInterrupterNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout2, TextView currentPointsTotal,
      TextView currentPointsTotalText, ImageView headerImage, TextView headerTitle,
      ImageView imageView6, ImageView imageViewTitle, ConstraintLayout interrupterNewUIParent,
      ImageView introBannerClose, RecyclerView introFeatureRecyclerView,
      PersonalizationBottomLayoutBinding personalizationBottomLayout, Button personalizeButton,
      TextView potentialPoints, TextView potentialPointsText, TextView secondaryButton,
      TextView textView20, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.currentPointsTotal = currentPointsTotal;
    this.currentPointsTotalText = currentPointsTotalText;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.imageView6 = imageView6;
    this.imageViewTitle = imageViewTitle;
    this.interrupterNewUIParent = interrupterNewUIParent;
    this.introBannerClose = introBannerClose;
    this.introFeatureRecyclerView = introFeatureRecyclerView;
    this.personalizationBottomLayout = personalizationBottomLayout;
    this.personalizeButton = personalizeButton;
    this.potentialPoints = potentialPoints;
    this.potentialPointsText = potentialPointsText;
    this.secondaryButton = secondaryButton;
    this.textView20 = textView20;
    this.view11 = view11;
  }

  @NonNull
  public static FirstInterrupterNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later through
    // DataBindingUtil is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Any call from user
   * code should call {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FirstInterrupterNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<FirstInterrupterNewUiBinding>inflateInternal(inflater, R.layout.first_interrupter_new_ui, root, attachToRoot, component);
  }

  @NonNull
  public static FirstInterrupterNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Any call from user
   * code should call {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FirstInterrupterNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<FirstInterrupterNewUiBinding>inflateInternal(inflater, R.layout.first_interrupter_new_ui, null, false, component);
  }

  public static FirstInterrupterNewUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Any call from user
   * code should call {@link #bind(View)} instead.
   */
  @Deprecated
  public static FirstInterrupterNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout with its binding tags still in place; the library's
    // result is cast to this type.
    return (FirstInterrupterNewUiBinding)bind(component, view, R.layout.first_interrupter_new_ui);
  }
}
