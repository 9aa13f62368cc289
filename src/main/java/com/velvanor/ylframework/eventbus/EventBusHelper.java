/*
 * Thin static wrapper over the default greenrobot EventBus instance. register and unregister check
 * the current registration first, so repeated calls do nothing. The post overloads wrap an
 * EventType and an optional payload into an EventMessage before publishing it.
 */
package com.velvanor.ylframework.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    /**
     * 注册事件
     */
    public static void register(Object activity) {
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }


    /**
     * 反注册事件
     */
    public static void unregister(Object activity) {
        if (EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
    }


    /**
     * 发送事件
     */
    public static void post(EventMessage EventMessage) {
        EventBus.getDefault().post(EventMessage);
    }

    /**
     * 发送事件
     */
    public static void post(final EventType type) {
        // data stays null in this overload.
        post(new EventMessage(type));
    }

    /**
     * 发送事件
     */
    public static void post(final EventType type, Object data) {
        post(new EventMessage(type, data));
    }
}
