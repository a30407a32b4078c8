/*
 * Abstract holder for the four views of the commercials_list_item layout, with static factories
 * that inflate or bind that layout through ViewDataBinding. The data binding library picks the
 * concrete object returned, using the layout id.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public abstract class CommercialsListItemBinding extends ViewDataBinding {

  protected CommercialsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commercialTitle, TextView shopTheCollection, ImageView thumbImage,
      ConstraintLayout thumbImageContainer) {
    // _localFieldCount tells the superclass how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commercialTitle = commercialTitle;
    this.shopTheCollection = shopTheCollection;
    this.thumbImage = thumbImage;
    this.thumbImageContainer = thumbImageContainer;
  }

  public static com.zallelor.android.databinding.CommercialsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component supply DataBindingUtil's default component and then call
    // the deprecated variants, which do the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.zallelor.android.databinding.CommercialsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<com.zallelor.android.databinding.CommercialsListItemBinding>inflateInternal(inflater, R.layout.commercials_list_item, root, attachToRoot, component);
  }

  public static com.zallelor.android.databinding.CommercialsListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.zallelor.android.databinding.CommercialsListItemBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent and no attach, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<com.zallelor.android.databinding.CommercialsListItemBinding>inflateInternal(inflater, R.layout.commercials_list_item, null, false, component);
  }

  public static com.zallelor.android.databinding.CommercialsListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.zallelor.android.databinding.CommercialsListItemBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // commercials_list_item.
    return (com.zallelor.android.databinding.CommercialsListItemBinding)bind(component, view, R.layout.commercials_list_item);
  }

  public final TextView commercialTitle;

  public final TextView shopTheCollection;

  public final ImageView thumbImage;

  public final ConstraintLayout thumbImageContainer;
}
