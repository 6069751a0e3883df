package com.valletia.cstaskmanagement.api.response.appointment;

import java.io.Serializable;

/**
 * One booked appointment. No member is read yet; it is Serializable because
 * BookAppointmentResponse is.
 */
public class MyAppointment implements Serializable {
}
