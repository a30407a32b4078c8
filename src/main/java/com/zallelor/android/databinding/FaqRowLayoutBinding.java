/*
 * Holds typed references to the three id-bearing views of the faq_row_layout layout, which are two
 * TextViews and an ImageView. Its static factories either inflate the layout or bind to a view
 * tree already inflated from it. The overloads without a component get DataBindingUtil's default
 * component and pass the layout id to ViewDataBinding. A subclass fills the final fields through
 * the protected constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

/** Binding for faq_row_layout. */
public abstract class FaqRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView faqAnswer;

  @NonNull
  public final android.widget.TextView faqQuestion;

  @NonNull
  public final android.widget.ImageView faqToggleArrow;

  /**
   * Parameters come in the order faqAnswer, faqQuestion, faqToggleArrow, which is not slot order.
   * The subclass passes slots 3, 1 and 2 to line them up.
   */
  protected FaqRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView faqAnswer,
      android.widget.TextView faqQuestion,
      android.widget.ImageView faqToggleArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqAnswer = faqAnswer;
    this.faqQuestion = faqQuestion;
    this.faqToggleArrow = faqToggleArrow;
  }

  @NonNull
  public static FaqRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in inflateInternal with
    // faq_row_layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root inflates it with no parent.
    return ViewDataBinding.<FaqRowLayoutBinding>inflateInternal(inflater, R.layout.faq_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FaqRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new root is left unattached, so a caller such as a list adapter must place getRoot()
    // itself.
    return ViewDataBinding.<FaqRowLayoutBinding>inflateInternal(inflater, R.layout.faq_row_layout, null, false, component);
  }

  public static FaqRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from faq_row_layout.
    return (FaqRowLayoutBinding)bind(component, view, R.layout.faq_row_layout);
  }
}
