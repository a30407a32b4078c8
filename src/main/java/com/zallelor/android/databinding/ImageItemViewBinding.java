/*
 * Holds the views of the image_item_view layout, together with the EarnPoint they display, and
 * provides static factories that inflate or bind that layout. The subclass implements
 * setImageValue and reads mImageValue when it rebinds. The inflate and bind overloads all pass
 * R.layout.image_item_view to ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.earnpoints.model.EarnPoint;

public abstract class ImageItemViewBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout imageItemView;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView wearTypeTick;

  /**
   * The EarnPoint whose text, image URL and selection state the subclass copies onto the views. It
   * is null until setImageValue is called.
   */
  @Bindable
  protected EarnPoint mImageValue;

  /**
   * The subclass passes 0 for _localFieldCount, because the EarnPoint is read directly rather than
   * observed field by field.
   */
  protected ImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageItemView, TextView imageText, ImageView questionImage,
      ImageView wearTypeTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemView = imageItemView;
    this.imageText = imageText;
    this.questionImage = questionImage;
    this.wearTypeTick = wearTypeTick;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies property listeners and schedules
   * a rebind.
   */
  public abstract void setImageValue(@Nullable EarnPoint imageValue);

  @Nullable
  public EarnPoint getImageValue() {
    // Returns the last value given to setImageValue, which may be null.
    return mImageValue;
  }

  @NonNull
  public static ImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the item its layout params, and when attachToRoot is true the item is also added
    // to root.
    return ViewDataBinding.<ImageItemViewBinding>inflateInternal(inflater, R.layout.image_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ImageItemViewBinding>inflateInternal(inflater, R.layout.image_item_view, null, false, component);
  }

  public static ImageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base binding to this layout's type.
    return (ImageItemViewBinding)bind(component, view, R.layout.image_item_view);
  }
}
