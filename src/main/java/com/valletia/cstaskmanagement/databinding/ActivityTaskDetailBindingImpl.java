/*
 * Binds the task detail layout and wires its attach, send and status views to click listeners
 * taken from a TaskDetailViewModel. mapBindings fills a thirteen-slot array. Slots 0 to 3 are
 * views with no id entry, and their tags are cleared; slots 4 to 12 come from sViewsWithIds.
 * Calling setModel marks flag 0x1, notifies BR.model and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and, if either the model flag or the initial flag is
 * set, reads the three listeners from the model and applies them.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valletia.cstaskmanagement.BR;
import com.valletia.cstaskmanagement.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_header, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.ll_bottom_view, 6);
        sViewsWithIds.put(R.id.iv_attachment, 7);
        sViewsWithIds.put(R.id.tv_attachment_count, 8);
        sViewsWithIds.put(R.id.rl_comment, 9);
        sViewsWithIds.put(R.id.et_comment, 10);
        sViewsWithIds.put(R.id.v_view, 11);
        sViewsWithIds.put(R.id.listView, 12);
    }

    public ActivityTaskDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valletia.cstaskmanagement.widget.CustomEditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ListView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[5]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[8]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.rlAttach.setTag(null);
        this.rlRoot.setTag(null);
        this.rlSend.setTag(null);
        this.tvStatus.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.valletia.cstaskmanagement.viewmodel.TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valletia.cstaskmanagement.viewmodel.TaskDetailViewModel Model) {
        this.mModel = Model;
        // The flag is set under the same lock executeBindings uses. A rebind running at the same
        // time either sees it or leaves it set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying BR.model lets callbacks registered on this binding observe the change before
        // the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all three listeners come from the same instance
        // even if setModel runs meanwhile.
        com.valletia.cstaskmanagement.viewmodel.TaskDetailViewModel model = mModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickStatusModelJavaLangObjectNull = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickSendModelJavaLangObjectNull = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickAttachmentModelJavaLangObjectNull = null;

        // Mask 0x3 covers both flags. For example, after construction the flags are 0x2 and
        // setModel ORs in 0x1 to give 0x3; since 0x3 & 0x3 is nonzero, the listeners are read. If
        // nothing is dirty, the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, so the setters below clear any
                // earlier click listeners.
                if (model != null) {
                    // read model::onClickSend
                    androidViewViewOnClickListenerOnClickSendModelJavaLangObjectNull = model.onClickSend();
                    // read model::onClickAttachment
                    androidViewViewOnClickListenerOnClickAttachmentModelJavaLangObjectNull = model.onClickAttachment();
                    // read model::onClickStatus
                    androidViewViewOnClickListenerOnClickStatusModelJavaLangObjectNull = model.onClickStatus();
                }
        }
        // Same mask as above, so the views are updated exactly when the listeners were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlAttach.setOnClickListener(androidViewViewOnClickListenerOnClickAttachmentModelJavaLangObjectNull);
            this.rlSend.setOnClickListener(androidViewViewOnClickListenerOnClickSendModelJavaLangObjectNull);
            this.tvStatus.setOnClickListener(androidViewViewOnClickListenerOnClickStatusModelJavaLangObjectNull);
        }
    }
    // The all-ones start value is replaced by 0x2 in the constructor's invalidateAll. The first
    // rebind therefore applies listeners even before a model is set, as null ones.
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
