/*
 * Gson model for a reply whose "data" object is a single MyAppointment, unlike
 * AppointmentResponse, where "data" maps to a Data type.
 */
package com.valletia.cstaskmanagement.api.response.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.api.response.ServerResponse;

import java.io.Serializable;

public class BookAppointmentResponse extends ServerResponse implements Serializable {

    /**
     * The Java field name differs from the JSON key, and Gson matches on the key.
     */
    @SerializedName("data")
    @Expose
    private MyAppointment myAppointment;

    public MyAppointment getMyAppointment() {
        return myAppointment;
    }

    public void setMyAppointment(MyAppointment myAppointment) {
        this.myAppointment = myAppointment;
    }
}
