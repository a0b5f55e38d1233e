/*
 * Connects the session's handler list to a Dispatcher: each message passed to handle goes
 * unchanged to the dispatcher given at construction.
 */
package com.quaberia.ace.core.message;

import com.quaberia.ace.entity.Message;

/**
 * Takes the messages the session reads and has the dispatcher deliver them as room events.
 */
public class EventHandler {

    private Dispatcher dispatcher;

    public EventHandler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void handle(Message message) {
        dispatcher.dispatch(message);
    }
}
