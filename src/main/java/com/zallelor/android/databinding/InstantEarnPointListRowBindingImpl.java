/*
 * Binds one answer row: an EarnPoint set through setEarnPointButtonValue, or through setVariable
 * with id 6, has its getText_answer() value copied into the ansText TextView by executeBindings.
 * Two dirty bits coordinate this. Bit 0x1 marks a new EarnPoint and bit 0x2 marks a full
 * invalidation, and either one makes the next pass rewrite the text.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class InstantEarnPointListRowBindingImpl extends InstantEarnPointListRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ansCheck needs an id entry, at slot 2; slot 1 (ansText) and slot 0 (the root) are
    // reached without one.
    sViewsWithIds.put(R.id.ansCheck, 2);
  }

  public InstantEarnPointListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, ansText and ansCheck.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InstantEarnPointListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the layout tags on the two tagged views before the binding attaches itself to the
    // root.
    this.multiSelectParentLayout.setTag(null);
    this.ansText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full invalidation and is kept apart from the 0x1 variable bit, so the 0x3
      // mask in executeBindings catches either.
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
    // Id 6 is the only accepted variable; passing an object that is not an EarnPoint with that id
    // throws ClassCastException at the cast.
    if (6 == variableId) {
      setEarnPointButtonValue((com.zallelor.android.ui.earnpoints.model.EarnPoint) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEarnPointButtonValue(@Nullable com.zallelor.android.ui.earnpoints.model.EarnPoint EarnPointButtonValue) {
    this.mEarnPointButtonValue = EarnPointButtonValue;
    synchronized(this) {
      // OR keeps any pending invalidation bit; e.g. invalidateAll (0x2) followed by this setter
      // leaves 0x3, and a single pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
      // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh bits
      // for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.zallelor.android.ui.earnpoints.model.EarnPoint earnPointButtonValue = mEarnPointButtonValue;
      // A null EarnPoint sets null text, which clears the row instead of throwing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ansText, earnPointButtonValue != null ? earnPointButtonValue.getText_answer() : null);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
