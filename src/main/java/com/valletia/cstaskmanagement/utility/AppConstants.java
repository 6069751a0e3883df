/*
 * Holds app-wide settings, date patterns and task status strings. Most fields are non-final
 * statics, so other code can reassign them at runtime; the final ones cannot change.
 */
package com.valletia.cstaskmanagement.utility;

public class AppConstants {

    public static boolean isDebug = false;

    public static String API_TRACK_APP = "1";
    public static String API_VERIFY_DOC = "0";

    public static String APP_DEVICE_TYPE = "android";
    public static String APP_SIGN_UP_TYPE_EMAIL = "1";
    public static String APP_SIGN_UP_TYPE_PHONE = "0";
    public static String APP_SIGN_UP_TYPE_FB    = "2";
    public static String APP_SIGN_UP_TYPE_TWITTER = "3";

    public static final String EMPTY_STRING = "";
    /**
     * Matches the layout of java.util.Date.toString(), so text produced by that method can be
     * parsed back with this pattern.
     */
    public static final String DATE_DB_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";

    public static String SecretKey = "";

    public static String BASE_URL = "";
    public static String BASE_URL_API = "";

   public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String DATE_FORMAT_VIMEO = "yyyy-MM-dd HH:mm:ss";
    /**
     * The quoted 'Z' is a literal letter, so no offset is parsed or written and the formatter's
     * own time zone applies.
     */
    public static final String DATE_FORMAT_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String TIME_FORMAT = "hh:mm a";

    public static final String DATE_FOR_PULL = "dd/MM/yyyy hh:mm a";

    public static String API_SEC_KEY = "";
    public static String APP_SEC_KEY = "";

    public static String iv = "";

    public static int CNIC_LENGTH = 15;

    public static final String STATUS_UPCOMING = "upcoming";
    public static final String STATUS_EXPIRED = "expired";
    public static final String STATUS_IN_PROGRESS = "inprogress";
    public static final String STATUS_COMPLETED = "completed";

}
