/*
 * Builds the concrete binding for fragment_dashboard. mapBindings fills a nine-slot array from the
 * inflated tree. The private constructor casts each slot to its view type and hands them to
 * FragmentDashboardBinding in its alphabetical parameter order, then tags the root and requests a
 * first rebind. All binding state is one dirty-flag word guarded by the instance lock.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valletia.cstaskmanagement.BR;
import com.valletia.cstaskmanagement.R;

/**
 * Binds fragment_dashboard. No view reads the model, so setting it never updates the UI.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    // Null since the layout has no included bindings for mapBindings to resolve.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root rlBody and slots 1 to 8 are found by id. That gives the 9 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total, 1);
        sViewsWithIds.put(R.id.tv_inprogress, 2);
        sViewsWithIds.put(R.id.tv_overdue, 3);
        sViewsWithIds.put(R.id.tv_completed, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.fb_add_task, 8);
    }

    public FragmentDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 came from R.id.tv_completed and lands in the fifth parameter,
        // tvCompleted. Slot 1 came from R.id.tv_total and lands last, in tvTotal.
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root tag is cleared before setRootTag stores this binding under R.id.dataBinding.
        // invalidateAll runs last, so the first rebind is requested only after every field is set.
        this.rlBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; the model bit 0x1 is never set because setModel leaves the
                // flags alone.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but BR.model returns false, and a value of another type throws ClassCastException
        // in the cast.
        if (BR.model == variableId) {
            setModel((com.valletia.cstaskmanagement.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valletia.cstaskmanagement.viewmodel.DashboardViewModel Model) {
        // Stored without a dirty flag or a rebind; the fragment sets counts and listeners itself.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, since the local field count is 0, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is the whole binding step; nothing is
            // applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
    // the binding is returned.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
