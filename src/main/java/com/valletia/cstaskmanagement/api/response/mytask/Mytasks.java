/*
 * Holds one task as sent by the server, mapped by Gson from snake_case keys. Because it extends
 * SugarRecord, Sugar ORM can also persist it. The same object therefore serves both as the parsed
 * network model and as a local database record, with its declared fields becoming table columns.
 * Sugar ORM supplies its own Long id, which is separate from both taskId and tasId below. Every
 * member beyond the fields is a plain getter or setter, so no value is checked or derived here.
 */
package com.valletia.cstaskmanagement.api.response.mytask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

public class Mytasks extends SugarRecord {

    /**
     * Filled from "task_id". A missing key leaves 0, which cannot be told apart from a real id of
     * 0.
     */
    @SerializedName("task_id")
    @Expose
    private int taskId;
    @SerializedName("requester")
    @Expose
    private String requester;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("task_name")
    @Expose
    private String taskName;
    /**
     * Dates and times such as this one, taskOriginDate and taskDueDate are kept as the server's
     * strings, so any ordering or overdue check must parse them elsewhere.
     */
    @SerializedName("tas_created_at")
    @Expose
    private String tasCreatedAt;
    /**
     * Status is free text from the server, and no set of allowed values is enforced here.
     */
    @SerializedName("tas_status")
    @Expose
    private String tasStatus;
    /**
     * This is a different JSON key from "task_id", so the two ids can hold different values, and
     * setTaskId and setTasId each change only their own field.
     */
    @SerializedName("tas_id")
    @Expose
    private int tasId;
    @SerializedName("task_description")
    @Expose
    private String taskDescription;
    @SerializedName("task_letter_ref_no")
    @Expose
    private String taskLetterRefNo;
    @SerializedName("task_origin_date")
    @Expose
    private String taskOriginDate;
    @SerializedName("task_due_date")
    @Expose
    private String taskDueDate;
    /**
     * Priority is also a plain string, not an enum or a number.
     */
    @SerializedName("task_priority")
    @Expose
    private String taskPriority;
    /**
     * This and the next four counts come straight from the server. Nothing here checks that they
     * agree with one another, and each reads 0 when its key is absent.
     */
    @SerializedName("total_completed")
    @Expose
    private int totalCompleted;
    @SerializedName("total_in_progress")
    @Expose
    private int totalInProgress;
    @SerializedName("total_pending")
    @Expose
    private int totalPending;
    @SerializedName("total_assignee")
    @Expose
    private int totalAssignee;
    @SerializedName("total_over_due")
    @Expose
    private int totalOverDue;

    public int getTotalOverDue() {
        return totalOverDue;
    }

    public void setTotalOverDue(int totalOverDue) {
        this.totalOverDue = totalOverDue;
    }

    public int getTotalPending() {
        return totalPending;
    }

    public void setTotalPending(int totalPending) {
        this.totalPending = totalPending;
    }

    public int getTotalInProgress() {
        return totalInProgress;
    }

    public void setTotalInProgress(int totalInProgress) {
        this.totalInProgress = totalInProgress;
    }

    public int getTotalCompleted() {
        return totalCompleted;
    }

    public void setTotalCompleted(int totalCompleted) {
        this.totalCompleted = totalCompleted;
    }

    public int getTotalAssignee() {
        return totalAssignee;
    }

    public void setTotalAssignee(int totalAssignee) {
        this.totalAssignee = totalAssignee;
    }

    public String getTaskPriority() {
        return taskPriority;
    }

    public void setTaskPriority(String taskPriority) {
        this.taskPriority = taskPriority;
    }

    public String getTaskDueDate() {
        return taskDueDate;
    }

    public void setTaskDueDate(String taskDueDate) {
        this.taskDueDate = taskDueDate;
    }

    public String getTaskOriginDate() {
        return taskOriginDate;
    }

    public void setTaskOriginDate(String taskOriginDate) {
        this.taskOriginDate = taskOriginDate;
    }

    public String getTaskLetterRefNo() {
        return taskLetterRefNo;
    }

    public void setTaskLetterRefNo(String taskLetterRefNo) {
        this.taskLetterRefNo = taskLetterRefNo;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getTasCreatedAt() {
        return tasCreatedAt;
    }

    public void setTasCreatedAt(String tasCreatedAt) {
        this.tasCreatedAt = tasCreatedAt;
    }

    public String getTasStatus() {
        return tasStatus;
    }

    public void setTasStatus(String tasStatus) {
        this.tasStatus = tasStatus;
    }

    public int getTasId() {
        return tasId;
    }

    public void setTasId(int tasId) {
        this.tasId = tasId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
