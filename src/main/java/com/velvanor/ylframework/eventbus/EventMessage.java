/*
 * Event object posted through EventBusHelper: a type tag plus an optional payload, which the
 * one-argument constructor leaves null.
 */
package com.velvanor.ylframework.eventbus;

/**
 * 事件消息
 */
public class EventMessage {
    public EventType type;
    public Object data;

    public EventMessage(EventType type) {
        this.type = type;
    }

    public EventMessage(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
