/*
 * Each count and the list are filled from their own keys, and nothing checks that total matches
 * pending, in progress, overdue and completed added up. The setters replace values after parsing
 * and touch no other field.
 */
package com.valletia.cstaskmanagement.api.response.mytask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of MyTaskResponse: the counts by status over the user's tasks and the tasks themselves.
 * An absent count reads as 0, an absent list as null.
 */
public class Data {

    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("pending")
    private int pending;

    /**
     * The JSON key "in_progress" differs from the field name, so SerializedName is what links
     * them.
     */
    @Expose
    @SerializedName("in_progress")
    private int inProgress;

    @Expose
    @SerializedName("overdue")
    private int overdue;

    @Expose
    @SerializedName("completed")
    private int completed;

    @Expose
    @SerializedName("mytasks")
    private List<Mytasks> mytasks;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getInProgress() {
        return inProgress;
    }

    public void setInProgress(int inProgress) {
        this.inProgress = inProgress;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes what later calls see.
     */
    public List<Mytasks> getMytasks() {
        return mytasks;
    }

    public void setMytasks(List<Mytasks> mytasks) {
        this.mytasks = mytasks;
    }
}
