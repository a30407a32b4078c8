/*
 * Concrete binding for fragment_store, with no variables or expressions. It maps the layout's ids
 * to array slots, passes the nine views found there to the base class, and keeps a dirty flag.
 * Construction marks the binding dirty and requests a rebind; executeBindings then only clears the
 * flag, because nothing is written into the views.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zallelor.android.R;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
		// these ids take slots 1 to 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.storeSearchEditText, 1);
		sViewsWithIds.put(R.id.locationTextView, 2);
		sViewsWithIds.put(R.id.storeTabLayout, 3);
		sViewsWithIds.put(R.id.storeViewPager, 4);
		sViewsWithIds.put(R.id.storeViewErrorLayout, 5);
		sViewsWithIds.put(R.id.storeErrorTryAgainBtn, 6);
		sViewsWithIds.put(R.id.error_image, 7);
		sViewsWithIds.put(R.id.error_msg, 8);
		sViewsWithIds.put(R.id.storeContentLayout, 9);
	}
	/**
	 * Nonzero means a binding pass is pending; it starts at -1 and invalidateAll sets it to 1
	 * during construction.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public FragmentStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size of 10 is the root slot plus the nine ids registered above; mapBindings
		// fills it by walking the view tree.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[7]
			, (TextView) bindings[8]
			, (TextView) bindings[2]
			, (Group) bindings[9]
			, (Button) bindings[6]
			, (EditText) bindings[1]
			, (TabLayout) bindings[3]
			, (ConstraintLayout) bindings[5]
			, (ViewPager2) bindings[4]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on the root view, so
		// DataBindingUtil can later find the binding from that view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Writes the flag under the same lock that hasPendingBindings reads it under and
		// executeBindings clears it under.
		synchronized(this) {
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id and returns true without storing anything.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change is ever reported.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only clears the dirty flag; no view is written, so hasPendingBindings turns false
			// after the first pass.
			mDirtyFlags = 0;
		}
	}
}
