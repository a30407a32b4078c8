/*
 * Abstract binding for the zipcode_new_ui layout, exposing fourteen typed references: thirteen
 * views and one nested binding. The nested PersonalizationBottomLayoutBinding belongs to an inner
 * layout, and its views are reached through that field rather than directly. The protected
 * constructor stores what a subclass passes. The static factories inflate or bind the layout,
 * supplying DataBindingUtil's default component when none is given. All references are final and
 * set once.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

@SuppressWarnings("unchecked")
public abstract class ZipcodeNewUiBinding extends ViewDataBinding {
  /**
   * A NestedScrollView, so its content can scroll vertically.
   */
  @NonNull
  public final NestedScrollView contentContainerImage;

  @NonNull
  public final TextView enterZipCode;

  @NonNull
  public final TextView errorZipCode;

  /**
   * Binding object rather than a view, and it carries its own fields for the views inside it.
   */
  @NonNull
  public final PersonalizationBottomLayoutBinding personalizationBottomLayout;

  @NonNull
  public final LinearLayout zipCodeBtnContainer;

  /**
   * Save button. zipCodeBtnSkip below is a TextView, not a Button.
   */
  @NonNull
  public final Button zipCodeBtnSave;

  @NonNull
  public final TextView zipCodeBtnSkip;

  /**
   * EditText of the new layout. It is distinct from the dialog binding's zipCodeEditTexts.
   */
  @NonNull
  public final EditText zipCodeEditText;

  @NonNull
  public final LinearLayout zipCodeEditTextLayout;

  @NonNull
  public final TextView zipCodeModelDescription;

  /**
   * A ConstraintLayout held as its own field.
   */
  @NonNull
  public final ConstraintLayout zipCodeParentNewLayout;

  @NonNull
  public final TextView zipCodeQuestion;

  /**
   * Close image. Note the lower-case c in zipcodeClose, unlike the zipCode prefix of most fields.
   */
  @NonNull
  public final ImageView zipcodeClose;

  @NonNull
  public final TextView zipcodePointsText;

  /**
   * Parameters follow field-name order, so a subclass must supply the fourteen values in exactly
   * this sequence, including the nested binding in fourth place.
   */
  protected ZipcodeNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentContainerImage, TextView enterZipCode, TextView errorZipCode,
      PersonalizationBottomLayoutBinding personalizationBottomLayout, LinearLayout zipCodeBtnContainer,
      Button zipCodeBtnSave, TextView zipCodeBtnSkip, EditText zipCodeEditText,
      LinearLayout zipCodeEditTextLayout, TextView zipCodeModelDescription,
      ConstraintLayout zipCodeParentNewLayout, TextView zipCodeQuestion, ImageView zipcodeClose,
      TextView zipcodePointsText) {
    // The base class receives the subclass's count of observed local fields before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerImage = contentContainerImage;
    this.enterZipCode = enterZipCode;
    this.errorZipCode = errorZipCode;
    this.personalizationBottomLayout = personalizationBottomLayout;
    this.zipCodeBtnContainer = zipCodeBtnContainer;
    this.zipCodeBtnSave = zipCodeBtnSave;
    this.zipCodeBtnSkip = zipCodeBtnSkip;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeEditTextLayout = zipCodeEditTextLayout;
    this.zipCodeModelDescription = zipCodeModelDescription;
    this.zipCodeParentNewLayout = zipCodeParentNewLayout;
    this.zipCodeQuestion = zipCodeQuestion;
    this.zipcodeClose = zipcodeClose;
    this.zipcodePointsText = zipcodePointsText;
  }

  @NonNull
  public static ZipcodeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZipcodeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates zipcode_new_ui. attachToRoot applies only when root is non-null.
    return ViewDataBinding.<ZipcodeNewUiBinding>inflateInternal(inflater, R.layout.zipcode_new_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ZipcodeNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZipcodeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view tree.
    return ViewDataBinding.<ZipcodeNewUiBinding>inflateInternal(inflater, R.layout.zipcode_new_ui, null, false, component);
  }

  public static ZipcodeNewUiBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZipcodeNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type for the zipcode_new_ui layout.
    return (ZipcodeNewUiBinding)bind(component, view, R.layout.zipcode_new_ui);
  }
}
