/*
 * An untyped callback that receives any response object on success, or the Throwable on failure.
 */
package com.valletia.cstaskmanagement.network;

public interface ServerConnectListenerObject {

    public void onSuccess(Object response);
    public void onFailure(Throwable throwable);
}
