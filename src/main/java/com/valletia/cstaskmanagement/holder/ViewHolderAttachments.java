/*
 * Binds one TaskAttachments item to an icon and a name view, letting AppUtil.getAttachmentType
 * fill both from the file name.
 */
package com.valletia.cstaskmanagement.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.api.response.taskdetail.TaskAttachments;
import com.valletia.cstaskmanagement.utility.AppUtil;

public class ViewHolderAttachments extends BaseRecyclerViewHolder {

    private TaskAttachments taskAttachments;
    private TextView mTvName;
    private ImageView mIvIcon;
    private Context mContext;


    public ViewHolderAttachments(Context ctx, View view) {
        super(ctx, view);
        mContext = ctx;

    }

    @Override
    protected void initComponents(View view) {
        // Views are looked up once here and reused each time updateView binds a new item.
        mTvName = view.findViewById(R.id.tv_attachment);
        mIvIcon = view.findViewById(R.id.iv_attachment);

    }

    @Override
    protected void addListener() {
    }

    public void updateView(Object object) {

        // Objects that are not TaskAttachments are ignored, leaving the recycled views with
        // whatever they last showed.
        if (object instanceof TaskAttachments) {
            taskAttachments = (TaskAttachments) object;

            AppUtil.getAttachmentType(taskAttachments.getFileName(), mIvIcon, mTvName);
        }
    }

    @Override
    public void onClick(View v) {

    }


}
