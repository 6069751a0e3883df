/*
 * Adds nothing to ServerResponse; it only gives this reply a type of its own.
 */
package com.valletia.cstaskmanagement.api.response.track;

import com.valletia.cstaskmanagement.api.response.ServerResponse;

public class TrackApplicationResponse extends ServerResponse {
}
