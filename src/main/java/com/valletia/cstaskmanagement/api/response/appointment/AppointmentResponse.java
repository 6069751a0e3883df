/*
 * Gson model for a server reply that carries a list of appointments under "bookings" and a
 * separate "data" object, on top of whatever ServerResponse maps.
 */
package com.valletia.cstaskmanagement.api.response.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.api.response.ServerResponse;

import java.util.List;

public class AppointmentResponse extends ServerResponse {
    /**
     * Left null, not empty, when the reply has no "bookings" key, so callers must check before
     * iterating.
     */
    @SerializedName("bookings")
    @Expose
    private List<MyAppointment> bookings;
    @SerializedName("data")
    @Expose
    private Data data;

    public List<MyAppointment> getBookings() {
        return bookings;
    }

    public void setBookings(List<MyAppointment> bookings) {
        this.bookings = bookings;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
