/*
 * Declares the binding type for the image_select_new_ui layout: each named view is a public final
 * field, filled once through the protected constructor by a concrete subclass that locates the
 * views. Static inflate overloads create the view tree together with its binding, either under a
 * parent or standalone, while bind overloads wrap a view tree that was already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones,
 * which hand the layout id to ViewDataBinding. The bottom layout binding is the one field that may
 * be null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public abstract class ImageSelectNewUiBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentContainerImage;

  @NonNull
  public final TextView errorMsgImageMultiSelect;

  @NonNull
  public final TextView imagePersonalizationPointsText;

  @NonNull
  public final ConstraintLayout imageSelectParentLayout;

  /**
   * Nullable because the concrete binding stores null here when the layout holds no view with this
   * id, so callers check it before use.
   */
  @Nullable
  public final PersonalizationBottomLayoutBinding personalizationBottomLayout;

  @NonNull
  public final ImageView personalizationShopUsageClose;

  @NonNull
  public final Button stepThreeBtnSave;

  @NonNull
  public final TextView stepThreeBtnSkip;

  @NonNull
  public final TextView stepThreeQuestion;

  @NonNull
  public final TextView stepThreeSelectLabel;

  @NonNull
  public final RecyclerView wearTypeRecyclerView;

  /**
   * The first three arguments go to ViewDataBinding unchanged; each view argument is stored as
   * given, so the subclass decides which view fills which field.
   */
  protected ImageSelectNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentContainerImage, TextView errorMsgImageMultiSelect,
      TextView imagePersonalizationPointsText, ConstraintLayout imageSelectParentLayout,
      PersonalizationBottomLayoutBinding personalizationBottomLayout,
      ImageView personalizationShopUsageClose, Button stepThreeBtnSave, TextView stepThreeBtnSkip,
      TextView stepThreeQuestion, TextView stepThreeSelectLabel, RecyclerView wearTypeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerImage = contentContainerImage;
    this.errorMsgImageMultiSelect = errorMsgImageMultiSelect;
    this.imagePersonalizationPointsText = imagePersonalizationPointsText;
    this.imageSelectParentLayout = imageSelectParentLayout;
    this.personalizationBottomLayout = personalizationBottomLayout;
    this.personalizationShopUsageClose = personalizationShopUsageClose;
    this.stepThreeBtnSave = stepThreeBtnSave;
    this.stepThreeBtnSkip = stepThreeBtnSkip;
    this.stepThreeQuestion = stepThreeQuestion;
    this.stepThreeSelectLabel = stepThreeSelectLabel;
    this.wearTypeRecyclerView = wearTypeRecyclerView;
  }

  @NonNull
  public static ImageSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true the new view tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageSelectNewUiBinding>inflateInternal(inflater, R.layout.image_select_new_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSelectNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ImageSelectNewUiBinding>inflateInternal(inflater, R.layout.image_select_new_ui, null, false, component);
  }

  public static ImageSelectNewUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSelectNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root inflated from image_select_new_ui, the layout id
    // passed here.
    return (ImageSelectNewUiBinding)bind(component, view, R.layout.image_select_new_ui);
  }
}
