package com.valletia.cstaskmanagement.api.response.signupin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.api.response.ServerResponse;

/**
 * Reply of task/login. The "data" key holds the signed-in user and the lookup lists; it is null
 * when the sign-in is refused.
 */
public class SignInResponse extends ServerResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
