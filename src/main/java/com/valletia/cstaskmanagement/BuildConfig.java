package com.valletia.cstaskmanagement;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.valletia.cstaskmanagement";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "staging";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.2";
}
