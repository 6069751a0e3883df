/*
 * Gives the add-task screen typed, final references to the views of the activity_add_task layout,
 * plus a bindable slot for an AddTaskViewModel whose setter a subclass must supply. Every static
 * inflate and bind overload ends in one of two calls. The inflate overloads reach
 * DataBindingUtil.inflate with R.layout.activity_add_task, and the bind overloads reach the base
 * bind with that same layout id. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() instead. Callers read views through these fields rather
 * than by looking them up, and getModel returns whatever the subclass last stored in mModel.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.valletia.cstaskmanagement.viewmodel.AddTaskViewModel;
import com.valletia.cstaskmanagement.widget.CustomButton;
import com.valletia.cstaskmanagement.widget.CustomEditText;
import com.valletia.cstaskmanagement.widget.CustomTextView;
import com.valletia.cstaskmanagement.widget.MultiSelectionSpinner;

/**
 * A subclass must implement setModel and must pass the views to the constructor in the declared
 * order. Several parameters share a type (three CustomEditText, three Spinner, six
 * CustomTextView), so swapping two of them still compiles but wires the wrong view to the field.
 */
public abstract class ActivityAddTaskBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomButton btnSubmit;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomEditText etRefLetter;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomEditText etTaskDescription;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomEditText etTitle;
  @NonNull
  public final android.widget.ImageView ivAttachment;
  @NonNull
  public final android.widget.ImageView ivCalendarTaskDueDate;
  @NonNull
  public final android.widget.ImageView ivCalendarTaskOriginDate;
  @NonNull
  public final android.widget.LinearLayout llContainer;
  @NonNull
  public final android.widget.RelativeLayout rlAttach;
  @NonNull
  public final android.widget.RelativeLayout rlDorv;
  @NonNull
  public final android.widget.RelativeLayout rlRoot;
  @NonNull
  public final android.widget.RelativeLayout rlTaskOriginDate;
  /**
   * The district administration and secretariat pickers are MultiSelectionSpinner. Priority,
   * requester and week are plain Spinner, so code that reads a selection must treat the two groups
   * differently.
   */
  @NonNull
  public final com.valletia.cstaskmanagement.widget.MultiSelectionSpinner spDistrictAdministration;
  @NonNull
  public final android.widget.Spinner spPriority;
  @NonNull
  public final android.widget.Spinner spRequester;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.MultiSelectionSpinner spSecretariat;
  @NonNull
  public final android.widget.Spinner spWeek;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbarHeader;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView toolbarTitle;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView tvAttach;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView tvAttachment;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView tvAttachmentCount;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView tvDateTaskDueDate;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView tvDateTaskOriginDate;
  @Bindable
  protected AddTaskViewModel mModel;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields this binding
   * watches. The remaining arguments land one to one in the fields below.
   */
  protected ActivityAddTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnSubmit
      , CustomEditText etRefLetter
      , CustomEditText etTaskDescription
      , CustomEditText etTitle
      , ImageView ivAttachment
      , ImageView ivCalendarTaskDueDate
      , ImageView ivCalendarTaskOriginDate
      , LinearLayout llContainer
      , RelativeLayout rlAttach
      , RelativeLayout rlDorv
      , RelativeLayout rlRoot
      , RelativeLayout rlTaskOriginDate
      , MultiSelectionSpinner spDistrictAdministration
      , Spinner spPriority
      , Spinner spRequester
      , MultiSelectionSpinner spSecretariat
      , Spinner spWeek
      , Toolbar toolbarHeader
      , CustomTextView toolbarTitle
      , CustomTextView tvAttach
      , CustomTextView tvAttachment
      , CustomTextView tvAttachmentCount
      , CustomTextView tvDateTaskDueDate
      , CustomTextView tvDateTaskOriginDate
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etRefLetter = etRefLetter;
    this.etTaskDescription = etTaskDescription;
    this.etTitle = etTitle;
    this.ivAttachment = ivAttachment;
    this.ivCalendarTaskDueDate = ivCalendarTaskDueDate;
    this.ivCalendarTaskOriginDate = ivCalendarTaskOriginDate;
    this.llContainer = llContainer;
    this.rlAttach = rlAttach;
    this.rlDorv = rlDorv;
    this.rlRoot = rlRoot;
    this.rlTaskOriginDate = rlTaskOriginDate;
    this.spDistrictAdministration = spDistrictAdministration;
    this.spPriority = spPriority;
    this.spRequester = spRequester;
    this.spSecretariat = spSecretariat;
    this.spWeek = spWeek;
    this.toolbarHeader = toolbarHeader;
    this.toolbarTitle = toolbarTitle;
    this.tvAttach = tvAttach;
    this.tvAttachment = tvAttachment;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvDateTaskDueDate = tvDateTaskDueDate;
    this.tvDateTaskOriginDate = tvDateTaskOriginDate;
  }
  /**
   * The implementation stores the model and schedules a rebind, and null is accepted. No view
   * changes until the pending binding pass runs.
   */
  public abstract void setModel(@Nullable AddTaskViewModel model);
  @Nullable
  public AddTaskViewModel getModel() {
    // Returns null before any setModel call and after setModel(null).
    return mModel;
  }
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityAddTaskBinding>inflate(inflater, com.valletia.cstaskmanagement.R.layout.activity_add_task, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the caller must add
    // binding.getRoot() to a view tree itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityAddTaskBinding>inflate(inflater, com.valletia.cstaskmanagement.R.layout.activity_add_task, null, false, bindingComponent);
  }
  /**
   * For a view tree already inflated from activity_add_task, whose root is passed here, rather
   * than for a new inflation.
   */
  public static ActivityAddTaskBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityAddTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (ActivityAddTaskBinding)bind(bindingComponent, view, com.valletia.cstaskmanagement.R.layout.activity_add_task);
  }
}
