/*
 * Implements the add-task binding by resolving its 25 views and attaching the view model's click
 * listeners to them. The public constructor lets mapBindings fill a 25-slot array. Slots 6–24 are
 * placed through the view id table and slots 0–5 are the views whose tags the constructor later
 * clears. The constructor then hands each slot to the parent, clears those tags and calls
 * invalidateAll to schedule a first pass. setModel sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the same lock, asks the model for
 * four click listeners and sets them on the submit button, the attachment views and the two date
 * rows.
 */
package com.valletia.cstaskmanagement.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valletia.cstaskmanagement.BR;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.viewmodel.AddTaskViewModel;

public class ActivityAddTaskBindingImpl extends ActivityAddTaskBinding  {

    /**
     * Null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings knows where to store
        // views that carry no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_header, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.ll_container, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.iv_calendar_task_origin_date, 10);
        sViewsWithIds.put(R.id.tv_date_task_origin_date, 11);
        sViewsWithIds.put(R.id.iv_calendar_task_due_date, 12);
        sViewsWithIds.put(R.id.tv_date_task_due_date, 13);
        sViewsWithIds.put(R.id.sp_week, 14);
        sViewsWithIds.put(R.id.et_task_description, 15);
        sViewsWithIds.put(R.id.et_ref_letter, 16);
        sViewsWithIds.put(R.id.sp_priority, 17);
        sViewsWithIds.put(R.id.sp_requester, 18);
        sViewsWithIds.put(R.id.tv_attachment, 19);
        sViewsWithIds.put(R.id.tv_attach, 20);
        sViewsWithIds.put(R.id.iv_attachment, 21);
        sViewsWithIds.put(R.id.tv_attachment_count, 22);
        sViewsWithIds.put(R.id.sp_secretariat, 23);
        sViewsWithIds.put(R.id.sp_district_administration, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityAddTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 covers slots 0 through 24. It has to grow if a view is added to the table
        // above or a new bound view is introduced.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0, so no observable fields are watched. Slot to field examples from
     * the casts: bindings[5] becomes btnSubmit, bindings[0] becomes rlRoot and bindings[2] becomes
     * rlDorv.
     */
    private ActivityAddTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valletia.cstaskmanagement.widget.CustomButton) bindings[5]
            , (com.valletia.cstaskmanagement.widget.CustomEditText) bindings[16]
            , (com.valletia.cstaskmanagement.widget.CustomEditText) bindings[15]
            , (com.valletia.cstaskmanagement.widget.CustomEditText) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.valletia.cstaskmanagement.widget.MultiSelectionSpinner) bindings[24]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (com.valletia.cstaskmanagement.widget.MultiSelectionSpinner) bindings[23]
            , (android.widget.Spinner) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[7]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[20]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[19]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[22]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[13]
            , (com.valletia.cstaskmanagement.widget.CustomTextView) bindings[11]
            );
        // These views were located through their tags during mapBindings; each tag is set to null
        // once the view has been found.
        this.btnSubmit.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlAttach.setTag(null);
        this.rlDorv.setTag(null);
        this.rlRoot.setTag(null);
        this.rlTaskOriginDate.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first binding pass even if no model is ever set, so every listener starts out
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. Both bits fall inside
                // the 0x3 mask that executeBindings tests, so the pass does the same work either
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll.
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
            setModel((AddTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AddTaskViewModel Model) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // bound in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModel that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelOnTaskOriginDatePickerAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener modelOnClickAttachment = null;
        android.view.View.OnClickListener modelOnClickAttachmentAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener modelOnClickSubmit = null;
        android.view.View.OnClickListener modelOnTaskOriginDatePicker = null;
        android.view.View.OnClickListener modelOnClickSubmitAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener modelOnTaskDueDatePickerAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener modelOnTaskDueDatePicker = null;
        com.valletia.cstaskmanagement.viewmodel.AddTaskViewModel model = mModel;

        // 0x3 covers the model bit (0x1) and the invalidate bit (0x2). After construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs even with no model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four listeners stay null. The setOnClickListener(null)
                // calls below then remove any listeners left by an earlier model.
                if (model != null) {
                    // read model::onTaskOriginDatePicker
                    modelOnTaskOriginDatePickerAndroidViewViewOnClickListenerNull = model.onTaskOriginDatePicker();
                    // read model::onClickAttachment
                    modelOnClickAttachmentAndroidViewViewOnClickListenerNull = model.onClickAttachment();
                    // read model::onClickSubmit
                    modelOnClickSubmitAndroidViewViewOnClickListenerNull = model.onClickSubmit();
                    // read model::onTaskDueDatePicker
                    modelOnTaskDueDatePickerAndroidViewViewOnClickListenerNull = model.onTaskDueDatePicker();
                }


                // read model != null ? model.onTaskOriginDatePicker() : null
                modelOnTaskOriginDatePicker = ((model != null) ? modelOnTaskOriginDatePickerAndroidViewViewOnClickListenerNull : null);
                // read model != null ? model.onClickSubmit() : null
                modelOnClickSubmit = ((model != null) ? modelOnClickSubmitAndroidViewViewOnClickListenerNull : null);
                // read model != null ? model.onTaskDueDatePicker() : null
                modelOnTaskDueDatePicker = ((model != null) ? modelOnTaskDueDatePickerAndroidViewViewOnClickListenerNull : null);
                // read model != null ? model.onClickAttachment() : null
                modelOnClickAttachment = ((model != null) ? modelOnClickAttachmentAndroidViewViewOnClickListenerNull : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(modelOnClickSubmit);
            // Tapping either the slot 3 layout or rlAttach fires the same attachment listener.
            // rlRoot in slot 0 gets no listener.
            this.mboundView3.setOnClickListener(modelOnClickAttachment);
            this.rlAttach.setOnClickListener(modelOnClickAttachment);
            // The rlDorv row opens the due-date picker, while rlTaskOriginDate opens the
            // origin-date picker.
            this.rlDorv.setOnClickListener(modelOnTaskDueDatePicker);
            this.rlTaskOriginDate.setOnClickListener(modelOnTaskOriginDatePicker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
