/*
 * Groups small integer constants, a label key and two annotation types; IntentExtras and Protocols
 * declare no elements.
 */
package com.valletia.cstaskmanagement.utility;

public class Constants {

    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;

    public static final int RTMP = 1;
    public static final int RTSP = 2;

    public static final String LABEL = "label";


    public @interface IntentExtras {
    }

    public @interface Protocols {
    }

}
