package com.valletia.cstaskmanagement.api.response.mytask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.api.response.ServerResponse;

/**
 * Reply of task/mytasks. The "data" key holds the counts and the task list.
 */
public class MyTaskResponse extends ServerResponse {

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
