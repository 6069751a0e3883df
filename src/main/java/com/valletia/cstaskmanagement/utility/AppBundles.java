package com.valletia.cstaskmanagement.utility;

/**
 * Pairs each constant with a fixed string key that getKey returns, so callers share one name per
 * key. Keys are in lower snake case, except that FROM_PUSH and NOTIFICATION_ID use keys that match
 * their upper-case constant names.
 */
public enum AppBundles {

    ID("id"),
    FROM_PHONE("from_phone"),
    APPLICATION_NO("application_no"),
    APPLICATION_RESPONSE("application_response"),
    APPLICATION_DATA("application_data"),
    LATITUDE("latitude"),
    LONGITUDE("longitude"),
    INBOX("inbox"),

    CROPPER_IMAGE("cropper_image"),
    GO_FAN("go_fan"),
    STREAM_NAME("stream_name"),
    NAME("name"),
    SHOW_PROFILE("show_profile"),
    SHOW_MSG("show_msg"),
    ACTIVATION_CODE("activation_code"),
    MOBILE("mobile"),
    FOLLOW("follow"),
    TEAM_INFO("team_info"),
    INVITE_MODEL("invite_model"),
    MY_INFO("my_info"),
    FROM_PUSH("FROM_PUSH"),
    NOTIFICATION_ID("NOTIFICATION_ID"),
    USER("user"),
    NUMBER("number"),
    URL("url"),
    TITLE("title"),
    POSITION("position"),
    USER_ID("user_id");

    private String mKey = "";

    /**
     * Each constant sets its key once here, and nothing else assigns mKey.
     */
    AppBundles(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }
}
