/*
 * Binds the membership card layout. Its root RelativeLayout holds a ConstraintLayout that includes
 * the points banner and session outage layouts. The view tree is mapped once into a 10-slot array,
 * the slots go to the base constructor, and both included bindings are registered as children.
 * Dirty bit 0x1 tracks the banner, 0x2 the outage layout and 0x4 the whole binding. Each
 * lifecycle, invalidate, pending-check and execute call is applied here first, then passed to the
 * banner and then the outage layout.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.BR;
import com.zallelor.android.R;

@SuppressWarnings("unchecked")
public class MembershipCardBindingImpl extends MembershipCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the include holder at 1, the two includes at 2 and 3, and six
        // views found by id at 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit inside the holder at index 1. The arrays are parallel, so
        // points_banner_layout lands in slot 2 and session_m_outage_layout in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"points_banner_layout", "session_m_outage_layout"},
            new int[] {2, 3},
            new int[] {R.layout.points_banner_layout, R.layout.session_m_outage_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memCardGuestUserLayout, 4);
        sViewsWithIds.put(R.id.zallelorTitleDiscover, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.unauthenticLanding, 7);
        sViewsWithIds.put(R.id.mem_card_sign_in, 8);
        sViewsWithIds.put(R.id.memCardJoinNow, 9);
    }

    public MembershipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MembershipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two included bindings. The root in
        // slot 0 becomes disViewCard.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zallelor.android.databinding.PointsBannerLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zallelor.android.databinding.SessionMOutageLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags on the root and the include holder so they are not mapped again. The two
        // setContainedBinding calls route each child's change notices to onFieldChange.
        this.disViewCard.setTag(null);
        setContainedBinding(this.memCardAuthenticatedUserLayout);
        this.parentViewMemberShipCard.setTag(null);
        setContainedBinding(this.sessionMOutageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit 0x4, then invalidates both children so each one
                // also rebinds in full.
                mDirtyFlags = 0x4L;
        }
        memCardAuthenticatedUserLayout.invalidateAll();
        sessionMOutageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending even when its own flags are
        // zero, because executeBindings is what runs the children.
        if (memCardAuthenticatedUserLayout.hasPendingBindings()) {
            return true;
        }
        if (sessionMOutageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing; there are no variables to hold.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memCardAuthenticatedUserLayout.setLifecycleOwner(lifecycleOwner);
        sessionMOutageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the banner handler and id 1 to the outage handler; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMemCardAuthenticatedUserLayout((com.zallelor.android.databinding.PointsBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSessionMOutageLayout((com.zallelor.android.databinding.SessionMOutageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemCardAuthenticatedUserLayout(com.zallelor.android.databinding.PointsBannerLayoutBinding MemCardAuthenticatedUserLayout, int fieldId) {
        // Example: a full banner change while the outage bit is set gives 0x2 | 0x1 = 0x3, and
        // returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSessionMOutageLayout(com.zallelor.android.databinding.SessionMOutageLayoutBinding SessionMOutageLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, then runs the banner's pending bindings before the outage
            // layout's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(memCardAuthenticatedUserLayout);
        executeBindingsOn(sessionMOutageLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memCardAuthenticatedUserLayout
        flag 1 (0x2L): sessionMOutageLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
