/*
 * Exposes the frag_landing_screen layout's views as public final fields, plus the binding of the
 * included splash screen layout, and offers static inflate and bind entry points. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the frag_landing_screen layout id. The library then
 * builds the concrete subclass, whose constructor passes the found views into the protected
 * constructor here, which only stores them.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import com.zallelor.android.R;

public abstract class FragLandingScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout face;

  /**
   * A ConstraintLayout Group sets properties such as visibility on the views it references; it
   * does not contain them.
   */
  @NonNull
  public final Group landingGroup;

  /**
   * Guidelines are invisible positioning aids for constraints and draw nothing.
   */
  @NonNull
  public final Guideline landingGuideLeft;

  @NonNull
  public final Guideline landingGuideRight;

  @NonNull
  public final Button landingJoinNow;

  @NonNull
  public final ConstraintLayout landingLayout;

  @NonNull
  public final LinearLayout landingShopZallelor;

  @NonNull
  public final Button landingSignIn;

  @NonNull
  public final LinearLayout landingSliderDots;

  @NonNull
  public final ViewPager landingViewpager;

  /**
   * Root of the layout; the concrete subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout parentView;

  /**
   * A Media3 PlayerView shows video only once a Player has been set on it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView progressView;

  @NonNull
  public final TextView zallelorLinkText;

  @NonNull
  public final ImageView splashImage;

  /**
   * The included splash_screen_layout's binding, not a View; its views are reached through its own
   * fields, and the subclass observes it as local field 0.
   */
  @NonNull
  public final SplashScreenLayoutBinding splashScreenLayout;

  /**
   * Parameters arrive in declaration order, and the subclass must pass its casts in the same
   * order; _localFieldCount is the number of observed slots, which is 1 in the subclass for the
   * included binding.
   */
  protected FragLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout face, Group landingGroup, Guideline landingGuideLeft,
      Guideline landingGuideRight, Button landingJoinNow, ConstraintLayout landingLayout,
      LinearLayout landingShopZallelor, Button landingSignIn, LinearLayout landingSliderDots,
      ViewPager landingViewpager, ConstraintLayout parentView, PlayerView playerView,
      ProgressBar progressBar, CardView progressView, TextView zallelorLinkText,
      ImageView splashImage, SplashScreenLayoutBinding splashScreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.face = face;
    this.landingGroup = landingGroup;
    this.landingGuideLeft = landingGuideLeft;
    this.landingGuideRight = landingGuideRight;
    this.landingJoinNow = landingJoinNow;
    this.landingLayout = landingLayout;
    this.landingShopZallelor = landingShopZallelor;
    this.landingSignIn = landingSignIn;
    this.landingSliderDots = landingSliderDots;
    this.landingViewpager = landingViewpager;
    this.parentView = parentView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.zallelorLinkText = zallelorLinkText;
    this.splashImage = splashImage;
    this.splashScreenLayout = splashScreenLayout;
  }

  @NonNull
  public static FragLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragLandingScreenBinding>inflateInternal(inflater, R.layout.frag_landing_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Any call from user
   * code should call {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<FragLandingScreenBinding>inflateInternal(inflater, R.layout.frag_landing_screen, null, false, component);
  }

  public static FragLandingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Any call from user
   * code should call {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragLandingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout with its binding tags still in place; the library's
    // result is cast to this type.
    return (FragLandingScreenBinding)bind(component, view, R.layout.frag_landing_screen);
  }
}
