/*
 * Department entry that Gson fills from JSON and that Sugar ORM can also store, since it extends
 * SugarRecord. It implements SpinnerInterface so a department can appear in a drop-down: both
 * labels return the department name, and the object id is the department id.
 */
package com.valletia.cstaskmanagement.api.response.signupin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.valletia.cstaskmanagement.appinterface.SpinnerInterface;

public class Departments extends SugarRecord implements SpinnerInterface {

    @Expose
    @SerializedName("department_id")
    private int departmentId;

    @Expose
    @SerializedName("department_dc_id")
    private int departmentDcId;

    @Expose
    @SerializedName("department_name")
    private String departmentName;

    @Expose
    @SerializedName("department_parent_id")
    private int departmentParentId;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getDepartmentParentId() {
        return departmentParentId;
    }

    public void setDepartmentParentId(int departmentParentId) {
        this.departmentParentId = departmentParentId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentDcId() {
        return departmentDcId;
    }

    public void setDepartmentDcId(int departmentDcId) {
        this.departmentDcId = departmentDcId;
    }

    @Override
    public String getDropDownViewLabel() {
        return getDepartmentName();
    }

    /**
     * Always false, so a department is never shown as pre-checked.
     */
    @Override
    public boolean isChecked() {
        return false;
    }

    /**
     * Empty: both labels always come from departmentName, so this call changes nothing shown.
     */
    @Override
    public void setNewLabel(String label) {
    }

    @Override
    public String getViewLabel() {
        return getDepartmentName();
    }

    /**
     * Returns the server's department id widened to long (e.g. 42 becomes 42L), not the Sugar ORM
     * row id from getId().
     */
    @Override
    public long getObjId() {
        return getDepartmentId();
    }

    @Override
    public Departments getObj() {
        return this;
    }
}
