/*
 * Implements the row_subcategory binding: it finds its three views once, records pending changes
 * in a bit mask guarded by the object's monitor, and writes the subcategory name into the text
 * view on the next pass. setSubCategory and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, then reads mSubCategory outside
 * it. Bit 0x1 marks a new subcategory and bit 0x2 a full refresh, as the mapping under mDirtyFlags
 * records.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallelor.android.R;
import com.zallelor.android.data.models.SubCategory;

public class RowSubcategoryBindingImpl extends RowSubcategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the chevron is looked up by id here, at index 2. Index 0 is the root layout and index 1
    // the name text view, both located by mapBindings without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryRowChevronImageView, 2);
  }

  public RowSubcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: one slot for each of the indexes 0 to 2 that the
    // private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowSubcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Removes the marker tags that mapBindings read from these two views.
    this.subCategoryLayout.setTag(null);
    this.subcategoryName.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the text view even if setSubCategory is
    // never called. In that case the name passed is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, leaving only bit 0x2. executeBindings tests 0x3, so this
            // bit alone is enough to trigger the text update.
            mDirtyFlags = 2;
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
    if (19 == variableId) {
      setSubCategory((SubCategory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubCategory(@Nullable SubCategory SubCategory) {
    this.mSubCategory = SubCategory;
    synchronized(this) {
      // Example: right after construction the mask is 0x2. This OR makes it 0x3, and the next
      // executeBindings reads 3 and rewrites the name.
      mDirtyFlags |= 0x1L;
    }
    // 19 is the same id that setVariable accepts, so listeners on this binding see the change
    // under that id.
    notifyPropertyChanged(19);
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
      // Copying and zeroing in one synchronized block means a setter that runs during this pass
      // leaves a fresh bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subCategoryName = null;
    com.zallelor.android.data.models.SubCategory subCategory = mSubCategory;

    if ((dirtyFlags & 0x3L) != 0) {

        if (subCategory != null) {
          // A null subcategory leaves subCategoryName null, so the text view gets null rather than
          // keeping an earlier name.
          subCategoryName = subCategory.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.subcategoryName, subCategoryName);
    }
  }
  /**
   * Starts with every bit set, so a pass is pending even before the constructor's invalidateAll
   * narrows the mask to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subCategory
      flag 1 (0x2L): null
    flag mapping end*/
}
