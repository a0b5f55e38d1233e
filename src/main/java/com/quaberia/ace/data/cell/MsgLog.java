/*
 * Chat-line data that Dispatcher fills from a 002-009 message and carries in a ChatMsgEvent; the
 * ids and texts are strings and the two modes are plain ints.
 */
package com.quaberia.ace.data.cell;

/**
 * One chat line of a live room: who sent it to whom in which show, and its text.
 */
public class MsgLog extends BaseMode {

    public String sendNumber;//发送者id
    public String receiveNumber;//接收者(主播)id
    public String showId;
    public String nickName;//发送者昵称
    public String msgContent;//消息内容
    public int chatMode;//聊天模式: 0 私聊, 1 直播间
    public int msgType;//消息类型

    public int getChatMode() {
        return chatMode;
    }

    public String getSendNumber() {
        return sendNumber;
    }
}
