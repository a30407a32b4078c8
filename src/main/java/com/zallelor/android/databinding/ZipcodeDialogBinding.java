/*
 * Abstract binding for the zipcode_dialog layout, holding typed references to seven views: two
 * text views, an edit text, a linear layout, a save button, a close image and the ConstraintLayout
 * root. The protected constructor stores the views a subclass hands it. The static factories
 * inflate or bind the layout with either a given component or DataBindingUtil's default one. Every
 * field is final and assigned once in the constructor, so none can be reassigned later.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

@SuppressWarnings("unchecked")
public abstract class ZipcodeDialogBinding extends ViewDataBinding {
  /**
   * Button used for saving. Like every field here it is non-null once constructed.
   */
  @NonNull
  public final Button dialogZipCodeSave;

  @NonNull
  public final ImageView zipCodeDialogClose;

  @NonNull
  public final TextView zipCodeEarn;

  /**
   * Single EditText of the dialog. The name is used as it stands.
   */
  @NonNull
  public final EditText zipCodeEditTexts;

  @NonNull
  public final LinearLayout zipCodeLayout;

  /**
   * The layout's root view, which the concrete binding takes from index 0.
   */
  @NonNull
  public final ConstraintLayout zipCodeParentOldLayout;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must pass its views in
   * exactly this sequence.
   */
  protected ZipcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogZipCodeSave, ImageView zipCodeDialogClose, TextView zipCodeEarn,
      EditText zipCodeEditTexts, LinearLayout zipCodeLayout,
      ConstraintLayout zipCodeParentOldLayout, TextView zipCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogZipCodeSave = dialogZipCodeSave;
    this.zipCodeDialogClose = zipCodeDialogClose;
    this.zipCodeEarn = zipCodeEarn;
    this.zipCodeEditTexts = zipCodeEditTexts;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeParentOldLayout = zipCodeParentOldLayout;
    this.zipCodeTitle = zipCodeTitle;
  }

  @NonNull
  public static ZipcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZipcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates zipcode_dialog. attachToRoot has effect only with a non-null root.
    return ViewDataBinding.<ZipcodeDialogBinding>inflateInternal(inflater, R.layout.zipcode_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ZipcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZipcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated tree without a parent.
    return ViewDataBinding.<ZipcodeDialogBinding>inflateInternal(inflater, R.layout.zipcode_dialog, null, false, component);
  }

  public static ZipcodeDialogBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZipcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type for the zipcode_dialog layout.
    return (ZipcodeDialogBinding)bind(component, view, R.layout.zipcode_dialog);
  }
}
