/*
 * Binds a SizeColorModel to a single button inside a LinearLayout. setSizeItem stores the model
 * and sets a dirty bit, requestRebind schedules executeBindings, and that pass reads the model's
 * selected state and size text to set the button's background, text and text color. mDirtyFlags is
 * the state shared between setters and the binding pass, and it is guarded by synchronized blocks
 * on this binding. invalidateAll runs from the constructor, so the button is styled once even
 * before any model is set.
 */
package com.zallelor.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zallelor.android.R;
import com.zallelor.android.ui.filter.viewmodel.SizeColorModel;

public class ChooseOneGridviewBindingImpl extends ChooseOneGridviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ChooseOneGridviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the
        // button that becomes btnSize.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChooseOneGridviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.btnSize.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces earlier bits instead of OR-ing into them; 0x2 alone
                // still falls inside the 0x3 mask tested in executeBindings, so the next pass is a
                // full one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is set, including the all-ones starting value before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the sizeItem variable
        if (18 == variableId) {
            setSizeItem((SizeColorModel) variable);
        }
        else {
            // Any other id returns false and leaves mSizeItem unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeItem(@Nullable SizeColorModel SizeItem) {
        this.mSizeItem = SizeItem;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next executeBindings
            // rewrites the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no field change triggers a rebind;
        // only setSizeItem and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sizeItemIsSelected = false;
        String sizeItemSizeValue = null;
        Drawable sizeItemIsSelectedBackground = null;
        int colorGlobalColorColorPrimaryDarkColorGlobalColorColorFontBlack = 0;
        SizeColorModel sizeItem = mSizeItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay: not selected and null text, so the button
                // gets btn_solid_white_bg_thin_grey, colorFontBlack and no text.
                if (sizeItem != null) {
                    // read sizeItem.isSelected
                    sizeItemIsSelected = sizeItem.isSelected();
                    // read sizeItem.sizeValue
                    sizeItemSizeValue = sizeItem.getSizeValue();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (sizeItemIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // A true value picks color_primary_dark and btn_solid_white_border_blue; a false
                // value picks colorFontBlack and btn_solid_white_bg_thin_grey.
                if(sizeItemIsSelected) {
                    colorGlobalColorColorPrimaryDarkColorGlobalColorColorFontBlack = getColorFromResource(btnSize, R.color.color_primary_dark);
                } else {
                    colorGlobalColorColorPrimaryDarkColorGlobalColorColorFontBlack = getColorFromResource(btnSize, R.color.colorFontBlack);
                }
                sizeItemIsSelectedBackground = sizeItemIsSelected ? AppCompatResources.getDrawable(btnSize.getContext(), R.drawable.btn_solid_white_border_blue) : AppCompatResources.getDrawable(btnSize.getContext(), R.drawable.btn_solid_white_bg_thin_grey);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.btnSize, sizeItemIsSelectedBackground);
            TextViewBindingAdapter.setText(this.btnSize, sizeItemSizeValue);
            this.btnSize.setTextColor(colorGlobalColorColorPrimaryDarkColorGlobalColorColorFontBlack);
        }
    }
    // 0x1L: sizeItem changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
