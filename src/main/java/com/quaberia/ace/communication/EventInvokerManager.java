/*
 * A lazily created singleton that holds the registered EventHandlers; invoke passes each incoming
 * message to every handler in the order they were registered.
 */
package com.quaberia.ace.communication;

import com.quaberia.ace.core.message.EventHandler;
import com.quaberia.ace.entity.Message;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each message the session reads to the registered handlers, on the session's reading thread.
 */
public class EventInvokerManager {

    private static EventInvokerManager instance;

    /**
     * Copy-on-write lets handlers be added while the reading thread loops over the list, and each
     * loop sees the list as it was when the loop began.
     */
    private final CopyOnWriteArrayList<EventHandler> invokers = new CopyOnWriteArrayList<EventHandler>();

    public static synchronized EventInvokerManager getInstance() {
        if (instance == null) {
            instance = new EventInvokerManager();
        }
        return instance;
    }

    /**
     * A handler registered again (each session start registers) still gets each message once.
     */
    public void registInvoker(EventHandler invoker) {
        invokers.addIfAbsent(invoker);
    }

    public void invoke(Message message) {
        for (EventHandler invoker : invokers) {
            invoker.handle(message);
        }
    }
}
