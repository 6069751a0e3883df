/*
 * A callback that takes an alarm request code and a Bundle of extras.
 */
package com.valletia.cstaskmanagement.noti.alarm.manager;

import android.os.Bundle;

public interface AlarmTriggered {

    public void onTrigger(int requestCode, Bundle bundle);
}
