/*
 * Gives earnpoints_slider its concrete binding: it fills an eleven-slot array with the root
 * CardView in slot 0 and ten children in slots 1 to 10. The static table gives each child id its
 * slot. The private constructor then reorders the slots into the parent's argument order. There
 * are no variables or observed fields, so rebinding consists only of setting and clearing
 * mDirtyFlags.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class EarnpointsSliderBindingImpl extends EarnpointsSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must agree with its cast below. For example, R.id.earn_seekbar maps to slot 8,
        // and bindings[8] is passed as earnSeekbar. R.id.constraintLayout takes slot 4 and
        // R.id.parent_view takes slot 1, which keeps the two ConstraintLayout fields apart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_view, 1);
        sViewsWithIds.put(R.id.earn_detail_close, 2);
        sViewsWithIds.put(R.id.earnPointSliderTitleTextView, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.earnPointSliderQuestionTextView, 5);
        sViewsWithIds.put(R.id.earn_counts, 6);
        sViewsWithIds.put(R.id.earnPointSliderMaxValueTextView, 7);
        sViewsWithIds.put(R.id.earn_seekbar, 8);
        sViewsWithIds.put(R.id.earnPointSliderMinValueTextView, 9);
        sViewsWithIds.put(R.id.earnPointSliderSubmitButton, 10);
    }
    @NonNull
    private final CardView rootCardView;

    public EarnpointsSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 covers the root plus the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EarnpointsSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the table order. For example, the first argument is
        // bindings[4], the inner ConstraintLayout, and the last is bindings[1], parentView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (Button) bindings[10]
            , (TextView) bindings[3]
            , (AppCompatSeekBar) bindings[8]
            , (ConstraintLayout) bindings[1]
            );
        // Slot 0 holds the root, which mapBindings adds without a table entry.
        this.rootCardView = (CardView) bindings[0];
        // Clears the root CardView's tag once the view is held in rootCardView.
        this.rootCardView.setTag(null);
        // Registers this binding on the root so later lookups return it.
        setRootTag(root);
        // Leaves the binding pending until its first scheduled executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so any nonzero value is treated as pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so the only effect is clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
