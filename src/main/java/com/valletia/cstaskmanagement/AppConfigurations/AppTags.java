/*
 * Holds a shared string tag constant for the inbox.
 */
package com.valletia.cstaskmanagement.AppConfigurations;

public class AppTags {

    public static final String TAG_INBOX = "Inbox";
}
