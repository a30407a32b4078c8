/*
 * Binds one EarnPoint to a row whose root LinearLayout holds a single RadioButton, showing the
 * point's answer text and checking the button when the point is selected. The constructor maps
 * both views, clears their binding tags and marks the row dirty. setRadioButtonValue or
 * setVariable stores a value and sets a dirty bit. executeBindings later reads and clears
 * mDirtyFlags under the object lock, then pushes the value into the button.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RadiobuttonItemviewBindingImpl extends RadiobuttonItemviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RadiobuttonItemviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root layout and index 1 the radio button. With no id table, both
    // are located through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RadiobuttonItemviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioButtonText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind and bit 0x1 the radio-button value; executeBindings reacts to
      // either.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 16 is accepted, the same id that setRadioButtonValue reports through
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (16 == variableId) {
      setRadioButtonValue((com.zallelor.android.ui.earnpoints.model.EarnPoint) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRadioButtonValue(@Nullable com.zallelor.android.ui.earnpoints.model.EarnPoint RadioButtonValue) {
    this.mRadioButtonValue = RadioButtonValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After construction the flags are 0x2, and setting a value adds 0x1, giving 0x3. Either bit
    // passes this test. A null value yields null text and an unchecked button.
    if ((dirtyFlags & 0x3L) != 0) {
      com.zallelor.android.ui.earnpoints.model.EarnPoint radioButtonValue = mRadioButtonValue;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButtonText, radioButtonValue != null ? radioButtonValue.getText_answer() : null);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonText, radioButtonValue != null && radioButtonValue.isSelected());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
