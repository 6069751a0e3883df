/*
 * Schedules a one-shot RTC_WAKEUP alarm, using the stored Context, that broadcasts to
 * NotificationBroadcastReceiver at a given Date.
 */
package com.valletia.cstaskmanagement.noti.alarm.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class NotificationAlarmManager {
    private Context mContext;

    public NotificationAlarmManager(Context context) {
        this.mContext = context;
    }
    /**
     * The request code keys the PendingIntent. Reusing a code with the same receiver intent yields
     * the same PendingIntent, so setting it again replaces the earlier alarm instead of adding a
     * second one.
     */
    private void setAlarmManger(Date date, int requestCode, AlarmTriggered alarmTriggered){
        NotificationBroadcastReceiver notificationBroadcastReceiver=new  NotificationBroadcastReceiver( requestCode, alarmTriggered);

        Intent alarmIntent = new Intent(mContext, NotificationBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, requestCode, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP reads date.getTime() as wall-clock milliseconds and wakes the device when the
        // alarm is due.
        alarmManager.set(AlarmManager.RTC_WAKEUP,date.getTime(), pendingIntent);
    }
}
