/*
 * Gson-mapped payload holding lookup lists (comment statuses, status names, requesters, roles,
 * departments, department categories) and one user object. Gson fills each exposed field from its
 * snake_case key. The getters return the lists as parsed, so changes made through a returned list
 * show up in this object. Some element types, such as Departments and Requester, extend
 * SugarRecord, so their entries can be saved locally after parsing.
 */
package com.valletia.cstaskmanagement.api.response.signupin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @Expose
    @SerializedName("comment_status")
    private List<CommentStatus> commentStatus;

    @Expose
    @SerializedName("status_names")
    private List<StatusNames> statusNames;

    @Expose
    @SerializedName("requester")
    private List<Requester> requester;

    @Expose
    @SerializedName("roles")
    private List<Roles> roles;

    @Expose
    @SerializedName("departments")
    private List<Departments> departments;

    @Expose
    @SerializedName("departments_category")
    private List<DepartmentsCategory> departmentsCategory;

    /**
     * The key is user_info while the field is user. Keys absent from the JSON leave this and the
     * list fields null, because Gson only assigns keys that are present.
     */
    @Expose
    @SerializedName("user_info")
    private User user;

    public List<CommentStatus> getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(List<CommentStatus> commentStatus) {
        this.commentStatus = commentStatus;
    }

    public List<StatusNames> getStatusNames() {
        return statusNames;
    }

    public void setStatusNames(List<StatusNames> statusNames) {
        this.statusNames = statusNames;
    }

    public List<Requester> getRequester() {
        return requester;
    }

    public void setRequester(List<Requester> requester) {
        this.requester = requester;
    }

    public List<Roles> getRoles() {
        return roles;
    }

    public void setRoles(List<Roles> roles) {
        this.roles = roles;
    }

    public List<Departments> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Departments> departments) {
        this.departments = departments;
    }

    public List<DepartmentsCategory> getDepartmentsCategory() {
        return departmentsCategory;
    }

    public void setDepartmentsCategory(List<DepartmentsCategory> departmentsCategory) {
        this.departmentsCategory = departmentsCategory;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
