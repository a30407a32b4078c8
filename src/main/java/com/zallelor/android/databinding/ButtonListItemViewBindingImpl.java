/*
 * Binds the text answer of an EarnPoint to one Button, which is the whole layout. setButtonValue,
 * and setVariable with id 3, set dirty bit 0x1 and ask for a rebind. invalidateAll sets bit 0x2.
 * executeBindings later takes the flags and clears them, then writes the text to the button if
 * either bit is set. The setters and the binding pass share mDirtyFlags, so every read and write
 * of it happens inside synchronized(this).
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallelor.android.ui.earnpoints.model.EarnPoint;

public class ButtonListItemViewBindingImpl extends ButtonListItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ButtonListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view into an array. There is no include table and no id table, so
        // slot 0 is the root, which the private constructor casts to Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is free again.
        this.btnText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x2 alone is enough, because executeBindings
                // tests the mask 0x3.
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

    /**
     * Returns false for any id but 3, so the caller can tell the variable is not stored here. A
     * value for id 3 that is not an EarnPoint throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of buttonValue
        if (3 == variableId) {
            setButtonValue((EarnPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonValue(@Nullable EarnPoint ButtonValue) {
        this.mButtonValue = ButtonValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonValueTextAnswer = null;
        EarnPoint buttonValue = mButtonValue;

        // Example: after only setButtonValue the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // text is read. If the value is null, null is passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (buttonValue != null) {
                    // read buttonValue.text_answer
                    buttonValueTextAnswer = buttonValue.getText_answer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnText, buttonValueTextAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonValue
        flag 1 (0x2L): null
    flag mapping end*/
}
