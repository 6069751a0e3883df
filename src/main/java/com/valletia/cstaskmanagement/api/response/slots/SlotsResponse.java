package com.valletia.cstaskmanagement.api.response.slots;

import com.valletia.cstaskmanagement.api.response.ServerResponse;

/**
 * Reply of check_available_slots_in_centers. Only the common ServerResponse fields are read.
 */
public class SlotsResponse extends ServerResponse {
}
