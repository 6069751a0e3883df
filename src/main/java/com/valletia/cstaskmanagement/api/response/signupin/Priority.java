/*
 * Priority option that Gson fills from JSON or that code builds directly, offered to drop-downs
 * through SpinnerInterface with its name as both labels and its priority id as the object id.
 * Unlike Departments, it is not a Sugar ORM record.
 */
package com.valletia.cstaskmanagement.api.response.signupin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.appinterface.SpinnerInterface;

public class Priority implements SpinnerInterface {

    @Expose
    @SerializedName("priority_name")
    private String priorityName;

    @Expose
    @SerializedName("priority_id")
    private int priorityId;

    /**
     * No-argument constructor for when fields are filled later by setters or by Gson.
     */
    public Priority() {
    }

    public Priority( String priorityName, int priorityId) {
        this.priorityName = priorityName;
        this.priorityId = priorityId;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public int getPriorityId() {
        return priorityId;
    }

    public void setPriorityId(int priorityId) {
        this.priorityId = priorityId;
    }

    @Override
    public String getDropDownViewLabel() {
        return getPriorityName();
    }

    /**
     * Always false, and setNewLabel below ignores its argument, so what the drop-down shows
     * depends only on the name.
     */
    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setNewLabel(String label) {
    }

    @Override
    public String getViewLabel() { return getPriorityName(); }

    @Override
    public long getObjId() {
        return getPriorityId();
    }

    @Override
    public Priority getObj() {
        return this;
    }
}
