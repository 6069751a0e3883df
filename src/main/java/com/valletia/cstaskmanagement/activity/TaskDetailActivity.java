/*
 * Shows one task's details, its attachments and its comments, and collects files the user picks
 * for an update. onCreate reads the task id and name from the intent and asks TaskDetailViewModel
 * to fetch the detail. The view model answers through DataListener: request code 10002 carries the
 * detail and 10003 the result of a submitted update. The detail builds a header once into the
 * ListView, puts attachments in a horizontal RecyclerView inside that header and shows comments as
 * list rows. A successful update clears the form and fetches the detail again, which passes
 * through addHeaders a second time.
 */
package com.valletia.cstaskmanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.adapter.CommentsAdapter;
import com.valletia.cstaskmanagement.adapter.TaskAttachmentAdapter;
import com.valletia.cstaskmanagement.api.response.ServerResponse;
import com.valletia.cstaskmanagement.api.response.mytask.Mytasks;
import com.valletia.cstaskmanagement.api.response.taskdetail.TaskAttachments;
import com.valletia.cstaskmanagement.api.response.taskdetail.TaskComments;
import com.valletia.cstaskmanagement.api.response.taskdetail.TaskDetailResponse;
import com.valletia.cstaskmanagement.base.TaskManagementActivity;
import com.valletia.cstaskmanagement.databinding.ActivityTaskDetailBinding;
import com.valletia.cstaskmanagement.utility.AppBundles;
import com.valletia.cstaskmanagement.utility.FilePath;
import com.valletia.cstaskmanagement.utility.RecyclerViewItemClickListner;
import com.valletia.cstaskmanagement.viewmodel.TaskDetailViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailActivity extends TaskManagementActivity implements TaskDetailViewModel.DataListener, RecyclerViewItemClickListner.OnItemClickListener {
    private ActivityTaskDetailBinding activityTaskDetailBinding;
    private TaskDetailViewModel taskDetailViewModel;
    private TextView mTvPriority, mTvStatus, mTvRefNo, mTvName, mTvOrigin, mTvDue, mTvAssigned, mTvDescription;
    private RecyclerView mRecyclerView;
    private ImageView mIvStatus;
    private CommentsAdapter mAdapter;
    private TaskAttachmentAdapter mAdapterAttachment;
    private Context mContext;
    /**
     * These are the comment rows behind the ListView adapter, copied again from each detail
     * response.
     */
    private ArrayList<Object> mData;
    /**
     * This holds the attachments shown in the header strip, and onItemClick looks up a tapped
     * position in it.
     */
    private ArrayList<Object> mAttachment;
    /**
     * These are the files picked for the next update, with duplicates skipped by path. The list is
     * passed to the view model and replaced with a new empty list after a successful update.
     */
    private ArrayList<File> selectedPath;
    private String taskId;
    private String taskName;
    /**
     * This flag keeps the task header from being inserted twice when the detail is fetched again
     * after an update.
     */
    private boolean isHeaderAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, this);
        mContext = this;
        // initActivity must run first so the view model exists when getData asks it to fetch.
        // getData must come before initToolbar because it sets taskName, which becomes the toolbar
        // title.
        initActivity();
        getData();
        initToolbar(activityTaskDetailBinding.toolbarHeader, taskName);
    }

    public void initActivity() {
        activityTaskDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail);
        taskDetailViewModel = new TaskDetailViewModel(TaskDetailActivity.this);
        taskDetailViewModel.setDataListener(this);
        activityTaskDetailBinding.setModel(taskDetailViewModel);
    }

    public void getData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            taskId = bundle.getString(AppBundles.ID.getKey());
            taskName = bundle.getString(AppBundles.NAME.getKey());
            // The result arrives later through onSuccessServer with request code 10002.
            taskDetailViewModel.getTaskDetail(taskId);
            taskDetailViewModel.setActivityTaskDetailBinding(activityTaskDetailBinding);
        }
    }

    /**
     * Fills the header views from the task, then sets the attachment strip and comment rows. The
     * header fields are set only on the first call; later calls keep the first values and refresh
     * only the attachments and comments.
     */
    public void addHeaders(final Mytasks mytasksDetail, final List<TaskAttachments> arrTaskAttachments, List<TaskComments> arrTaskComments) {

        if (!isHeaderAdded) {
            ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.header_task_info, activityTaskDetailBinding.listView, false);
            mTvPriority = (TextView) headerView.findViewById(R.id.tv_priority);
            mTvStatus = (TextView) headerView.findViewById(R.id.tv_status);
            mIvStatus = (ImageView) headerView.findViewById(R.id.iv_status);
            mTvRefNo = (TextView) headerView.findViewById(R.id.tv_ref_no);
            mTvName = (TextView) headerView.findViewById(R.id.tv_name);
            mTvOrigin = (TextView) headerView.findViewById(R.id.tv_origin_date);
            mTvDue = (TextView) headerView.findViewById(R.id.tv_due_date);
            mTvAssigned = (TextView) headerView.findViewById(R.id.tv_assigned_by);
            mTvDescription = (TextView) headerView.findViewById(R.id.tv_description);
            mRecyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.addOnItemTouchListener(new RecyclerViewItemClickListner(this, this));
            mTvName.setText(mytasksDetail.getTaskName());
            mTvOrigin.setText("Start Date: " + mytasksDetail.getTaskOriginDate());
            mTvDue.setText("Due Date: " + mytasksDetail.getTaskDueDate());
            mTvDescription.setText(mytasksDetail.getTaskDescription());
            // A missing or blank reference number shows "N/A". For example, "  " trims to "",
            // which also gives "N/A".
            if (mytasksDetail.getTaskLetterRefNo() != null && !mytasksDetail.getTaskLetterRefNo().trim().equalsIgnoreCase(""))
                mTvRefNo.setText(mytasksDetail.getTaskLetterRefNo());
            else
                mTvRefNo.setText("N/A");
            mTvAssigned.setText(mytasksDetail.getRequester());
            mTvStatus.setText(mytasksDetail.getTasStatus());
            // Priority matching ignores case. "high" and "medium" get their own colour, and any
            // other value, such as "urgent", is shown as low priority.
            if (mytasksDetail.getTaskPriority().equalsIgnoreCase("high")) {
                mTvPriority.setBackgroundColor(mContext.getResources().getColor(R.color.pr_high));
                mTvPriority.setText("High Priority");
            } else if (mytasksDetail.getTaskPriority().equalsIgnoreCase("medium")) {
                mTvPriority.setBackgroundColor(mContext.getResources().getColor(R.color.pr_medium));
                mTvPriority.setText("Medium Priority");
            } else {
                mTvPriority.setBackgroundColor(mContext.getResources().getColor(R.color.pr_low));
                mTvPriority.setText("Low Priority");
            }
            // Pending, Overdue, In-Progress and Completed each get their own icon. Any other
            // status, or a null one, uses the in-progress icon.
            if (mytasksDetail.getTasStatus() != null) {
                if (mytasksDetail.getTasStatus().equalsIgnoreCase("Pending")) {
                    mIvStatus.setImageResource(R.drawable.pending);
                    mTvStatus.setText(mytasksDetail.getTasStatus());
                } else if (mytasksDetail.getTasStatus().equalsIgnoreCase("Overdue")) {
                    mIvStatus.setImageResource(R.drawable.overdue);
                    mTvStatus.setText(mytasksDetail.getTasStatus());
                } else if (mytasksDetail.getTasStatus().equalsIgnoreCase("In-Progress")) {
                    mIvStatus.setImageResource(R.drawable.inprogress);
                    mTvStatus.setText(mytasksDetail.getTasStatus());
                } else if (mytasksDetail.getTasStatus().equalsIgnoreCase("Completed")) {
                    mIvStatus.setImageResource(R.drawable.completed);
                    mTvStatus.setText(mytasksDetail.getTasStatus());
                } else {
                    mIvStatus.setImageResource(R.drawable.inprogress);
                    mTvStatus.setText(mytasksDetail.getTasStatus());
                }
            } else {
                mIvStatus.setImageResource(R.drawable.inprogress);
                mTvStatus.setText(mytasksDetail.getTasStatus());
            }

            // The header is not selectable. On the first call it is added before setAdapter, which
            // older ListView versions require for header views.
            activityTaskDetailBinding.listView.addHeaderView(headerView, null, false);
            isHeaderAdded = true;
        }

        // The strip is hidden when the list is null or empty. mRecyclerView exists only after the
        // header has been built, which the first call always does.
        if (arrTaskAttachments != null && arrTaskAttachments.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            showAttachments(arrTaskAttachments);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        // A fresh adapter is created on each detail response, so the comment list is fully
        // replaced rather than merged.
        mData = new ArrayList<>(arrTaskComments);
        mAdapter = new CommentsAdapter(this, mData);
        activityTaskDetailBinding.listView.setAdapter(mAdapter);
    }

    private void showAttachments(List<TaskAttachments> attchments) {
        mAttachment = new ArrayList<>(attchments);
        mAdapterAttachment = new TaskAttachmentAdapter(mAttachment, this);
        mRecyclerView.setAdapter(mAdapterAttachment);
    }

    @Override
    public void onError(String msg) {
        Snackbar.make(activityTaskDetailBinding.rlRoot, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up button closes the screen, and the event is still passed to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 100 is the file-pick result. The URI is turned into a file path with
        // FilePath.getPath.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            String filePath = FilePath.getPath(TaskDetailActivity.this, data.getData());
            File file = new File(filePath);
            if (selectedPath == null)
                selectedPath = new ArrayList<>();

            // File.equals compares paths, so picking the same file twice keeps one entry. Picking
            // two different files makes the count show "2".
            if (!selectedPath.contains(file))
                selectedPath.add(file);

            if (selectedPath.size() > 0) {
                activityTaskDetailBinding.tvAttachmentCount.setVisibility(View.VISIBLE);
                activityTaskDetailBinding.tvAttachmentCount.setText("" + selectedPath.size());

            } else {
                activityTaskDetailBinding.tvAttachmentCount.setVisibility(View.GONE);
            }
            // The view model receives the same list object, so later additions here are also seen
            // by the view model.
            taskDetailViewModel.setPathArray(selectedPath);
        }
    }

    @Override
    public void onSuccessServer(ServerResponse response) {
        // 10002 is the detail fetch. The response is cast to TaskDetailResponse, and any status
        // other than 200 shows the server message.
        if (response.getRequestCode() == 10002) {
            TaskDetailResponse taskDetailResponse = (TaskDetailResponse) response;
            if (taskDetailResponse.getStatusCode() == 200) {
                addHeaders(taskDetailResponse.getData().getTaskDetail(), taskDetailResponse.getData().getTaskAttachments(), taskDetailResponse.getData().getTaskComments());
            } else {
                onError(response.getMessage());
            }
        }

        // 10003 is the submitted update. On success the picked files, attachment count, status
        // label, comment text and view model status are reset, and the detail is fetched again to
        // show the new comment.
        if (response.getRequestCode() == 10003) {
            if (response.getStatusCode() == 200) {
                selectedPath = new ArrayList<>();
                activityTaskDetailBinding.tvAttachmentCount.setText("");
                activityTaskDetailBinding.tvAttachmentCount.setVisibility(View.GONE);
                activityTaskDetailBinding.tvStatus.setText("Status");
                activityTaskDetailBinding.etComment.setText("");
                taskDetailViewModel.setPathArray(selectedPath);
                taskDetailViewModel.setStatus("");
                taskDetailViewModel.setSelectedStatus(-1);
                taskDetailViewModel.getTaskDetail(taskId);
                // onError is also used to show the server's success message as a snackbar.
                onError(response.getMessage());
            } else {
                onError(response.getMessage());
            }
        }
    }

    @Override
    public void onFailureServer(ServerResponse response) {
        Snackbar.make(activityTaskDetailBinding.rlRoot, response.getMessage(), Snackbar.LENGTH_SHORT).show();
    }


    @Override
    public void onItemClick(View view, int position) {

        // The bounds check skips taps when no attachments are loaded or the position is past the
        // end of the list.
        if (mAttachment != null && mAttachment.size() > position) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The attachment's file name is used directly as the URI to open, so it has to be a
            // full address that some app can view.
            intent.setData(Uri.parse(((TaskAttachments) mAttachment.get(position)).getFileName()));
            mContext.startActivity(intent);
        }
    }
}
