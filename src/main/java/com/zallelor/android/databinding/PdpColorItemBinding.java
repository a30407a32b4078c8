/*
 * Abstract binding for the pdp_color_item layout that holds its ConstraintLayout card and
 * ImageView as final fields. The static factories either inflate R.layout.pdp_color_item or attach
 * to a view already inflated from it, and each one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The data binding library then builds the concrete subclass, which fills
 * both fields once through the protected constructor.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;

public abstract class PdpColorItemBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass supplies it from mapping slot 0, and the image comes from
   * slot 1.
   */
  @NonNull
  public final ConstraintLayout colorItemCard;

  @NonNull
  public final ImageView colorItemImage;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first, then stores the
   * views the subclass has already looked up.
   */
  protected PdpColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout colorItemCard,
      ImageView colorItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItemCard = colorItemCard;
    this.colorItemImage = colorItemImage;
  }

  @NonNull
  public static PdpColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpColorItemBinding>inflateInternal(inflater, R.layout.pdp_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdpColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdpColorItemBinding>inflateInternal(inflater, R.layout.pdp_color_item, null, false, component);
  }

  public static PdpColorItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated pdp_color_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpColorItemBinding)bind(component, view, R.layout.pdp_color_item);
  }
}
