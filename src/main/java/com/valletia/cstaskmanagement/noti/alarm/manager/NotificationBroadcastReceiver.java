/*
 * A broadcast receiver for the scheduled alarm that holds a request code and an AlarmTriggered
 * callback given at construction.
 */
package com.valletia.cstaskmanagement.noti.alarm.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class NotificationBroadcastReceiver extends BroadcastReceiver {


    private int requestCode;

    private AlarmTriggered mAlarmTriggered;

    public NotificationBroadcastReceiver( int requestCode, AlarmTriggered alarmTriggered) {
        this.requestCode = requestCode;
        mAlarmTriggered = alarmTriggered;
    }

    /**
     * Each delivery ignores the intent's extras and shows a long toast in the receiving context.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "Alarm....", Toast.LENGTH_LONG).show();

    }
}
