package com.valletia.cstaskmanagement.api.response.taskdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valletia.cstaskmanagement.api.response.ServerResponse;

/**
 * Reply of task/taskdetail. The "data" key holds the task, its attachments and its comments.
 */
public class TaskDetailResponse extends ServerResponse {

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
