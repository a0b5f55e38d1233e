/*
 * Turns each server message into one EventBus post by switching on the summary's request key and
 * copying fields from the JSON body into the matching event object. dispatch posts on the calling
 * thread, which is the session's reading thread through EventHandler.
 */
package com.quaberia.ace.core.message;

import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.data.cell.MsgLog;
import com.quaberia.ace.data.event.AudienceCountEvent;
import com.quaberia.ace.data.event.BalanceEvent;
import com.quaberia.ace.data.event.ChatMsgEvent;
import com.quaberia.ace.data.event.EnterRoomEvent;
import com.quaberia.ace.data.event.GiftMessage;
import com.quaberia.ace.data.event.KickEvent;
import com.quaberia.ace.data.model.LiveSummaryEvent;
import com.quaberia.ace.entity.Message;

import de.greenrobot.event.EventBus;

/**
 * Posts what the message server sends on the EventBus as the room's events. The summary's requestKey
 * names the event, the body holds it: 002-009 chat {senderId, receiverId, showId, nickName, txt,
 * chatMode}, 002-010 gift {senderId, nickName, giftId, giftName, pic, cnt}, 002-013 counts {cnt,
 * members, praise}, 002-001 entry {userId, nickName, profile, sex}, 002-007 kick {userId, admin,
 * private}, 001-003 balance {balance}, 002-006 end of show {money, fans, audience, liveTime, praise}.
 * Other keys are left alone.
 */
public class Dispatcher {

    public void dispatch(Message message) {
        JSONObject body = message.getBody();
        EventBus bus = EventBus.getDefault();
        // The message needs a summary with a non-null request key, because a switch on a null
        // String throws NullPointerException.
        switch (message.getSumy().getRequestKey()) {
            case "002-009":
                MsgLog log = new MsgLog();
                log.sendNumber = body.getString("senderId");
                log.receiveNumber = body.getString("receiverId");
                log.showId = body.getString("showId");
                log.nickName = body.getString("nickName");
                log.msgContent = body.getString("txt");
                // getIntValue and getBooleanValue give 0 and false for a missing key, while
                // getString gives null, so absent fields reach subscribers as null.
                log.chatMode = body.getIntValue("chatMode");
                // The chat's msgType comes from the summary, not from the body, and must be a
                // decimal integer string, otherwise parseInt throws.
                log.msgType = Integer.parseInt(message.getSumy().getMsgType());
                bus.post(new ChatMsgEvent(log));
                break;
            case "002-010":
                bus.post(new GiftMessage(body.getString("giftId"), body.getString("giftName"), body.getString("pic"),
                        body.getString("senderId"), body.getString("nickName"), body.getIntValue("cnt")));
                break;
            case "002-013":
                // cnt, members and praise fill memberCount, memberText and supportCount, in that
                // order.
                bus.post(new AudienceCountEvent(body.getString("cnt"), body.getString("members"),
                        body.getString("praise")));
                break;
            case RequestKeys.REQUEST_KEY_ENTER_SHOW:
                bus.post(new EnterRoomEvent(body.getString("userId"), body.getString("nickName"),
                        body.getString("profile"), body.getString("sex")));
                break;
            case "002-007":
                bus.post(new KickEvent(body.getString("userId"), body.getBooleanValue("admin"),
                        body.getBooleanValue("private")));
                break;
            case "001-003":
                bus.post(new BalanceEvent(body.getString("balance")));
                break;
            case "002-006":
                LiveSummaryEvent summary = new LiveSummaryEvent();
                summary.money = body.getString("money");
                summary.fans = body.getString("fans");
                summary.audience = body.getString("audience");
                summary.liveTime = body.getString("liveTime");
                summary.praise = body.getString("praise");
                bus.post(summary);
                break;
            // Keys without a case post nothing and do not throw.
            default:
                break;
        }
    }
}
