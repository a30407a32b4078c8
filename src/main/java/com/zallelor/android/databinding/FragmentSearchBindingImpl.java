/*
 * Resolves the search fragment layout into 30 slots and passes them to the FragmentSearchBinding
 * constructor. The one include, progress_view, becomes a nested binding whose invalidation,
 * pending state, lifecycle owner and execution follow this binding's. A 64-bit dirty word records
 * the work: invalidateAll sets 0x2, a change notice from local field 0 sets 0x1, and
 * executeBindings clears the word before running the included binding. Every read and write of
 * that word happens under this object's lock.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 30 slots: 0 is the root ConstraintLayout, 1 is the progress_view include, and 2 to 29 are
    // the ids below. The same count goes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // Index 0 names the root as the parent that holds the include.
    sIncludes.setIncludes(0,
        new String[] {"progress_view"},
        new int[] {1},
        new int[] {R.layout.progress_view});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must be unique and below 30. The constructor reads each slot by number, so
    // renumbering one here means changing the cast that reads it.
    sViewsWithIds.put(R.id.actionSearchMic, 2);
    sViewsWithIds.put(R.id.actionSearchScanner, 3);
    sViewsWithIds.put(R.id.actionSearchClose, 4);
    sViewsWithIds.put(R.id.barcodeLayout, 5);
    sViewsWithIds.put(R.id.voiceSearchLayout, 6);
    sViewsWithIds.put(R.id.barcodeImageView, 7);
    sViewsWithIds.put(R.id.voiceSearchImageView, 8);
    sViewsWithIds.put(R.id.searchBottomListTitle, 9);
    sViewsWithIds.put(R.id.searchBottomRecyclerView, 10);
    sViewsWithIds.put(R.id.AccountRecentOrdersLabelArrow, 11);
    sViewsWithIds.put(R.id.actionSearchBack, 12);
    sViewsWithIds.put(R.id.actionSearchMenu, 13);
    sViewsWithIds.put(R.id.actionSearchParent, 14);
    sViewsWithIds.put(R.id.clearRecentSearchImageView, 15);
    sViewsWithIds.put(R.id.preSearchGroup, 16);
    sViewsWithIds.put(R.id.recentSearchValueTextView, 17);
    sViewsWithIds.put(R.id.recentSearchesTextView, 18);
    sViewsWithIds.put(R.id.searchBottomLayout, 19);
    sViewsWithIds.put(R.id.searchFailedMsgLine, 20);
    sViewsWithIds.put(R.id.searchFailedTitleTextView, 21);
    sViewsWithIds.put(R.id.searchFragEditText, 22);
    sViewsWithIds.put(R.id.searchOptionDivider, 23);
    sViewsWithIds.put(R.id.searchOptionLayout, 24);
    sViewsWithIds.put(R.id.searchProductLayout, 25);
    sViewsWithIds.put(R.id.searchResultRecyclerView, 26);
    sViewsWithIds.put(R.id.searchSuggestionRecyclerView, 27);
    sViewsWithIds.put(R.id.searchSuggestionSubTitleTextView, 28);
    sViewsWithIds.put(R.id.suggestionHideGroup, 29);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields. Slots are read in superclass parameter order,
    // not slot order: the list starts with slots 11, 12 and 4 and ends with 8 and 6. The
    // ProgressViewBinding cast reads slot 1.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (com.zallelor.android.databinding.ProgressViewBinding) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
        , (android.view.View) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (androidx.constraintlayout.widget.Group) bindings[29]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding before invalidateAll reaches into it.
    setContainedBinding(this.progressView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 marks a full invalidation; bit 0 is left for change notices.
      mDirtyFlags = 0x2L;
    }
    progressView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also makes this binding report pending.
    if (progressView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts no variables and returns false for every id and value.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 from local field 0 passes. Trace: localFieldId 0 sets 1L << 0 = 0x1 and
    // returns true, while localFieldId 1 or fieldId 5 falls through to false with the flags
    // unchanged.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all bits under the lock, then runs the included binding's pending work. The flags
      // are not read otherwise.
      mDirtyFlags = 0;
    }
    executeBindingsOn(progressView);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
