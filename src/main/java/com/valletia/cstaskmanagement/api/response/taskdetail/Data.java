/*
 * Groups one task's detail, reusing the Mytasks type from the task list, with its attachments and
 * comments as parsed from the reply.
 */
package com.valletia.cstaskmanagement.api.response.taskdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.api.response.mytask.Mytasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload of TaskDetailResponse. The comment list is never null: TaskDetailActivity copies it
 * without a check, so a reply without "task_comments" reads as an empty list.
 */
public class Data {

    @Expose
    @SerializedName("task_detail")
    private Mytasks taskDetail;

    @Expose
    @SerializedName("task_attachments")
    private List<TaskAttachments> taskAttachments;

    @Expose
    @SerializedName("task_comments")
    private List<TaskComments> taskComments;

    public Mytasks getTaskDetail() {
        return taskDetail;
    }

    public void setTaskDetail(Mytasks taskDetail) {
        this.taskDetail = taskDetail;
    }

    /**
     * Unlike the comments, this stays null when the reply has no "task_attachments".
     */
    public List<TaskAttachments> getTaskAttachments() {
        return taskAttachments;
    }

    public void setTaskAttachments(List<TaskAttachments> taskAttachments) {
        this.taskAttachments = taskAttachments;
    }

    /**
     * The empty list is stored in the field, so later calls return that same list and items added
     * to it are kept.
     */
    public List<TaskComments> getTaskComments() {
        if (taskComments == null) {
            taskComments = new ArrayList<>();
        }
        return taskComments;
    }

    /**
     * Null is accepted; the next getTaskComments call replaces it with a new empty list.
     */
    public void setTaskComments(List<TaskComments> taskComments) {
        this.taskComments = taskComments;
    }
}
