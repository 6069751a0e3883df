/*
 * Gson model for a reply that lists districts along with a version string and sender details. Gson
 * fills the fields by their JSON keys, and callers read them through plain getters and setters.
 */
package com.valletia.cstaskmanagement.api.response.district;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.api.response.SenderInfo;
import com.valletia.cstaskmanagement.api.response.ServerResponse;

import java.io.Serializable;
import java.util.List;

public class DistrictResponse extends ServerResponse implements Serializable {

    /**
     * The explicit null is the same as the default, so a reply without "districts_list" leaves
     * this null and callers must check before iterating.
     */
    @SerializedName("districts_list")
    @Expose
    private List<DistrictModel> districtsList = null;
    /**
     * Kept as the raw string the server sends; nothing here parses or compares it.
     */
    @SerializedName("version_number")
    @Expose
    private String versionNumber;
    @SerializedName("sender_info")
    @Expose
    private SenderInfo senderInfo;

    public List<DistrictModel> getDistrictsList() {
        return districtsList;
    }

    public void setDistrictsList(List<DistrictModel> districtsList) {
        this.districtsList = districtsList;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

}
