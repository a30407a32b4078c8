/*
 * Builds the fragment_birth_day_model binding in one pass of mapBindings over the inflated tree,
 * which fills a 16-slot array; the constructor then hands each slot to the parent as a typed
 * field. The included birthday_layout binding is the one local field that onFieldChange handles,
 * and a change reported there sets a dirty bit. setVariable stores nothing, so executeBindings has
 * no work of its own and only runs the include's pending bindings. Invalidation, the lifecycle
 * owner and the pending-work checks are all forwarded to that include.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.BR;
import com.zallelor.android.R;

public class FragmentBirthDayModelBindingImpl extends FragmentBirthDayModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are sixteen slots. Slot 1, the inner ConstraintLayout, contains the birthday_layout
    // include, whose binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"birthday_layout"},
            new int[] {3},
            new int[] {R.layout.birthday_layout});
    // Maps view ids to slots for mapBindings; for example, the view with id birthDayModelTitle
    // goes to slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.birthDayModelBottomLayout, 2);
    sViewsWithIds.put(R.id.contentContainerBirthDay, 4);
    sViewsWithIds.put(R.id.birthDayModelForClose, 5);
    sViewsWithIds.put(R.id.birthDayModelPointsText, 6);
    sViewsWithIds.put(R.id.birthDayModelTitle, 7);
    sViewsWithIds.put(R.id.birthDayModelMsg, 8);
    sViewsWithIds.put(R.id.birthDayModelQuestion, 9);
    sViewsWithIds.put(R.id.errorMsgBirthDay, 10);
    sViewsWithIds.put(R.id.birthDayModelDescription, 11);
    sViewsWithIds.put(R.id.linearLayout9, 12);
    sViewsWithIds.put(R.id.birthDayModelBtnSave, 13);
    sViewsWithIds.put(R.id.birthDayModelBtnSkip, 14);
    sViewsWithIds.put(R.id.birthdayVector, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentBirthDayModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 2 holds the bottom include's root view, which is wrapped by
   * PersonalizationBottomLayoutBinding.bind only when it was found. Slot 3 already holds a binding
   * and is cast directly. The 1 matches the single case in onFieldChange.
   */
  private FragmentBirthDayModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (bindings[2] != null) ? com.zallelor.android.databinding.PersonalizationBottomLayoutBinding.bind((android.view.View) bindings[2]) : null
      , (android.widget.Button) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.ImageView) bindings[5]
      , (android.webkit.WebView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (com.zallelor.android.databinding.BirthdayLayoutBinding) bindings[3]
      , (android.widget.ImageView) bindings[15]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[12]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding markers on the two container views once they have been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the include to this binding, so its rebind requests go through this one.
    setContainedBinding(this.birthdayModelLayout);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is flag 1, which the mapping below lists as null, so it only records that a full
        // pass is due.
        mDirtyFlags = 0x2L;
    }
    birthdayModelLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags take priority; the include is asked only once they are zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (birthdayModelLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id and value are ignored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same owner, so lifecycle-aware data inside it is observed against that
    // owner.
    birthdayModelLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeBirthdayModelLayout((com.zallelor.android.databinding.BirthdayLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBirthdayModelLayout(com.zallelor.android.databinding.BirthdayLayoutBinding BirthdayModelLayout, int fieldId) {
    // Only BR._all counts as a change and sets bit 0x1. For example, flags of 0x2 after
    // construction become 0x3. Any other field id returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are reset under the lock before the include runs, so a change reported during the
        // pass sets a fresh bit and triggers another rebind.
        mDirtyFlags = 0;
    }
    executeBindingsOn(birthdayModelLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): birthdayModelLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
