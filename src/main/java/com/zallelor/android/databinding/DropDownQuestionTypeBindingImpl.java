/*
 * Gives drop_down_question_type its concrete binding: it finds the root CardView and seven child
 * views in one pass and keeps a dirty flag for rebinding. The static table sends each child id to
 * a slot from 1 to 7 of the array that mapBindings fills, and slot 0 holds the root. The private
 * constructor casts each slot into the matching parent field. No variables or observed fields are
 * held, so a rebind only clears mDirtyFlags. invalidateAll sets the flag and schedules
 * executeBindings, which resets it to 0 and so ends hasPendingBindings.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class DropDownQuestionTypeBindingImpl extends DropDownQuestionTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.categorySpinner goes to slot 4, and bindings[4] is passed as categorySpinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_view, 1);
        sViewsWithIds.put(R.id.earn_detail_close, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.categorySpinner, 4);
        sViewsWithIds.put(R.id.sizeSpinner, 5);
        sViewsWithIds.put(R.id.widthSpinner, 6);
        sViewsWithIds.put(R.id.earnPointSliderSubmitButton, 7);
    }
    @NonNull
    private final CardView rootCardView;

    public DropDownQuestionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 8: slot 0 for the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DropDownQuestionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatSpinner) bindings[4]
            , (ImageView) bindings[2]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (AppCompatSpinner) bindings[5]
            , (TextView) bindings[3]
            , (AppCompatSpinner) bindings[6]
            );
        // The root is not in the id table; mapBindings places it in slot 0.
        this.rootCardView = (CardView) bindings[0];
        // Clears the tag left on the root CardView once the view is held in rootCardView.
        this.rootCardView.setTag(null);
        // Stores this binding on the root view, so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock as its writers gives a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No view receives a bound value, so a rebind just clears the flag. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
