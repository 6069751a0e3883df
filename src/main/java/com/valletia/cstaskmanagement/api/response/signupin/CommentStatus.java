package com.valletia.cstaskmanagement.api.response.signupin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

/**
 * A status a comment can set on its task, sent under "comment_status" and stored with Sugar ORM.
 * The name is also the value posted back as the comment's status.
 */
public class CommentStatus extends SugarRecord {

    @Expose
    @SerializedName("cs_name")
    private String name;

    /**
     * Sugar ORM and Gson both build rows through this constructor.
     */
    public CommentStatus() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
