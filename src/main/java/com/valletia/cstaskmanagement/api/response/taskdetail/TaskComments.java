/*
 * Gson-mapped comment entry for a task, carrying its id, text, task foreign key, department name,
 * creation time, update status and a list of attachments. Fields are filled only from the exact
 * snake_case keys in the annotations, and the accessors pass values through unchanged. The
 * creation time and the status are kept as raw strings, so any code that reads them must parse or
 * map them itself.
 */
package com.valletia.cstaskmanagement.api.response.taskdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskComments {

    @Expose
    @SerializedName("tc_id")
    private int tcId;

    /**
     * The JSON key tc_comments maps to a field named comment, so search by the key when tracing
     * server data here.
     */
    @Expose
    @SerializedName("tc_comments")
    private String comment;

    /**
     * The key mixes letter cases and must be copied exactly, because Gson matches keys
     * case-sensitively.
     */
    @Expose
    @SerializedName("tc_taks_idFk")
    private int tcTaksIdfk;

    @Expose
    @SerializedName("department_name")
    private String departmentName;

    @Expose
    @SerializedName("tc_created_at")
    private String tcCreatedAt;

    @Expose
    @SerializedName("tc_update_status")
    private String tcUpdateStatus;

    @Expose
    @SerializedName("attachments")
    private List<TaskAttachments> attachments;

    public List<TaskAttachments> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<TaskAttachments> attachments) {
        this.attachments = attachments;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getTcUpdateStatus() {
        return tcUpdateStatus;
    }

    public void setTcUpdateStatus(String tcUpdateStatus) {
        this.tcUpdateStatus = tcUpdateStatus;
    }

    public int getTcTaksIdfk() {
        return tcTaksIdfk;
    }

    public void setTcTaksIdfk(int tcTaksIdfk) {
        this.tcTaksIdfk = tcTaksIdfk;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTcCreatedAt() {
        return tcCreatedAt;
    }

    public void setTcCreatedAt(String tcCreatedAt) {
        this.tcCreatedAt = tcCreatedAt;
    }
}
