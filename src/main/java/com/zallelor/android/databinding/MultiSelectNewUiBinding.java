/*
 * Declares handles to the multi-select layout's views and to the binding of its bottom
 * personalization layout. It also provides static factories that inflate or bind that layout. The
 * constructor only stores what the subclass passes in. The inflate and bind overloads without a
 * component argument route through DataBindingUtil's default component, then to ViewDataBinding
 * with R.layout.multi_select_new_ui.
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

public abstract class MultiSelectNewUiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final TextView errorMsgListMultiSelect;

  @NonNull
  public final ConstraintLayout multiSelectParentLayout;

  /**
   * This is a binding, not a view. The implementation creates it with
   * PersonalizationBottomLayoutBinding.bind on the view found by id, not from an include table.
   */
  @NonNull
  public final PersonalizationBottomLayoutBinding personalizationBottomLayout;

  @NonNull
  public final TextView personalizationPointsText;

  @NonNull
  public final ImageView personalizationShopForClose;

  @NonNull
  public final RecyclerView shopForRecyclerView;

  @NonNull
  public final Button stepTwoBtnSave;

  @NonNull
  public final TextView stepTwoBtnSkip;

  @NonNull
  public final TextView stepTwoQuestion;

  @NonNull
  public final TextView stepTwoSelectLabel;

  /**
   * Each argument is stored in the matching public field. The implementation's super call must
   * pass the arguments in this parameter order.
   */
  protected MultiSelectNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, NestedScrollView contentContainer,
      TextView errorMsgListMultiSelect, ConstraintLayout multiSelectParentLayout,
      PersonalizationBottomLayoutBinding personalizationBottomLayout,
      TextView personalizationPointsText, ImageView personalizationShopForClose,
      RecyclerView shopForRecyclerView, Button stepTwoBtnSave, TextView stepTwoBtnSkip,
      TextView stepTwoQuestion, TextView stepTwoSelectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.errorMsgListMultiSelect = errorMsgListMultiSelect;
    this.multiSelectParentLayout = multiSelectParentLayout;
    this.personalizationBottomLayout = personalizationBottomLayout;
    this.personalizationPointsText = personalizationPointsText;
    this.personalizationShopForClose = personalizationShopForClose;
    this.shopForRecyclerView = shopForRecyclerView;
    this.stepTwoBtnSave = stepTwoBtnSave;
    this.stepTwoBtnSkip = stepTwoBtnSkip;
    this.stepTwoQuestion = stepTwoQuestion;
    this.stepTwoSelectLabel = stepTwoSelectLabel;
  }

  @NonNull
  public static MultiSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.multi_select_new_ui under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.multi_select_new_ui, root, attachToRoot, component);
  }

  @NonNull
  public static MultiSelectNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<MultiSelectNewUiBinding>inflateInternal(inflater, R.layout.multi_select_new_ui, null, false, component);
  }

  @NonNull
  public static MultiSelectNewUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that already exists instead of inflating a new one.
    return (MultiSelectNewUiBinding)bind(component, view, R.layout.multi_select_new_ui);
  }
}
