/*
 * Holds one shared store of received messages, keyed by the message id from each message's
 * summary. addMsg stores a message and wakes any threads waiting on this instance's monitor.
 * getMsg hands each stored message out once.
 */
package com.quaberia.ace.communication.client;

import com.quaberia.ace.entity.Message;

import java.util.HashMap;

public class ResponseCache {
    private HashMap<String, Message> cache = new HashMap<String, Message>();
    private static ResponseCache rc;

    private ResponseCache() {
    }

    public static synchronized ResponseCache getInstance() {
        if (null == rc)
            rc = new ResponseCache();
        return rc;
    }

    public void addMsg(Message msg) {
        synchronized(this){
            cache.put(msg.getSumy().getMsgId(),msg);
            notifyAll();
        }
    }

    public synchronized Message getMsg(String id) {
        // Removing the entry means a second call with the same id returns null until another
        // message with that id is added.
        return cache.remove(id);
    }
}
