/*
 * Gives earnpoints_detail its concrete binding: it maps the root CardView and six children into a
 * seven-slot array in one pass. The static table gives each child id its slot from 1 to 6. The
 * private constructor hands the slots to the parent in the parent's argument order, so bindings[3]
 * becomes the title text and bindings[4] becomes the question text. With no variables or observed
 * fields, mDirtyFlags alone drives rebinding: invalidateAll sets it, and executeBindings clears
 * it.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallelor.android.R;

public class EarnpointsDetailBindingImpl extends EarnpointsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must match its cast below. R.id.earn_recyclerview takes slot 5, which is cast
        // to RecyclerView and passed as earnRecyclerview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_view, 1);
        sViewsWithIds.put(R.id.earn_detail_close, 2);
        sViewsWithIds.put(R.id.earnPointDetailTitleTextView, 3);
        sViewsWithIds.put(R.id.earnPointDetailQuestionTextView, 4);
        sViewsWithIds.put(R.id.earn_recyclerview, 5);
        sViewsWithIds.put(R.id.earnPointDetailSubmitButton, 6);
    }
    @NonNull
    private final CardView rootCardView;

    public EarnpointsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 covers the root in slot 0 plus the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EarnpointsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[1]
            );
        // mapBindings places the root in slot 0 even though the table does not list it.
        this.rootCardView = (CardView) bindings[0];
        // Clears the root CardView's tag once the view is held in rootCardView.
        this.rootCardView.setTag(null);
        // Attaches this binding to the root view so later lookups reuse it.
        setRootTag(root);
        // The first rebind is scheduled here, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag is written.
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
            // Nothing is bound to the views, so running the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
