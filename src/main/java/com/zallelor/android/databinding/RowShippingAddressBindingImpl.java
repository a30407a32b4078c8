/*
 * Implements the shipping-address row. Each binding pass changes one thing: the container's
 * background, which depends on whether the bound Address is preferred. A five-slot array supplies
 * the views to the parent. The root and the container are found by their tags, and the other views
 * by id. setAddress and invalidateAll set bits in a locked mask and schedule a rebind.
 * executeBindings then consumes the mask and sets the background if bit 0x1 or bit 0x2 was set.
 */
package com.zallelor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zallelor.android.R;
import com.zallelor.android.data.models.Address;

public class RowShippingAddressBindingImpl extends RowShippingAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title, text and tick icon take slots 2 to 4 by id. Slot 0 is the root and slot 1 is the
    // container.
    sViewsWithIds.put(R.id.shippingTitle, 2);
    sViewsWithIds.put(R.id.shippingText, 3);
    sViewsWithIds.put(R.id.shippingTickIcon, 4);
  }

  public RowShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        );
    // The container is the only view that an expression writes to. Its tag is cleared here along
    // with the root's.
    this.constraintLayout.setTag(null);
    this.shippingLayout.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit, so the first pass sets the background even if setAddress
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is handled, and any other id returns false.
    if (1 == variableId) {
      setAddress((Address) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddress(@Nullable Address Address) {
    // The field is stored before the bit is set and the rebind is scheduled, so the next pass
    // reads this Address.
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is taken and reset under the lock, so a setAddress made during this pass marks a
    // fresh change.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Address address = mAddress;
    boolean addressPreferred = false;
    Drawable addressPreferredShippingLayoutBackground = null;

    // Example: preferred true picks btn_solid_white_border_blue, while false or a null Address
    // picks btn_solid_white_bg_thin_grey. The drawable is loaded through AppCompatResources using
    // the container's context.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null Address keeps addressPreferred false.
        if (address != null) {
          // read address.preferred
          addressPreferred = address.getPreferred();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(addressPreferred) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


      // read address.preferred ? @drawable/btn_solid_white_border_blue : @drawable/btn_solid_white_bg_thin_grey
      addressPreferredShippingLayoutBackground = AppCompatResources.getDrawable(shippingLayout.getContext(), addressPreferred? R.drawable.btn_solid_white_border_blue:R.drawable.btn_solid_white_bg_thin_grey);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The chosen drawable is applied through the library's background adapter.
      ViewBindingAdapter.setBackground(this.shippingLayout, addressPreferredShippingLayoutBackground);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): address
      flag 1 (0x2L): null
    flag mapping end*/
}
