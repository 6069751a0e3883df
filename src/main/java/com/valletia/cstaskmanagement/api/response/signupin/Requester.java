/*
 * Requester entry that Gson fills from JSON, that code can build with the two-argument
 * constructor, and that Sugar ORM can persist because it extends SugarRecord. Through
 * SpinnerInterface both labels return reqName, and the object id is reqId widened to long.
 */
package com.valletia.cstaskmanagement.api.response.signupin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.valletia.cstaskmanagement.appinterface.SpinnerInterface;

public class Requester extends SugarRecord implements SpinnerInterface {

    @Expose
    @SerializedName("req_name")
    private String reqName;

    @Expose
    @SerializedName("req_id")
    private int reqId;

    public String getReqName() {
        return reqName;
    }

    public void setReqName(String reqName) {
        this.reqName = reqName;
    }

    public int getReqId() {
        return reqId;
    }

    public void setReqId(int reqId) {
        this.reqId = reqId;
    }

    public Requester() {
    }

    public Requester(String reqName, int reqId) {
        this.reqName = reqName;
        this.reqId = reqId;
    }

    @Override
    public String getDropDownViewLabel() {
        return getReqName();
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setNewLabel(String label) {
    }

    @Override
    public String getViewLabel() {
        return getReqName();
    }

    /**
     * reqId is the server's id and is kept apart from the row id SugarRecord assigns on save; e.g.
     * reqId 7 gives 7L.
     */
    @Override
    public long getObjId() {
        return getReqId();
    }

    @Override
    public Requester getObj() {
        return this;
    }
}
