/*
 * Binds the text answer of an EarnPoint to the Button inside a LinearLayout root. Setting the
 * value marks dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then takes and clears
 * the flags under the object lock and pushes getText_answer into the button when either bit is
 * set. The flags are shared between the setters and the binding pass, so each access to them is
 * synchronized on this object.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallelor.android.ui.earnpoints.model.EarnPoint;

public class ButtonListItemViewSmallBindingImpl extends ButtonListItemViewSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ButtonListItemViewSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the LinearLayout root and slot 1 is the Button. The private
        // constructor passes them in the order the base constructor declares, Button first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ButtonListItemViewSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Both views were found by their tags, so both tags are cleared here, leaving them free.
        this.btnCategory.setTag(null);
        this.btnCategoryParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which is enough for executeBindings to
                // refresh the text under mask 0x3.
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
     * Only id 3 is accepted. Any other id returns false and leaves the state unchanged. A
     * non-EarnPoint value for id 3 throws ClassCastException.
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
            // The bit is set before the rebind request, so the pass that follows sees the change.
            mDirtyFlags |= 0x1L;
        }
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

        // mButtonValue is read once into a local, so the pass uses one value even if a setter runs
        // meanwhile. A null value leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (buttonValue != null) {
                    // read buttonValue.text_answer
                    buttonValueTextAnswer = buttonValue.getText_answer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll with no value set gives flags 0x2; 0x2 & 0x3 is non-zero, so
            // null text is pushed to the button.
            TextViewBindingAdapter.setText(this.btnCategory, buttonValueTextAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonValue
        flag 1 (0x2L): null
    flag mapping end*/
}
