package com.valletia.cstaskmanagement.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of every server reply: the status code and message read from the JSON body, plus
 * the request code that RestCallback stamps on it. The request code has no Expose and is
 * transient, so it is never sent or parsed.
 */
public class ServerResponse {

    private transient int requestCode;

    @Expose
    @SerializedName("status_code")
    private int statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    public ServerResponse() {
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
