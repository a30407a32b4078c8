/*
 * Concrete binding for fragment_zallelor_commercials. It finds the four views that carry ids by
 * walking the inflated tree, hands them to the base class, and tracks a single dirty flag. With no
 * variables to apply, a binding pass only clears that flag.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zallelor.android.R;

public class FragmentZallelorCommercialsBindingImpl extends FragmentZallelorCommercialsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each id maps to a slot in the bindings array; slot 0 is kept for the root
		// ConstraintLayout, so these run from 1 to 4.
		sViewsWithIds.put(R.id.youtubePlayerContainer, 1);
		sViewsWithIds.put(R.id.youtube_player_view, 2);
		sViewsWithIds.put(R.id.allCommercials, 3);
		sViewsWithIds.put(R.id.commercialsListView, 4);
	}
	/**
	 * Nonzero means a binding pass is pending; it starts at -1 and is set to 1 in the constructor.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;

	public FragmentZallelorCommercialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Size 5 covers the root's slot 0 plus the four mapped slots 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private FragmentZallelorCommercialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (RecyclerView) bindings[4]
			, (LinearLayout) bindings[1]
			, (YouTubePlayerView) bindings[2]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on it, so DataBindingUtil
		// can find the binding from the view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and requests a rebind, so one binding pass is scheduled right after
		// construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flag under the same lock that invalidateAll and executeBindings use to write
		// it.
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
			// Only clears the flag; no view is updated here.
			mDirtyFlags = 0;
		}
	}
}
