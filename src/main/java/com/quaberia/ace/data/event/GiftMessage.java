/*
 * Record of one gift post that Dispatcher fills from a 002-010 body: giftId, giftName, pic as
 * iconUrl, senderId, nickName as senderNickname and cnt as count. There are no setters.
 */
package com.quaberia.ace.data.event;

/**
 * A gift someone sent in the room (type 5): count pieces of one gift from one sender.
 */
public class GiftMessage extends BaseEvent {

    private String giftId;
    private String giftName;
    private String iconUrl;
    private String senderId;
    private String senderNickname;
    /**
     * count is 0 when the message has no cnt, because Dispatcher reads it with getIntValue.
     */
    private int count;

    public GiftMessage(String giftId, String giftName, String iconUrl, String senderId, String senderNickname,
                       int count) {
        // The type is fixed at 5 here, so every GiftMessage reports itself as a gift.
        super(5);
        this.giftId = giftId;
        this.giftName = giftName;
        this.iconUrl = iconUrl;
        this.senderId = senderId;
        this.senderNickname = senderNickname;
        this.count = count;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public int getCount() {
        return count;
    }
}
