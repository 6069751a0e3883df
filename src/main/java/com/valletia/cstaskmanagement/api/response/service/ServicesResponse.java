/*
 * Gson-mapped model of a services reply that adds a list of services, a version string, sender
 * details and three string fields to whatever ServerResponse carries. Each field pairs @Expose
 * with @SerializedName, so Gson fills it only from the matching snake_case key. Plain getters and
 * setters hand the values on unchanged. Marking the class Serializable lets a parsed reply be
 * written with Java serialization, and any non-null field types must then be serializable too.
 */
package com.valletia.cstaskmanagement.api.response.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.api.response.SenderInfo;
import com.valletia.cstaskmanagement.api.response.ServerResponse;

import java.io.Serializable;
import java.util.List;

public class ServicesResponse extends ServerResponse implements Serializable {

    /**
     * Stays null, not empty, when the JSON has no services_list key, so check it before iterating.
     */
    @Expose
    @SerializedName("services_list")
    private List<ServicesList> servicesList;

    @Expose
    @SerializedName("version_number")
    private String versionNumber;

    @Expose
    @SerializedName("sender_info")
    private SenderInfo senderInfo;

    /**
     * The key string must match the server's spelling exactly; the Java name can change freely,
     * but editing this string would leave the field null after parsing.
     */
    @Expose
    @SerializedName("booking_appoitment")
    private String bookingAppoitment;

    @Expose
    @SerializedName("verify_document")
    private String verifyDocument;

    @Expose
    @SerializedName("track_application")
    private String trackApplication;

    public List<ServicesList> getServicesList() {
        return servicesList;
    }

    public void setServicesList(List<ServicesList> servicesList) {
        this.servicesList = servicesList;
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

    public String getBookingAppoitment() {
        return bookingAppoitment;
    }

    public void setBookingAppoitment(String bookingAppoitment) {
        this.bookingAppoitment = bookingAppoitment;
    }

    public String getVerifyDocument() {
        return verifyDocument;
    }

    public void setVerifyDocument(String verifyDocument) {
        this.verifyDocument = verifyDocument;
    }

    public String getTrackApplication() {
        return trackApplication;
    }

    public void setTrackApplication(String trackApplication) {
        this.trackApplication = trackApplication;
    }
}
