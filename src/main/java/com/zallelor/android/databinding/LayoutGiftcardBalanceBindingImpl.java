/*
 * Locates the gift-card balance views once and keeps a single dirty flag for the library's rebind
 * cycle. The public constructor runs mapBindings over the view tree, and the private one spreads
 * the resulting array across the parent's fields, keeps the root ScrollView for itself, tags the
 * root and schedules a first rebind. The layout binds no expressions, so each rebind only clears
 * the flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class LayoutGiftcardBalanceBindingImpl extends LayoutGiftcardBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 each hold one id-mapped view. These numbers only index the array and must
        // match the casts in the private constructor, where for example slot 7 is cast to
        // CustomButtonOnOffStyle.
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.checkGiftCardBalanceCloseButton, 2);
        sViewsWithIds.put(R.id.giftCardCardNumberLayout, 3);
        sViewsWithIds.put(R.id.giftCardCardNumber, 4);
        sViewsWithIds.put(R.id.giftCardCardPinLayout, 5);
        sViewsWithIds.put(R.id.giftCardCardPin, 6);
        sViewsWithIds.put(R.id.giftCardCardBalanceButton, 7);
        sViewsWithIds.put(R.id.giftCardCardBalanceAmount, 8);
        sViewsWithIds.put(R.id.errorBalance, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutGiftcardBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutGiftcardBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 2 (the close
        // button) comes first and slot 1 (textView9) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root is held only here because the parent declares no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones initial value with bit 0 alone still leaves a rebind
                // pending.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, resetting the flags to zero is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
