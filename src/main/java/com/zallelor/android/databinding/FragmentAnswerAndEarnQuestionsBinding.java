/*
 * Gives typed access to a layout whose only field is a FragmentContainerView, a view that hosts
 * fragments. The inflate overloads create the tree from
 * R.layout.fragment_answer_and_earn_questions, and the bind overloads wrap a tree already inflated
 * from it. Both reach the concrete subclass through ViewDataBinding helpers, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zallelor.android.R;

public abstract class FragmentAnswerAndEarnQuestionsBinding extends ViewDataBinding {
  /**
   * Fragments shown in this container are added and removed through a FragmentManager; this
   * binding only holds the view.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Stores the container found in the inflated tree. _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected FragmentAnswerAndEarnQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  /**
   * attachToRoot true adds the tree to root. false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentAnswerAndEarnQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerAndEarnQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerAndEarnQuestionsBinding>inflateInternal(inflater, R.layout.fragment_answer_and_earn_questions, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static FragmentAnswerAndEarnQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerAndEarnQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerAndEarnQuestionsBinding>inflateInternal(inflater, R.layout.fragment_answer_and_earn_questions, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_answer_and_earn_questions, matching the
   * layout id in the cast below.
   */
  public static FragmentAnswerAndEarnQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerAndEarnQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAnswerAndEarnQuestionsBinding)bind(component, view, R.layout.fragment_answer_and_earn_questions);
  }
}
