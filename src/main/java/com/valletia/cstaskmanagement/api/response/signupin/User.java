package com.valletia.cstaskmanagement.api.response.signupin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

/**
 * The signed-in user, sent under "user_info" and stored with Sugar ORM. SugarRecord keeps its own
 * row id, so the server's user id is uId and no field maps the JSON name "id".
 */
public class User extends SugarRecord {

    @Expose
    @SerializedName("u_id")
    private int uId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("role_id")
    private int roleId;

    @Expose
    @SerializedName("sub_department_id")
    private int subDepartmentId;

    /**
     * 0 is the department that assigns tasks to the others.
     */
    @Expose
    @SerializedName("u_department_id")
    private int departmentId;

    /**
     * Sugar ORM and Gson both build rows through this constructor.
     */
    public User() {
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getSubDepartmentId() {
        return subDepartmentId;
    }

    public void setSubDepartmentId(int subDepartmentId) {
        this.subDepartmentId = subDepartmentId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }
}
