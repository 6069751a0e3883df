/*
 * Binds the web view layout. mapBindings fills a five-slot array where slot 0 is the relative
 * layout, whose tag is cleared, and slots 1 to 4 are the toolbar, title, progress bar and web view
 * found through sViewsWithIds. The model variable takes a WebViewModel, but setModel only stores
 * it and executeBindings only takes and clears the dirty flags, so no view changes from it. The
 * flags are read and written under a lock on the binding.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valletia.cstaskmanagement.BR;
import com.valletia.cstaskmanagement.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the private constructor reads it from, so the numbers here and
        // in the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_header, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.wv_home, 4);
    }

    public ActivityWebviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.rlRoot.setTag(null);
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
        // Any set flag counts, including the 0x2 left by invalidateAll, so this stays true until
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; other ids return false without touching the binding.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valletia.cstaskmanagement.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valletia.cstaskmanagement.viewmodel.WebViewModel Model) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
