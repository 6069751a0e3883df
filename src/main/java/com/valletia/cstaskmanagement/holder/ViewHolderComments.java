/*
 * Binds one TaskComments entry to a comment row: text, a formatted creation time, an optional
 * department name, an optional status badge and up to five attachment slots. initComponents looks
 * up every view once and routes attachment icon taps to onClick, which opens the URI held in the
 * tapped icon's tag with an ACTION_VIEW intent. updateView runs each time a row is bound, so each
 * optional section is explicitly shown or hidden to avoid leftovers from the previously bound
 * comment.
 */
package com.valletia.cstaskmanagement.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.api.response.signupin.User;
import com.valletia.cstaskmanagement.api.response.taskdetail.TaskComments;
import com.valletia.cstaskmanagement.utility.AppUtil;

import java.util.Date;
import java.util.List;

public class ViewHolderComments extends BaseViewHolder implements View.OnClickListener {

    private View row;
    /**
     * Five parallel sets of container, label and icon views, one per attachment slot; slot n shows
     * index n-1 of the comment's attachment list.
     */
    private TextView mTvDepartmentName, mTvTitle, mTvTime, mTvStatus, mTvAttach1, mTvAttach2, mTvAttach3, mTvAttach4, mTvAttach5;
    private ImageView mIvStatus, mIvAttach1, mIvAttach2, mIvAttach3, mIvAttach4, mIvAttach5;
    private RelativeLayout mRlAttach1, mRlAttach2, mRlAttach3, mRlAttach4, mRlAttach5;
    private LinearLayout mLlStatus,mLlAttachment;
    /**
     * Adapter position passed to the latest updateView call.
     */
    private int position;


    public ViewHolderComments(View view) {
        super(null, view);
    }

    @Override
    protected void initComponents(View view) {
        super.initComponents(view);
        row = view;

        mTvDepartmentName = view.findViewById(R.id.tv_department_name);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvTime = view.findViewById(R.id.tv_date);

        mLlStatus = view.findViewById(R.id.ll_status);
        mTvStatus = view.findViewById(R.id.tv_status);
        mIvStatus = view.findViewById(R.id.iv_status);

        mLlAttachment = view.findViewById(R.id.ll_attachments);

        mRlAttach1 = view.findViewById(R.id.rl_1);
        mRlAttach2 = view.findViewById(R.id.rl_2);
        mRlAttach3 = view.findViewById(R.id.rl_3);
        mRlAttach4 = view.findViewById(R.id.rl_4);
        mRlAttach5 = view.findViewById(R.id.rl_5);

        mTvAttach1 = view.findViewById(R.id.tv_attachment1);
        mTvAttach2 = view.findViewById(R.id.tv_attachment2);
        mTvAttach3 = view.findViewById(R.id.tv_attachment3);
        mTvAttach4 = view.findViewById(R.id.tv_attachment4);
        mTvAttach5 = view.findViewById(R.id.tv_attachment5);

        mIvAttach1 = view.findViewById(R.id.iv_attachment1);
        mIvAttach2 = view.findViewById(R.id.iv_attachment2);
        mIvAttach3 = view.findViewById(R.id.iv_attachment3);
        mIvAttach4 = view.findViewById(R.id.iv_attachment4);
        mIvAttach5 = view.findViewById(R.id.iv_attachment5);

        // Only the icons take taps, not the whole slot; onClick reads the tapped icon's tag as a
        // URI, so the tag must be set before a tap.
        mIvAttach1.setOnClickListener(this);
        mIvAttach2.setOnClickListener(this);
        mIvAttach3.setOnClickListener(this);
        mIvAttach4.setOnClickListener(this);
        mIvAttach5.setOnClickListener(this);

    }

    public void updateView(Object object, int pos) {
        position = pos;
        // Objects that are not TaskComments only update the stored position; the views keep their
        // previous content.
        if (object instanceof TaskComments) {
            TaskComments comments = (TaskComments) object;

            mTvTitle.setText(comments.getComment());
            // The creation timestamp string is parsed to a Date and then formatted by AppUtil for
            // the time view.
            Date date = AppUtil.converStringToDate(comments.getTcCreatedAt());

            mTvTime.setText(AppUtil.getTheaterTimeEstimations(date));

            // Only the first stored User is read. The department name text is filled and shown only
            // when that user's department id is 0. With no stored user the view stays as last bound.
            List<User> users = User.listAll(User.class);
            if (users != null && users.size() > 0) {
                User user = users.get(0);
                if (user.getDepartmentId() == 0) {
                    mTvDepartmentName.setVisibility(View.VISIBLE);
                    mTvDepartmentName.setText(comments.getDepartmentName());
                } else {

                    mTvDepartmentName.setVisibility(View.GONE);

                }
            }


            // A null or empty status hides the badge; otherwise the text shows the status exactly
            // as received and only the icon depends on it, matched case-insensitively, e.g.
            // "completed" gets the completed icon and an unrecognised value like "Review" gets the
            // in-progress icon.
            if (comments.getTcUpdateStatus() != null && !comments.getTcUpdateStatus().equalsIgnoreCase("")) {
                if (comments.getTcUpdateStatus().equalsIgnoreCase("Pending")) {
                    mIvStatus.setImageResource(R.drawable.pending);
                    mTvStatus.setText(comments.getTcUpdateStatus());
                } else if (comments.getTcUpdateStatus().equalsIgnoreCase("Overdue")) {
                    mIvStatus.setImageResource(R.drawable.overdue);
                    mTvStatus.setText(comments.getTcUpdateStatus());
                } else if (comments.getTcUpdateStatus().equalsIgnoreCase("In-Progress")) {
                    mIvStatus.setImageResource(R.drawable.inprogress);
                    mTvStatus.setText(comments.getTcUpdateStatus());
                } else if (comments.getTcUpdateStatus().equalsIgnoreCase("Completed")) {
                    mIvStatus.setImageResource(R.drawable.completed);
                    mTvStatus.setText(comments.getTcUpdateStatus());
                } else {
                    mIvStatus.setImageResource(R.drawable.inprogress);
                    mTvStatus.setText(comments.getTcUpdateStatus());
                }

                // The badge container is shown only after its icon and text are set, for any
                // non-empty status.
                mLlStatus.setVisibility(View.VISIBLE);
            } else {
                mLlStatus.setVisibility(View.GONE);
            }


            // A null or empty attachment list hides the whole section; otherwise every slot is
            // reset first, so a reused row that had three attachments and now gets one ends with
            // only slot 1 visible.
            if (comments.getAttachments() != null && comments.getAttachments().size() > 0) {
                mLlAttachment.setVisibility(View.VISIBLE);
                hideAllAttachments();
                // Up to five attachment slots; each index reveals its slot and all slots before it
                for (int i = 0; i < comments.getAttachments().size(); i++) {

                    // Indexes past 4 match no branch and are not shown, so with seven attachments
                    // only the first five appear.
                    if (i == 0) {

                        mRlAttach1.setVisibility(View.VISIBLE);
                        AppUtil.getAttachmentType(comments.getAttachments().get(i).getFileName(), mIvAttach1, mTvAttach1);

                    } else if (i == 1) {
                        mRlAttach1.setVisibility(View.VISIBLE);
                        mRlAttach2.setVisibility(View.VISIBLE);
                        AppUtil.getAttachmentType(comments.getAttachments().get(i).getFileName(), mIvAttach2, mTvAttach2);
                    } else if (i == 2) {
                        mRlAttach1.setVisibility(View.VISIBLE);
                        mRlAttach2.setVisibility(View.VISIBLE);
                        mRlAttach3.setVisibility(View.VISIBLE);
                        AppUtil.getAttachmentType(comments.getAttachments().get(i).getFileName(), mIvAttach3, mTvAttach3);
                    } else if (i == 3) {
                        mRlAttach1.setVisibility(View.VISIBLE);
                        mRlAttach2.setVisibility(View.VISIBLE);
                        mRlAttach3.setVisibility(View.VISIBLE);
                        mRlAttach4.setVisibility(View.VISIBLE);
                        AppUtil.getAttachmentType(comments.getAttachments().get(i).getFileName(), mIvAttach4, mTvAttach4);
                    } else if (i == 4) {
                        mRlAttach1.setVisibility(View.VISIBLE);
                        mRlAttach2.setVisibility(View.VISIBLE);
                        mRlAttach3.setVisibility(View.VISIBLE);
                        mRlAttach4.setVisibility(View.VISIBLE);
                        mRlAttach5.setVisibility(View.VISIBLE);
                        AppUtil.getAttachmentType(comments.getAttachments().get(i).getFileName(), mIvAttach5, mTvAttach5);
                    }


                }
            } else {
                mLlAttachment.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Resets all five slots to GONE; the loop in updateView then reveals only the slots the
     * current comment needs.
     */
    private void hideAllAttachments() {
        mRlAttach1.setVisibility(View.GONE);
        mRlAttach2.setVisibility(View.GONE);
        mRlAttach3.setVisibility(View.GONE);
        mRlAttach4.setVisibility(View.GONE);
        mRlAttach5.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs before the link is opened.
        super.onClick(v);
        // The clicked view's tag holds the attachment URL
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(v.getTag().toString()));
        // ACTION_VIEW lets the system choose an app able to open the parsed URI.
        mContext.startActivity(browse);
    }
}
