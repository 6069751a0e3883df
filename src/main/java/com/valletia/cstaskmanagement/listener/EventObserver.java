/*
 * A single callback that receives a category, a change kind and a Bundle payload.
 */
package com.valletia.cstaskmanagement.listener;

import android.os.Bundle;

public interface EventObserver {
    public void broadCastEvent(ListinerCategory category, ChangeEvents e, Bundle bundle);
}
