/*
 * Concrete binding for the ask_question layout. The public constructor maps the inflated tree into
 * a 21-slot array using the id-to-slot table, and the private constructor casts each slot and
 * hands it to the parent. There are no variables or observed fields, so the dirty-flag cycle only
 * marks the binding invalid, schedules a rebind, and clears the flag without writing to any view.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelor.android.R;

public class AskQuestionBindingImpl extends AskQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1; twenty ids plus the root give the
        // array size of 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.askQuesClose, 1);
        sViewsWithIds.put(R.id.askQuesHeader, 2);
        sViewsWithIds.put(R.id.askQuesChooseHeader, 3);
        sViewsWithIds.put(R.id.askQuesChooseRequired, 4);
        sViewsWithIds.put(R.id.askQuesChooseRecyclerView, 5);
        sViewsWithIds.put(R.id.askQuestionHeader, 6);
        sViewsWithIds.put(R.id.askQuestionRequired, 7);
        sViewsWithIds.put(R.id.askQuestionTextBox, 8);
        sViewsWithIds.put(R.id.askEmailHeader, 9);
        sViewsWithIds.put(R.id.askEmailRequired, 10);
        sViewsWithIds.put(R.id.askEmailMessage, 11);
        sViewsWithIds.put(R.id.askEmailTextBox, 12);
        sViewsWithIds.put(R.id.askNickNameHeader, 13);
        sViewsWithIds.put(R.id.askNickNameRequired, 14);
        sViewsWithIds.put(R.id.askNickNameTextBox, 15);
        sViewsWithIds.put(R.id.askLocationHeader, 16);
        sViewsWithIds.put(R.id.askLocationTextBox, 17);
        sViewsWithIds.put(R.id.askQuesTerms, 18);
        sViewsWithIds.put(R.id.askQuesSubmit, 19);
        sViewsWithIds.put(R.id.askQuesCancel, 20);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    public AskQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 must cover every index in sViewsWithIds, from 0 through 20
        // (askQuesCancel).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow sViewsWithIds: R.id.askQuesClose maps to 1, so bindings[1] is cast to ImageView
     * and passed as askQuesClose. The first argument, askEmailHeader, comes from slot 9.
     */
    private AskQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextInputEditText) bindings[12]
            , (TextView) bindings[16]
            , (TextInputEditText) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextInputEditText) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[8]
            );
        // Slot 0 is the root; it is kept privately because no public field exposes it.
        this.scrollView = (ScrollView) bindings[0];
        // Clears the marker tag on the root; setRootTag then records this binding on the root so a
        // later lookup from that view returns this instance.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because nothing is bound; the lock makes the write
                // visible to readers on other threads.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
