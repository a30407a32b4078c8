/*
 * Declares typed handles for the views of single_select_new_ui, including a RecyclerView inside a
 * NestedScrollView, a Button, an ImageView and several TextViews. personalizationBottomLayout is
 * different: it is a binding for a nested layout rather than a view. A generated subclass fills
 * every field once through the protected constructor, in the order of its parameters. The static
 * inflate and bind factories route to ViewDataBinding's shared helpers with this layout id, using
 * DataBindingUtil's default component unless one is passed to the deprecated overloads. When this
 * layout is included in SingleSelectCommonBinding, instances are reached through its
 * singleSelectNewUI field.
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

public abstract class SingleSelectNewUiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final TextView errorMsgListSingleSelect;

  /**
   * Holds a binding for a nested layout, not a view, so that layout's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final PersonalizationBottomLayoutBinding personalizationBottomLayout;

  @NonNull
  public final Button singleSelectBtnSave;

  @NonNull
  public final TextView singleSelectBtnSkip;

  @NonNull
  public final ImageView singleSelectClose;

  @NonNull
  public final TextView singleSelectLabel;

  @NonNull
  public final RecyclerView singleSelectNewRecyclerView;

  @NonNull
  public final ConstraintLayout singleSelectParentLayout;

  @NonNull
  public final TextView singleSelectPointsText;

  @NonNull
  public final TextView singleSelectQuestion;

  /**
   * The parameter order must stay aligned with the subclass call, since many arguments share the
   * TextView type and a swap would compile but point fields at the wrong views.
   */
  protected SingleSelectNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, NestedScrollView contentContainer,
      TextView errorMsgListSingleSelect, PersonalizationBottomLayoutBinding personalizationBottomLayout,
      Button singleSelectBtnSave, TextView singleSelectBtnSkip, ImageView singleSelectClose,
      TextView singleSelectLabel, RecyclerView singleSelectNewRecyclerView,
      ConstraintLayout singleSelectParentLayout, TextView singleSelectPointsText,
      TextView singleSelectQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.contentContainer = contentContainer;
    this.errorMsgListSingleSelect = errorMsgListSingleSelect;
    this.personalizationBottomLayout = personalizationBottomLayout;
    this.singleSelectBtnSave = singleSelectBtnSave;
    this.singleSelectBtnSkip = singleSelectBtnSkip;
    this.singleSelectClose = singleSelectClose;
    this.singleSelectLabel = singleSelectLabel;
    this.singleSelectNewRecyclerView = singleSelectNewRecyclerView;
    this.singleSelectParentLayout = singleSelectParentLayout;
    this.singleSelectPointsText = singleSelectPointsText;
    this.singleSelectQuestion = singleSelectQuestion;
  }

  @NonNull
  public static SingleSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates single_select_new_ui into root, adding it only when attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<SingleSelectNewUiBinding>inflateInternal(inflater, R.layout.single_select_new_ui, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<SingleSelectNewUiBinding>inflateInternal(inflater, R.layout.single_select_new_ui, null, false, component);
  }

  @NonNull
  public static SingleSelectNewUiBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSelectNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving single_select_new_ui to a subclass of this type.
    return (SingleSelectNewUiBinding)bind(component, view, R.layout.single_select_new_ui);
  }
}
