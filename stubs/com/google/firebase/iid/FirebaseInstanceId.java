/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID). No version
 * before 21.1.0 is served here, and 21.1.0 is AndroidX-only and needs Google's servers. There is no
 * push service in this build, so there is no token: getToken() always returns null, and the login
 * request is sent without a device token.
 */
package com.google.firebase.iid;

/**
 * The device's push-registration identity. Only getInstance() and getToken() are provided.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId mInstance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (mInstance == null) {
            mInstance = new FirebaseInstanceId();
        }
        return mInstance;
    }

    /**
     * Always null: no push token exists without a push service.
     */
    public String getToken() {
        return null;
    }
}
