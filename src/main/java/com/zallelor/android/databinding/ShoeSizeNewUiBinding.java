/*
 * Declares the typed handle for the shoe size selection layout. The handle exposes three lists
 * with their labels and error texts, action buttons, a scroll view, an image, several texts and an
 * optional nested personalization binding. A subclass sets every field once in the constructor.
 * All inflate and bind paths resolve to R.layout.shoe_size_new_ui. Each two-argument shortcut
 * supplies the default component to its deprecated overload.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

/**
 * Abstract, so instances come only from inflate or bind through the data binding library.
 */
public abstract class ShoeSizeNewUiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelSize;

  @NonNull
  public final TextView labelWidth;

  /**
   * The only field marked nullable: the subclass leaves it null when no view is found for it, so
   * callers must check before use.
   */
  @Nullable
  public final PersonalizationBottomLayoutBinding personalizationBottomLayout;

  @NonNull
  public final TextView personalizationPointsText;

  /**
   * Assigned from slot 0 of the mapped array in the subclass, so this is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout shoeSizeNewParentLayout;

  @NonNull
  public final RecyclerView sizeRecyclerView;

  @NonNull
  public final TextView stepOneQuestion;

  /**
   * The subclass assigns this from slot 3 of the mapped array.
   */
  @NonNull
  public final NestedScrollView stepOneScrollView;

  @NonNull
  public final ImageView stepOneTopShoeImg;

  @NonNull
  public final TextView textCategoryError;

  @NonNull
  public final TextView textShoppingTip;

  @NonNull
  public final TextView textSizeError;

  @NonNull
  public final TextView textWidthError;

  @NonNull
  public final RecyclerView widthRecyclerView;

  /**
   * Takes every view reference already resolved by the subclass, in the order the parameters are
   * listed.
   */
  protected ShoeSizeNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextView btnSkip, LinearLayout buttonContainer,
      RecyclerView categoryRecyclerView, TextView labelCategory, TextView labelSize,
      TextView labelWidth, PersonalizationBottomLayoutBinding personalizationBottomLayout,
      TextView personalizationPointsText, ConstraintLayout shoeSizeNewParentLayout,
      RecyclerView sizeRecyclerView, TextView stepOneQuestion, NestedScrollView stepOneScrollView,
      ImageView stepOneTopShoeImg, TextView textCategoryError, TextView textShoppingTip,
      TextView textSizeError, TextView textWidthError, RecyclerView widthRecyclerView) {
    // The slot count given here is 0 in the subclass, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.buttonContainer = buttonContainer;
    this.categoryRecyclerView = categoryRecyclerView;
    this.labelCategory = labelCategory;
    this.labelSize = labelSize;
    this.labelWidth = labelWidth;
    this.personalizationBottomLayout = personalizationBottomLayout;
    this.personalizationPointsText = personalizationPointsText;
    this.shoeSizeNewParentLayout = shoeSizeNewParentLayout;
    this.sizeRecyclerView = sizeRecyclerView;
    this.stepOneQuestion = stepOneQuestion;
    this.stepOneScrollView = stepOneScrollView;
    this.stepOneTopShoeImg = stepOneTopShoeImg;
    this.textCategoryError = textCategoryError;
    this.textShoppingTip = textShoppingTip;
    this.textSizeError = textSizeError;
    this.textWidthError = textWidthError;
    this.widthRecyclerView = widthRecyclerView;
  }

  @NonNull
  public static ShoeSizeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoeSizeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed id R.layout.shoe_size_new_ui ties the result to this layout.
    return ViewDataBinding.<ShoeSizeNewUiBinding>inflateInternal(inflater, R.layout.shoe_size_new_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ShoeSizeNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoeSizeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<ShoeSizeNewUiBinding>inflateInternal(inflater, R.layout.shoe_size_new_ui, null, false, component);
  }

  public static ShoeSizeNewUiBinding bind(@NonNull View view) {
    // Delegates with the default component, which the deprecated overload forwards to the base
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoeSizeNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from shoe_size_new_ui.
    return (ShoeSizeNewUiBinding)bind(component, view, R.layout.shoe_size_new_ui);
  }
}
