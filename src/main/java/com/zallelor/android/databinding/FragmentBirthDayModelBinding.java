/*
 * Holds typed references to the views of the fragment_birth_day_model layout, plus static
 * factories that produce an instance. The inflate overloads build a new view tree from that layout
 * id, and the bind overloads wrap a tree that already exists. The overloads without a component
 * fill in DataBindingUtil's default component before delegating, so every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The class is abstract, so
 * instances come only from the subclass constructor, which supplies every reference by position.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class FragmentBirthDayModelBinding extends ViewDataBinding {
  /**
   * This is a binding object for an included layout, not a plain view, so its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final PersonalizationBottomLayoutBinding birthDayModelBottomLayout;

  @NonNull
  public final Button birthDayModelBtnSave;

  @NonNull
  public final TextView birthDayModelBtnSkip;

  @NonNull
  public final TextView birthDayModelDescription;

  @NonNull
  public final ImageView birthDayModelForClose;

  @NonNull
  public final WebView birthDayModelMsg;

  @NonNull
  public final TextView birthDayModelPointsText;

  @NonNull
  public final TextView birthDayModelQuestion;

  @NonNull
  public final TextView birthDayModelTitle;

  /**
   * This is also a nested binding for an include; the subclass links it as a contained binding, so
   * it is rebound together with this one.
   */
  @NonNull
  public final BirthdayLayoutBinding birthdayModelLayout;

  @NonNull
  public final ImageView birthdayVector;

  @NonNull
  public final NestedScrollView contentContainerBirthDay;

  @NonNull
  public final TextView errorMsgBirthDay;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Arguments are matched purely by position, so the subclass call must list the views in exactly
   * this order. _localFieldCount sizes the base class's table of observed local fields.
   */
  protected FragmentBirthDayModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonalizationBottomLayoutBinding birthDayModelBottomLayout, Button birthDayModelBtnSave,
      TextView birthDayModelBtnSkip, TextView birthDayModelDescription,
      ImageView birthDayModelForClose, WebView birthDayModelMsg, TextView birthDayModelPointsText,
      TextView birthDayModelQuestion, TextView birthDayModelTitle,
      BirthdayLayoutBinding birthdayModelLayout, ImageView birthdayVector,
      NestedScrollView contentContainerBirthDay, TextView errorMsgBirthDay,
      LinearLayout linearLayout9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDayModelBottomLayout = birthDayModelBottomLayout;
    this.birthDayModelBtnSave = birthDayModelBtnSave;
    this.birthDayModelBtnSkip = birthDayModelBtnSkip;
    this.birthDayModelDescription = birthDayModelDescription;
    this.birthDayModelForClose = birthDayModelForClose;
    this.birthDayModelMsg = birthDayModelMsg;
    this.birthDayModelPointsText = birthDayModelPointsText;
    this.birthDayModelQuestion = birthDayModelQuestion;
    this.birthDayModelTitle = birthDayModelTitle;
    this.birthdayModelLayout = birthdayModelLayout;
    this.birthdayVector = birthdayVector;
    this.contentContainerBirthDay = contentContainerBirthDay;
    this.errorMsgBirthDay = errorMsgBirthDay;
    this.linearLayout9 = linearLayout9;
  }

  @NonNull
  public static FragmentBirthDayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component registered with DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthDayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentBirthDayModelBinding>inflateInternal(inflater, R.layout.fragment_birth_day_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirthDayModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthDayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentBirthDayModelBinding>inflateInternal(inflater, R.layout.fragment_birth_day_model, null, false, component);
  }

  public static FragmentBirthDayModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthDayModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the cast assumes the binding returned
    // for this layout id is of this type.
    return (FragmentBirthDayModelBinding)bind(component, view, R.layout.fragment_birth_day_model);
  }
}
