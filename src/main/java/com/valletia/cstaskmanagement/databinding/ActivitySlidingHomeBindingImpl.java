/*
 * Ties the sliding home layout's drawer layout, coordinator layout, app bar, toolbar, content
 * frame and navigation view to typed fields, and holds a HomeViewModel under the model variable.
 * The public constructor has mapBindings walk the inflated tree into a six-slot array, which the
 * private constructor casts into the parent's fields. executeBindings only takes and clears the
 * dirty flags, so setting a model changes no view. The flags are read and written under a lock on
 * the binding, and hasPendingBindings reports on them.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valletia.cstaskmanagement.BR;
import com.valletia.cstaskmanagement.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class ActivitySlidingHomeBindingImpl extends ActivitySlidingHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 1 to 5 of the bindings array. Slot 0 has no id entry here; it
        // is the drawer layout whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.drawer_content, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    public ActivitySlidingHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySlidingHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (android.support.design.widget.NavigationView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // Clearing the tag that located this view, then tagging the root with this binding, frees
        // the view's tag for other use and lets the binding be found again from its root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // Returns true only for BR.model. Any other id leaves the binding untouched and returns false,
    // and a non-null value of another type fails the cast.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valletia.cstaskmanagement.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valletia.cstaskmanagement.viewmodel.HomeViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Starts with every bit set, but the field initializer runs when super returns and the
    // constructor's invalidateAll then overwrites it with 0x2. A new binding therefore reports
    // pending bindings until executeBindings clears the flags.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
