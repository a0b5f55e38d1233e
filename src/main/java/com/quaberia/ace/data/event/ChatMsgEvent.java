/*
 * Wraps the MsgLog that Dispatcher built from a 002-009 message, under type 2.
 */
package com.quaberia.ace.data.event;

import com.quaberia.ace.data.cell.MsgLog;

/**
 * A chat line someone sent to the room (type 2).
 */
public class ChatMsgEvent extends BaseEvent {

    public MsgLog msgLog;

    public ChatMsgEvent(MsgLog msgLog) {
        super(2);
        this.msgLog = msgLog;
    }
}
