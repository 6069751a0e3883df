package com.valletia.cstaskmanagement.api.response.taskdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One file attached to a task or a comment. The file name is the full URL the file is served
 * from, which a tap opens with ACTION_VIEW.
 */
public class TaskAttachments {

    @Expose
    @SerializedName("file_name")
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
