/*
 * Holds the fixed message for when no network is available.
 */
package com.valletia.cstaskmanagement.utility;

public class AppStrings {

    public static final String NETWORK_ERROR_MESSAGE = "No network available, please check your WiFi or Data connection";
}
