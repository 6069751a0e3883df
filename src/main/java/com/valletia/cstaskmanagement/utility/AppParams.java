package com.valletia.cstaskmanagement.utility;

/**
 * Request parameter keys. The lone semicolon ends the constant list, so new entries go above it.
 */
public enum AppParams {

    USER_ID("user_id"),

    ;

    private String _message_key = "";

    AppParams(String key) {
        _message_key = key;
    }

    public String getKey() {
        return _message_key;
    }
}
