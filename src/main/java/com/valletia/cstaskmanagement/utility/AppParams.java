/*
 * Maps USER_ID to the string key user_id, returned by getKey.
 */
package com.valletia.cstaskmanagement.utility;

public enum AppParams {

    USER_ID("user_id"),

    ;

    private String mKey = "";

    AppParams(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }
}
