/*
 * Abstract binding for st_detail_item that exposes one TextView, stItem, and no variables. When no
 * component is given, the static inflate and bind factories pass DataBindingUtil's default one to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.st_detail_item.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class StDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stItem;

  protected StDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stItem) {
    // The local field count goes to ViewDataBinding before the text view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.stItem = stItem;
  }

  @NonNull
  public static StDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<StDetailItemBinding>inflateInternal(inflater, R.layout.st_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static StDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is attached to nothing.
    return ViewDataBinding.<StDetailItemBinding>inflateInternal(inflater, R.layout.st_detail_item, null, false, component);
  }

  public static StDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from st_detail_item; the cast relies on the binding found for
    // that layout id being this type.
    return (StDetailItemBinding)bind(component, view, R.layout.st_detail_item);
  }
}
