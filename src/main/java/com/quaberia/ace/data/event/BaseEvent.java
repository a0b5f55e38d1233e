/*
 * Base of the room's EventBus events: subclasses pass their type number to the super constructor,
 * and data carries payloads that need no class of their own.
 */
package com.quaberia.ace.data.event;

/**
 * An event posted on the EventBus; type tells subscribers what it is (e.g. 11 close the room, 12
 * WeChat login succeeded with the user info as data, 13 WeChat login failed).
 */
public class BaseEvent {

    public int type;
    public Object data;

    public BaseEvent() {
    }

    public BaseEvent(int type) {
        this.type = type;
    }

    public BaseEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
