/*
 * Renders one EarnPoint as a selectable size button: its answer text becomes the label, and its
 * selected flag picks one of two text colours and one of two background drawables. setSizeItem and
 * invalidateAll set bits in a dirty mask and ask for a rebind. executeBindings later copies and
 * clears that mask under the lock, then updates the button only if bit 0x1 or 0x2 was set. A new
 * item and a full invalidation therefore lead to the same full refresh of all three properties.
 */
package com.zallelor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zallelor.android.R;
import com.zallelor.android.ui.earnpoints.model.EarnPoint;

public class RowSizeGridviewBindingImpl extends RowSizeGridviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped because the button is itself the root, so it alone fills slot 0.
        sViewsWithIds = null;
    }

    public RowSizeGridviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the layout's only view is the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowSizeGridviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[0]
            );
        // Clears the tag the layout leaves on the button before setRootTag stores this binding on
        // it.
        this.btnSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats like a new item, so text, colour
                // and background are applied again even when no item has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id that setSizeItem reports through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (18 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setSizeItem((EarnPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeItem(@Nullable EarnPoint SizeItem) {
        // The rebind reads this field when it runs, so if several items are set before it runs,
        // only the last one is shown.
        this.mSizeItem = SizeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step, so a change made during the update sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sizeItemText_answer = null;
        EarnPoint sizeItem = mSizeItem;
        boolean sizeItemSelected = false;
        int sizeItemTextViewTextColor = 0;
        Drawable sizeItemSelectedBtnSizeBackground = null;

        // 0x3 covers both the item bit and the invalidate-all bit, and either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, selected stays false and the text stays null, so the button gets
            // the unselected colour, the grey background and no label.
            if (sizeItem != null) {
                // read sizeItem.selected
                sizeItemSelected = sizeItem.isSelected();
                // read sizeItem.text_answer
                sizeItemText_answer = sizeItem.getText_answer();
            }
        // Example: a selected item adds 0x8 and 0x20 to the local copy of the mask, and an
        // unselected one adds 0x4 and 0x10.
        if((dirtyFlags & 0x3L) != 0) {
            if(sizeItemSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read sizeItem.selected ? @color/color_primary_dark : @color/colorFontBlack
        sizeItemTextViewTextColor = getColorFromResource(btnSize, sizeItemSelected ? R.color.color_primary_dark : R.color.colorFontBlack);
        // read sizeItem.selected ? @drawable/btn_solid_white_border_blue : @drawable/btn_solid_white_bg_thin_grey
        sizeItemSelectedBtnSizeBackground = AppCompatResources.getDrawable(btnSize.getContext(), sizeItemSelected ? R.drawable.btn_solid_white_border_blue : R.drawable.btn_solid_white_bg_thin_grey);
        }
        // All three setters run together, so every dirty rebind writes background, text and colour
        // even if only one of them differs.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.btnSize, sizeItemSelectedBtnSizeBackground);
            TextViewBindingAdapter.setText(this.btnSize, sizeItemText_answer);
            this.btnSize.setTextColor(sizeItemTextViewTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sizeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
