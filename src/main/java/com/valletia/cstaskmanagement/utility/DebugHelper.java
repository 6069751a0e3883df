package com.valletia.cstaskmanagement.utility;

import android.util.Log;

/**
 * Log output for caught exceptions, errors and debug data. Everything goes to logcat under the
 * tag given, or under "DebugHelper" when none is given; nothing is sent anywhere else.
 */
public class DebugHelper {

    private static final String TAG = "DebugHelper";

    public static void printException(String tag, Throwable e) {
        Log.e(tag != null ? tag : TAG, String.valueOf(e), e);
    }

    public static void printException(Throwable e) {
        printException(TAG, e);
    }

    public static void printError(Throwable e) {
        printException(TAG, e);
    }

    /**
     * Nothing tracks exceptions remotely here, so the exception is logged like any other.
     */
    public static void trackException(String tag, Throwable e) {
        printException(tag, e);
    }

    public static void printData(String data) {
        Log.d(TAG, String.valueOf(data));
    }
}
