/*
 * Wraps the default EventBus. register checks isRegistered first, so a second call for the same
 * subscriber does nothing instead of throwing. Sticky events stay available to subscribers
 * registered later.
 */
package com.quaviren.dldp.utils;

import org.greenrobot.eventbus.EventBus;

/** The app's default EventBus; string events name what changed ("refresh", "gohome", ...). */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void sendEvent(String event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
