/*
 * A callback pair reporting whether a location-related operation succeeded or failed.
 */
package com.valletia.cstaskmanagement.listener;

public interface MyGPSListener {
    void onSuccess();
    void onFailure();
}
