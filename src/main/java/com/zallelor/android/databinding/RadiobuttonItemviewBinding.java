/*
 * Abstract binding for radiobutton_itemview that exposes one RadioButton and holds an EarnPoint as
 * its bindable variable. The setter is left abstract for the concrete binding to implement, while
 * the getter reads the protected field directly. The static factories inflate or bind
 * R.layout.radiobutton_itemview through ViewDataBinding, which builds the concrete subclass.
 */
package com.zallelor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallelor.android.R;
import com.zallelor.android.ui.earnpoints.model.EarnPoint;

public abstract class RadiobuttonItemviewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonText;

  @Bindable
  protected EarnPoint mRadioButtonValue;

  protected RadiobuttonItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonText) {
    // Unlike the layouts without variables, the observed-field count comes from the subclass here
    // rather than being fixed at 0 in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonText = radioButtonText;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the RadioButton.
   */
  public abstract void setRadioButtonValue(@Nullable EarnPoint radioButtonValue);

  @Nullable
  public EarnPoint getRadioButtonValue() {
    // Returns the stored field, or null if nothing has been set.
    return mRadioButtonValue;
  }

  @NonNull
  public static RadiobuttonItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadiobuttonItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadiobuttonItemviewBinding>inflateInternal(inflater, R.layout.radiobutton_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RadiobuttonItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadiobuttonItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RadiobuttonItemviewBinding>inflateInternal(inflater, R.layout.radiobutton_itemview, null, false, component);
  }

  public static RadiobuttonItemviewBinding bind(@NonNull View view) {
    // view must be the root of an inflated radiobutton_itemview layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadiobuttonItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RadiobuttonItemviewBinding)bind(component, view, R.layout.radiobutton_itemview);
  }
}
