package com.valletia.cstaskmanagement.api.response.appointment;

/**
 * Payload of AppointmentResponse under "data". No member is read yet.
 */
public class Data {
}
