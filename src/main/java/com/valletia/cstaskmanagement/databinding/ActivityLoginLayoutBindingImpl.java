/*
 * Implements the login binding by resolving five views and attaching the view model's click
 * listener and text watchers. The constructor lets mapBindings fill slots 0–4. Slot 4 is placed by
 * id and the others are the views whose tags are cleared afterwards. The constructor then calls
 * invalidateAll to schedule a first pass. setModel sets dirty bit 0x1 and requests a rebind.
 * executeBindings later clears the bits under the lock, reads the login click listener and the two
 * text watchers from the model, sets the listener on the button and adds the watchers to the two
 * fields.
 */
package com.valletia.cstaskmanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valletia.cstaskmanagement.BR;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.viewmodel.LoginViewModel;

public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_root carries no binding expression, so it is the only entry in this id table.
        sViewsWithIds.put(R.id.rl_root, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 3 becomes btnLogin, 1 becomes etName, 2 becomes etPassword and 4 becomes
        // rlRoot.
        super(bindingComponent, root, 0
            , (com.valletia.cstaskmanagement.widget.CustomButton) bindings[3]
            , (com.valletia.cstaskmanagement.widget.CustomEditText) bindings[1]
            , (com.valletia.cstaskmanagement.widget.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.btnLogin.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the button starts with a null click listener even if no model
        // is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a LoginViewModel throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Reads and clears the bits in one locked step so a concurrent setModel is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelOnClickLoginAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener modelOnClickLogin = null;
        com.valletia.cstaskmanagement.viewmodel.LoginViewModel model = mModel;
        android.text.TextWatcher modelUsernameEditTextWatcher = null;
        android.text.TextWatcher modelPassWordEditTextWatcher = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The click listener comes from a method call, while the watchers come from
                // getters. With a null model all three stay null.
                if (model != null) {
                    // read model::onClickLogin
                    modelOnClickLoginAndroidViewViewOnClickListenerNull = model.onClickLogin();
                    // read model.usernameEditTextWatcher
                    modelUsernameEditTextWatcher = model.getUsernameEditTextWatcher();
                    // read model.passwordEditTextWatcher
                    modelPassWordEditTextWatcher = model.getPasswordEditTextWatcher();
                }


                // read model != null ? model.onClickLogin() : null
                modelOnClickLogin = ((model != null) ? modelOnClickLoginAndroidViewViewOnClickListenerNull : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLogin.setOnClickListener(modelOnClickLogin);
            // addTextChangedListener appends to the view's watcher list rather than replacing it.
            // Watchers added in earlier passes therefore stay attached after a later pass, unlike
            // the button's click listener, which is replaced.
            this.etName.addTextChangedListener(modelUsernameEditTextWatcher);
            this.etPassword.addTextChangedListener(modelPassWordEditTextWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
