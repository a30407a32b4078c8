/*
 * Holds typed references to the views of the ask_question layout and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. The overloads without a
 * component fetch the default binding component and forward to the deprecated overloads, which
 * pass R.layout.ask_question to the library's inflateInternal or bind. A concrete subclass fills
 * every final view field once, in its constructor, so callers read views from here instead of
 * searching the tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelor.android.R;

public abstract class AskQuestionBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once by the constructor, from the views the
   * concrete subclass found while mapping the inflated tree.
   */
  @NonNull
  public final TextView askEmailHeader;

  @NonNull
  public final TextView askEmailMessage;

  @NonNull
  public final TextView askEmailRequired;

  /**
   * One of four TextInputEditText fields; nothing in this class reads or writes their text, so
   * collecting the entered values is left to the caller.
   */
  @NonNull
  public final TextInputEditText askEmailTextBox;

  @NonNull
  public final TextView askLocationHeader;

  @NonNull
  public final TextInputEditText askLocationTextBox;

  @NonNull
  public final TextView askNickNameHeader;

  @NonNull
  public final TextView askNickNameRequired;

  @NonNull
  public final TextInputEditText askNickNameTextBox;

  @NonNull
  public final TextView askQuesCancel;

  @NonNull
  public final TextView askQuesChooseHeader;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the caller must attach them
   * before any items appear.
   */
  @NonNull
  public final RecyclerView askQuesChooseRecyclerView;

  @NonNull
  public final TextView askQuesChooseRequired;

  @NonNull
  public final ImageView askQuesClose;

  @NonNull
  public final TextView askQuesHeader;

  /**
   * The only Button field; no click handling is wired in this class.
   */
  @NonNull
  public final Button askQuesSubmit;

  @NonNull
  public final TextView askQuesTerms;

  @NonNull
  public final TextView askQuestionHeader;

  @NonNull
  public final TextView askQuestionRequired;

  @NonNull
  public final TextInputEditText askQuestionTextBox;

  /**
   * Arguments arrive in field-name order, not layout order, and each one is stored unchanged;
   * _localFieldCount tells the library how many observable fields the binding tracks.
   */
  protected AskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView askEmailHeader, TextView askEmailMessage, TextView askEmailRequired,
      TextInputEditText askEmailTextBox, TextView askLocationHeader,
      TextInputEditText askLocationTextBox, TextView askNickNameHeader,
      TextView askNickNameRequired, TextInputEditText askNickNameTextBox, TextView askQuesCancel,
      TextView askQuesChooseHeader, RecyclerView askQuesChooseRecyclerView,
      TextView askQuesChooseRequired, ImageView askQuesClose, TextView askQuesHeader,
      Button askQuesSubmit, TextView askQuesTerms, TextView askQuestionHeader,
      TextView askQuestionRequired, TextInputEditText askQuestionTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askEmailHeader = askEmailHeader;
    this.askEmailMessage = askEmailMessage;
    this.askEmailRequired = askEmailRequired;
    this.askEmailTextBox = askEmailTextBox;
    this.askLocationHeader = askLocationHeader;
    this.askLocationTextBox = askLocationTextBox;
    this.askNickNameHeader = askNickNameHeader;
    this.askNickNameRequired = askNickNameRequired;
    this.askNickNameTextBox = askNickNameTextBox;
    this.askQuesCancel = askQuesCancel;
    this.askQuesChooseHeader = askQuesChooseHeader;
    this.askQuesChooseRecyclerView = askQuesChooseRecyclerView;
    this.askQuesChooseRequired = askQuesChooseRequired;
    this.askQuesClose = askQuesClose;
    this.askQuesHeader = askQuesHeader;
    this.askQuesSubmit = askQuesSubmit;
    this.askQuesTerms = askQuesTerms;
    this.askQuestionHeader = askQuestionHeader;
    this.askQuestionRequired = askQuestionRequired;
    this.askQuestionTextBox = askQuestionTextBox;
  }

  @NonNull
  public static AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot keep their
    // LayoutInflater meaning, so root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single place where the layout id is named for inflation with a parent; inflateInternal
    // inflates the layout and returns the binding created for it.
    return ViewDataBinding.<AskQuestionBinding>inflateInternal(inflater, R.layout.ask_question, root, attachToRoot, component);
  }

  @NonNull
  public static AskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<AskQuestionBinding>inflateInternal(inflater, R.layout.ask_question, null, false, component);
  }

  public static AskQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.ask_question, so the view is expected to be the root of that
    // layout; the result is cast to this type.
    return (AskQuestionBinding)bind(component, view, R.layout.ask_question);
  }
}
