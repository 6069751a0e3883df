/*
 * A callback pair that hands a ServerResponse to the caller on success or on failure.
 */
package com.valletia.cstaskmanagement.network;

import com.valletia.cstaskmanagement.api.response.ServerResponse;

public interface ServerConnectListener {
    public void onSuccess(ServerResponse response);
    public void onFailure(ServerResponse response);
}
