/*
 * Implements the account shipping-address row. It finds the layout's views in a nine-slot array
 * and passes them to the parent. On each binding pass it sets the visibility of the header, the
 * title and the delete text from the bound Address. A long bit mask, read and written under the
 * instance lock, records pending work: bit 0x1 means setValue stored a new Address, and bit 0x2
 * means invalidateAll asked for a full refresh. Both methods set their bit and call requestRebind.
 * executeBindings later copies and clears the mask, reads the Address, and updates the views only
 * if either bit was set.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.data.models.Address;

public class RowShippingAddressAccountBindingImpl extends RowShippingAddressAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views known only by id take slots 4 to 8. Slots 0 to 3 hold the root, header, title and
    // delete text, as the casts in the constructor show.
    sViewsWithIds.put(R.id.shippingParentLayout, 4);
    sViewsWithIds.put(R.id.shippingLayout, 5);
    sViewsWithIds.put(R.id.shippingText, 6);
    sViewsWithIds.put(R.id.changeShippingAddNewAddressTextView, 7);
    sViewsWithIds.put(R.id.shippingTickIcon, 8);
  }

  public RowShippingAddressAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 9 slots, indexed to match the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowShippingAddressAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are cast in the parent constructor's parameter order. A local field count of 0
    // means no observable field is watched, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[8]
        , (TextView) bindings[2]
        );
    // These are the views that expressions write to. Their tags are cleared once the views have
    // been stored in fields.
    this.constraintLayout.setTag(null);
    this.shippingDeleteText.setTag(null);
    this.shippingHeader.setTag(null);
    this.shippingTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with the full-refresh bit, so the first pass sets every
    // visibility even before setValue is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. A pending 0x1 bit is absorbed here, since executeBindings only
        // tests the combined mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones value before construction finishes, means a pass is
      // still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 21 is accepted, and any other id returns false with nothing changed.
    // Passing a non-Address object with id 21 fails the cast with ClassCastException.
    if (21 == variableId) {
      setValue((Address) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable Address Value) {
    // The field is stored before the bit is set, so the pass that requestRebind schedules reads
    // the new Address. Listeners are notified with id 21.
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and reset in one locked step, so a setValue made during this pass sets a
    // new bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Address value = mValue;
    int valueDefaultValueViewVISIBLEViewGONE = 0;
    Boolean valueDefaultValue = null;
    boolean valueCanShowAnotherAddressHeader = false;
    int valueCanShowAnotherAddressHeaderViewVISIBLEViewGONE = 0;
    int valueDefaultValueViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null Address leaves defaultValue null and canShowAnotherAddressHeader false.
        if (value != null) {
          // read value.defaultValue
          valueDefaultValue = value.getDefaultValue();
          // read value.canShowAnotherAddressHeader
          valueCanShowAnotherAddressHeader = value.getCanShowAnotherAddressHeader();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(valueCanShowAnotherAddressHeader) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read safeUnbox(value.defaultValue)
        boolean valueDefaultValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(valueDefaultValue);
        // read value.canShowAnotherAddressHeader ? View.VISIBLE : View.GONE
        valueCanShowAnotherAddressHeaderViewVISIBLEViewGONE = ((valueCanShowAnotherAddressHeader) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x3L) != 0) {
          if(valueDefaultValueJavaLangBooleanFalse) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }


        // read safeUnbox(value.defaultValue) ? View.VISIBLE : View.GONE
        valueDefaultValueViewVISIBLEViewGONE = ((valueDefaultValueJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        // read safeUnbox(value.defaultValue) ? View.GONE : View.VISIBLE
        valueDefaultValueViewGONEViewVISIBLE = ((valueDefaultValueJavaLangBooleanFalse) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: defaultValue true and canShowAnotherAddressHeader false give delete text GONE,
      // header GONE and title VISIBLE. A null Address gives delete text VISIBLE, header GONE and
      // title GONE.
      this.shippingDeleteText.setVisibility(valueDefaultValueViewGONEViewVISIBLE);
      this.shippingHeader.setVisibility(valueCanShowAnotherAddressHeaderViewVISIBLEViewGONE);
      this.shippingTitle.setVisibility(valueDefaultValueViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): value
      flag 1 (0x2L): null
    flag mapping end*/
}
