package com.valletia.cstaskmanagement.listener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The single registry of event observers. An observer registered for a category receives every
 * event posted for that category until it unregisters; an observer registered twice for the same
 * category is kept once.
 */
public class EventsListeners {

    private static EventsListeners mInstance;

    private final Map<ListinerCategory, List<EventObserver>> mObservers = new EnumMap<>(ListinerCategory.class);

    private EventsListeners() {
    }

    public static synchronized EventsListeners getInstance() {
        if (mInstance == null) {
            mInstance = new EventsListeners();
        }
        return mInstance;
    }

    public synchronized void registerListeners(EventObserver observer, ListinerCategory category) {
        if (observer == null || category == null) {
            return;
        }
        List<EventObserver> observers = mObservers.get(category);
        if (observers == null) {
            observers = new ArrayList<>();
            mObservers.put(category, observers);
        }
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unRegisterListener(EventObserver observer, ListinerCategory category) {
        List<EventObserver> observers = mObservers.get(category);
        if (observers != null) {
            observers.remove(observer);
        }
    }

    /**
     * Calls broadCastEvent on every observer registered for category. It runs on the main thread:
     * at once when posted from it, otherwise on the main looper's next turn. Observers may
     * unregister while the event is delivered.
     */
    public void broadcastEvent(final ListinerCategory category, final ChangeEvents event, final Bundle bundle) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    broadcastEvent(category, event, bundle);
                }
            });
            return;
        }

        List<EventObserver> observers;
        synchronized (this) {
            List<EventObserver> registered = mObservers.get(category);
            if (registered == null || registered.isEmpty()) {
                return;
            }
            observers = new ArrayList<>(registered);
        }
        for (EventObserver observer : observers) {
            observer.broadCastEvent(category, event, bundle);
        }
    }
}
