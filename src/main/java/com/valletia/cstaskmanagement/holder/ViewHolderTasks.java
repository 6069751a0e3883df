/*
 * Binds one Mytasks item to a task row: name, requester, origin and due dates, a priority colour
 * bar, and a status icon with a completed/assignee count. Each updateView call with a Mytasks item
 * rewrites every one of these views, so a reused row never keeps the previous task's text or
 * colour.
 */
package com.valletia.cstaskmanagement.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.api.response.mytask.Mytasks;

public class ViewHolderTasks extends BaseRecyclerViewHolder {

    /**
     * Last item bound by updateView; stays null until the first Mytasks object arrives.
     */
    private Mytasks mytasks;
    private TextView mTvName, mTvRequester, mTvOrigin, mTvDue, mTvStatus;
    private ImageView mIvStatus;
    private View mVPriority;
    private Context mContext;


    /**
     * The context is kept to look up the priority colours in updateView.
     */
    public ViewHolderTasks(Context ctx, View view) {
        super(ctx, view);
        mContext = ctx;

    }

    @Override
    protected void initComponents(View view) {
        mTvName = view.findViewById(R.id.tv_title);
        mTvRequester = view.findViewById(R.id.tv_requestor);
        mTvOrigin = view.findViewById(R.id.tv_origin_date);
        mTvDue = view.findViewById(R.id.tv_due_date);
        mTvStatus = view.findViewById(R.id.tv_status);
        mIvStatus = view.findViewById(R.id.iv_status);
        mVPriority = view.findViewById(R.id.v_view);
    }

    @Override
    protected void addListener() {
    }

    public void updateView(Object object) {

        // Objects that are not Mytasks are ignored and leave the row unchanged.
        if (object instanceof Mytasks) {
            mytasks = (Mytasks) object;

            mTvName.setText(mytasks.getTaskName());
            mTvRequester.setText(mytasks.getRequester());
            mTvOrigin.setText(mytasks.getTaskOriginDate());
            mTvDue.setText(mytasks.getTaskDueDate());
            // This text is replaced by every branch of the status check below, so the visible form
            // is like "Pending - 2/5" for a task with 2 of 5 assignees done.
            mTvStatus.setText("Status: " + mytasks.getTasStatus() + " " + mytasks.getTotalCompleted() + "/" + mytasks.getTotalAssignee());
            // Priority matching is case-insensitive: "High" gives pr_high, "medium" gives
            // pr_medium, and anything else, including null or "urgent", falls to pr_low.
            if (mytasks.getTaskPriority() != null && mytasks.getTaskPriority().equalsIgnoreCase("high")) {
                mVPriority.setBackgroundColor(mContext.getResources().getColor(R.color.pr_high));
            } else if (mytasks.getTaskPriority() != null && mytasks.getTaskPriority().equalsIgnoreCase("medium")) {
                mVPriority.setBackgroundColor(mContext.getResources().getColor(R.color.pr_medium));
            } else {
                mVPriority.setBackgroundColor(mContext.getResources().getColor(R.color.pr_low));
            }

            // Status is also matched case-insensitively; a null or unrecognised status gets the
            // in-progress icon, and the text is still written in the same status -
            // completed/assignees form.
            if (mytasks.getTasStatus() != null) {
                if (mytasks.getTasStatus().equalsIgnoreCase("Pending")) {
                    mIvStatus.setImageResource(R.drawable.pending);
                    mTvStatus.setText(mytasks.getTasStatus() + " - " + mytasks.getTotalCompleted() + "/" + mytasks.getTotalAssignee());
                } else if (mytasks.getTasStatus().equalsIgnoreCase("Overdue")) {
                    mIvStatus.setImageResource(R.drawable.overdue);
                    mTvStatus.setText(mytasks.getTasStatus() + " - " + mytasks.getTotalCompleted() + "/" + mytasks.getTotalAssignee());
                } else if (mytasks.getTasStatus().equalsIgnoreCase("In-Progress")) {
                    mIvStatus.setImageResource(R.drawable.inprogress);
                    mTvStatus.setText(mytasks.getTasStatus() + " - " + mytasks.getTotalCompleted() + "/" + mytasks.getTotalAssignee());
                } else if (mytasks.getTasStatus().equalsIgnoreCase("Completed")) {
                    mIvStatus.setImageResource(R.drawable.completed);
                    mTvStatus.setText(mytasks.getTasStatus() + " - " + mytasks.getTotalCompleted() + "/" + mytasks.getTotalAssignee());
                } else {
                    mIvStatus.setImageResource(R.drawable.inprogress);
                    mTvStatus.setText(mytasks.getTasStatus() + " - " + mytasks.getTotalCompleted() + "/" + mytasks.getTotalAssignee());
                }
            } else {
                mIvStatus.setImageResource(R.drawable.inprogress);
                mTvStatus.setText(mytasks.getTasStatus() + " - " + mytasks.getTotalCompleted() + "/" + mytasks.getTotalAssignee());
            }

        }
    }

    @Override
    public void onClick(View v) {

    }


}
