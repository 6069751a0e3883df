/*
 * Declares the typed view fields and the model slot for the task detail layout, plus the static
 * entry points that create or attach a binding for R.layout.activity_task_detail. Each inflate
 * overload that takes no component passes DataBindingUtil's default one, and every inflate path
 * funnels into DataBindingUtil.inflate. The two bind overloads work the same way through
 * ViewDataBinding.bind on a view that is already inflated. A concrete subclass passes the views in
 * through the protected constructor and supplies setModel, while getModel returns whatever was
 * last stored in mModel.
 */
package com.valletia.cstaskmanagement.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valletia.cstaskmanagement.R;

public abstract class ActivityTaskDetailBinding extends android.databinding.ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the references never change
   * for the life of the binding.
   */
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomEditText etComment;
  @NonNull
  public final android.widget.ImageView ivAttachment;
  @NonNull
  public final android.widget.ListView listView;
  @NonNull
  public final android.widget.RelativeLayout llBottomView;
  @NonNull
  public final android.widget.RelativeLayout rlAttach;
  @NonNull
  public final android.widget.RelativeLayout rlComment;
  @NonNull
  public final android.widget.RelativeLayout rlRoot;
  @NonNull
  public final android.widget.RelativeLayout rlSend;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbarHeader;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView toolbarTitle;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView tvAttachmentCount;
  @NonNull
  public final com.valletia.cstaskmanagement.widget.CustomTextView tvStatus;
  @NonNull
  public final android.view.View vView;
  @Bindable
  protected com.valletia.cstaskmanagement.viewmodel.TaskDetailViewModel mModel;

  protected ActivityTaskDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , com.valletia.cstaskmanagement.widget.CustomEditText etComment
    , android.widget.ImageView ivAttachment
    , android.widget.ListView listView
    , android.widget.RelativeLayout llBottomView
    , android.widget.RelativeLayout rlAttach
    , android.widget.RelativeLayout rlComment
    , android.widget.RelativeLayout rlRoot
    , android.widget.RelativeLayout rlSend
    , android.support.v7.widget.Toolbar toolbarHeader
    , com.valletia.cstaskmanagement.widget.CustomTextView toolbarTitle
    , com.valletia.cstaskmanagement.widget.CustomTextView tvAttachmentCount
    , com.valletia.cstaskmanagement.widget.CustomTextView tvStatus
    , android.view.View vView
  ) {
    // _localFieldCount sizes the base class's tracking of observed fields; the concrete subclass
    // passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivAttachment = ivAttachment;
    this.listView = listView;
    this.llBottomView = llBottomView;
    this.rlAttach = rlAttach;
    this.rlComment = rlComment;
    this.rlRoot = rlRoot;
    this.rlSend = rlSend;
    this.toolbarHeader = toolbarHeader;
    this.toolbarTitle = toolbarTitle;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvStatus = tvStatus;
    this.vView = vView;
  }
  public abstract void setModel(@Nullable com.valletia.cstaskmanagement.viewmodel.TaskDetailViewModel Model);
  @Nullable
  public com.valletia.cstaskmanagement.viewmodel.TaskDetailViewModel getModel() {
    return mModel;
  }
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityTaskDetailBinding>inflate(inflater, R.layout.activity_task_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityTaskDetailBinding>inflate(inflater, R.layout.activity_task_detail, null, false, bindingComponent);
  }
  public static ActivityTaskDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast relies on view having been inflated from activity_task_detail.
   */
  public static ActivityTaskDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityTaskDetailBinding)bind(bindingComponent, view, R.layout.activity_task_detail);
  }
}
