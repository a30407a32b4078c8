/*
 * Declares the public face of the search suggestion item binding: the LinearLayout container and
 * its title TextView, set once by the constructor. Static factories serve the
 * item_search_suggestion layout. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view through bind.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the implementation passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout searchSuggestionLayout;

  /**
   * Child view taken from slot 1 of the implementation's bindings array.
   */
  @NonNull
  public final TextView searchSuggestionTitleTextView;

  /**
   * Subclasses pass views already cast to these types; the fields are final, so a binding keeps
   * the same views for its lifetime.
   */
  protected ItemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchSuggestionLayout,
      TextView searchSuggestionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchSuggestionLayout = searchSuggestionLayout;
    this.searchSuggestionTitleTextView = searchSuggestionTitleTextView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is only the candidate parent, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root carries no layout parameters from a container.
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, R.layout.item_search_suggestion, null, false, component);
  }

  public static ItemSearchSuggestionBinding bind(@NonNull View view) {
    // Fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an item_search_suggestion layout.
    return (ItemSearchSuggestionBinding)bind(component, view, R.layout.item_search_suggestion);
  }
}
