/*
 * Builds protocol messages and sends them through the ClientSession singleton. Each sender fills a
 * Summary header with request key, chat mode, interact mode, a fresh message id, message type and
 * sender, and most also set a JSON body. Room events (enter, exit, kick, gift, head count) use
 * chat mode "1", and their header sender falls back to "-1" when the id is empty. Text, voice and
 * file chat all share key "002-009" and differ only in message type and chat mode. File and media
 * messages carry no body, only header fields.
 */
package com.quaberia.ace.core.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.common.IdUtils;
import com.quaberia.ace.communication.client.ClientSession;
import com.quaberia.ace.data.cell.MsgLog;
import com.quaberia.ace.entity.Message;
import com.quaberia.ace.entity.Summary;
import com.quaberia.libs.ui.base.BasicData;

/***
 * 消息发送类
 */
public class MessageSender {

    /**
     * Null logs are ignored; otherwise the logged fields are resent as room chat text, with type
     * "0" and chat mode "1".
     */
    public static void sendLog(MsgLog log) {
        if (log != null) {
            sendChatText(log.sendNumber, log.receiveNumber, log.showId, log.msgContent);
        }
    }

    /**
     * 用户进入直播间
     *
     * @param loginId 主播登录id
     * @param showId  showId
     */
    public static void sendEnterShow(String loginId, String showId) {
        // Every call builds a new Message and Summary, and newMsgId gives each send its own id.
        Message m = new Message();
        Summary summary = new Summary();
        summary.setRequestKey(RequestKeys.REQUEST_KEY_ENTER_SHOW);
        summary.setChatMode("1");
        summary.setInteractMode("0");
        summary.setMsgId(IdUtils.newMsgId());
        summary.setMsgType("0");
        // TextUtils.isEmpty covers both null and "", so either one becomes sender "-1" while the
        // body still carries the raw loginId.
        if (TextUtils.isEmpty(loginId)) {
            summary.setSenderId("-1");
        } else {
            summary.setSenderId(loginId);
        }
        m.setSumy(summary);
        JSONObject json = new JSONObject();
        // basicData is formatted anew on every send and placed in each JSON body.
        json.put("basicData", BasicData.formatJson());
        json.put("userId", loginId);
        json.put("showId", showId);
        m.setBody(json);
        // Delivery is handed to the shared ClientSession; no result is returned or checked here.
        ClientSession.getInstance().sendMessage(m);
    }

    /**
     * 主播将用户踢出直播间
     *
     * @param starId 主播的登录id
     * @param userId 被踢用户的id
     * @param showId 主播的showId
     */
    public static void sendKick(String starId, String userId, String showId) {
        Message m = new Message();
        Summary summary = new Summary();
        // The sender follows the same "-1" rule for an empty userId.
        summary.setRequestKey("002-007");
        summary.setChatMode("1");
        summary.setInteractMode("0");
        summary.setMsgId(IdUtils.newMsgId());
        summary.setMsgType("0");
        if (TextUtils.isEmpty(userId)) {
            summary.setSenderId("-1");
        } else {
            summary.setSenderId(userId);
        }
        m.setSumy(summary);
        JSONObject json = new JSONObject();
        json.put("basicData", BasicData.formatJson());
        // The body names both the star and the kicked user, but the header sender is the kicked
        // user's id, not starId.
        json.put("starId", starId);
        json.put("userId", userId);
        json.put("showId", showId);
        m.setBody(json);
        ClientSession.getInstance().sendMessage(m);
    }

    /**
     * 发送文本聊天消息
     *
     * @param sendNumber    聊天封装的用户id
     * @param receiveNumber 接收的主播id 登录id
     * @param showId        主播的showId
     * @param msgContent    消息内容
     */
    private static void sendChatText(String sendNumber, String receiveNumber, String showId, String msgContent) {
        // Room chat text uses type "0" and chat mode "1"; private text uses chat mode "0" and no
        // showId.
        sendTextMessage("0", "1", sendNumber, receiveNumber, showId, msgContent);
    }

    /**
     * 用户赠送礼物
     *
     * @param userId     用户id
     * @param showUserId 主播id(登录id)
     * @param showId     主播的showId
     * @param goodsId    礼物的id
     * @param giftCount  礼物的数量
     */
    public static void sendGift(String userId, String showUserId, String showId, String goodsId, String giftCount) {
        Message m = new Message();
        Summary summary = new Summary();
        // The gift key is a literal, like the kick, exit and count keys, rather than a RequestKeys
        // constant.
        summary.setRequestKey("002-010");
        summary.setChatMode("1");
        summary.setInteractMode("0");
        summary.setMsgId(IdUtils.newMsgId());
        summary.setMsgType("0");
        if (TextUtils.isEmpty(userId)) {
            summary.setSenderId("-1");
        } else {
            summary.setSenderId(userId);
        }
        m.setSumy(summary);
        JSONObject json = new JSONObject();
        json.put("basicData", BasicData.formatJson());
        // The body keys differ from the header: senderId and receiverId, plus giftId and cnt
        // passed through as strings.
        json.put("senderId", userId);
        json.put("receiverId", showUserId);
        json.put("showId", showId);
        json.put("giftId", goodsId);
        json.put("cnt", giftCount);
        m.setBody(json);
        ClientSession.getInstance().sendMessage(m);
    }

    /**
     * Header-only message: no JSON body is set, so the file name and ids travel only in the
     * Summary.
     */
    private static void sendFileMessage(String msgType, String chatMode, String sendNumber, String receiveNumber,
                                        String showId, String fileName) {
        Message m = new Message();
        Summary summary = new Summary();
        summary.setRequestKey("002-009");
        summary.setChatMode(chatMode);
        summary.setInteractMode("0");
        summary.setMsgId(IdUtils.newMsgId());
        summary.setMsgType(msgType);
        // Receiver and sender are set exactly as given, with no "-1" fallback, unlike the
        // room-event senders.
        summary.setReceiverId(receiveNumber);
        summary.setSenderId(sendNumber);
        summary.setFileName(fileName);
        // showId is set only when non-empty, so private callers passing "" leave it unset.
        if (!TextUtils.isEmpty(showId)) {
            summary.setShowId(showId);
        }
        m.setSumy(summary);
        ClientSession.getInstance().sendMessage(m);
    }

    private static void sendMediaMessage(String msgType, String chatMode, String sendNumber, String receiveNumber,
                                         String showId, String fileName, String duration) {
        Message m = new Message();
        Summary summary = new Summary();
        summary.setRequestKey("002-009");
        summary.setChatMode(chatMode);
        summary.setInteractMode("0");
        summary.setMsgId(IdUtils.newMsgId());
        summary.setMsgType(msgType);
        summary.setReceiverId(receiveNumber);
        summary.setSenderId(sendNumber);
        summary.setFileName(fileName);
        // A null or empty duration is sent as "0".
        summary.setDuration(TextUtils.isEmpty(duration) ? "0" : duration);
        if (!TextUtils.isEmpty(showId)) {
            summary.setShowId(showId);
        }
        m.setSumy(summary);
        ClientSession.getInstance().sendMessage(m);
    }

    /**
     * 用户退出直播
     *
     * @param loginId 主播的登录id
     * @param showId  主播的showId
     */
    public static void sendExitShow(String loginId, String showId) {
        Message m = new Message();
        Summary summary = new Summary();
        summary.setRequestKey("002-006");
        summary.setChatMode("1");
        summary.setInteractMode("0");
        summary.setMsgId(IdUtils.newMsgId());
        summary.setMsgType("0");
        if (TextUtils.isEmpty(loginId)) {
            summary.setSenderId("-1");
        } else {
            summary.setSenderId(loginId);
        }
        m.setSumy(summary);
        JSONObject json = new JSONObject();
        json.put("basicData", BasicData.formatJson());
        json.put("userId", loginId);
        json.put("showId", showId);
        m.setBody(json);
        ClientSession.getInstance().sendMessage(m);
    }

    /***
     * 发送直播间人数
     *
     * @param showId 直播间的showId
     * @param userId 否登录用户 登录注册后主播的登录id
     * @param number 直播间人数
     */
    public static void sendShowCount(String showId, String userId, String number) {
        Message m = new Message();
        Summary summary = new Summary();
        summary.setRequestKey("002-013");
        summary.setChatMode("1");
        summary.setInteractMode("0");
        summary.setMsgId(IdUtils.newMsgId());
        if (TextUtils.isEmpty(userId)) {
            summary.setSenderId("-1");
        } else {
            summary.setSenderId(userId);
        }
        summary.setMsgType("0");
        m.setSumy(summary);
        JSONObject json = new JSONObject();
        json.put("basicData", BasicData.formatJson());
        json.put("showId", showId);
        json.put("userId", userId);
        // The head count is sent as a string under cnt, the same key that gifts use for their
        // count.
        json.put("cnt", number);
        m.setBody(json);
        ClientSession.getInstance().sendMessage(m);
    }

    /**
     * Private audio uses type "1" and chat mode "0", with an empty showId, so the header gets no
     * showId.
     */
    private static void sendAudioMessage(String sendNumber, String receiveNumber, String fileName, String duration) {
        sendMediaMessage("1", "0", sendNumber, receiveNumber, "", fileName, duration);
    }

    /**
     * Room voice keeps type "1" but uses chat mode "1" and the room's showId.
     */
    private static void sendVoiceMessage(String sendNumber, String receiveNumber, String showId, String fileName,
                                         String duration) {
        sendMediaMessage("1", "1", sendNumber, receiveNumber, showId,
                fileName, duration);
    }

    /**
     * Shared by room and private text: msgType and chatMode come from the caller, and the header
     * receiver is set, which the room-event senders never do.
     */
    private static void sendTextMessage(String msgType, String chatMode, String sendNumber, String receiveNumber,
                                        String showId, String msgContent) {
        Message m = new Message();
        Summary summary = new Summary();
        summary.setRequestKey("002-009");
        summary.setChatMode(chatMode);
        summary.setInteractMode("0");
        summary.setMsgId(IdUtils.newMsgId());
        summary.setMsgType(msgType);
        summary.setReceiverId(receiveNumber);
        summary.setSenderId(sendNumber);
        if (!TextUtils.isEmpty(showId)) {
            summary.setShowId(showId);
        }
        m.setSumy(summary);
        JSONObject json = new JSONObject();
        json.put("basicData", BasicData.formatJson());
        json.put("senderId", sendNumber);
        // The body always holds showId, even "" for private text, while the header sets it only
        // when non-empty.
        json.put("showId", showId);
        json.put("receiverId", receiveNumber);
        json.put("chatMode", chatMode);
        json.put("txt", msgContent);
        m.setBody(json);
        ClientSession.getInstance().sendMessage(m);
    }

    /**
     * The only instance method here; private text is type "0" with chat mode "0" and no showId.
     */
    private void sendPrivateText(String sendNumber, String receiveNumber, String msgContent) {
        sendTextMessage("0", "0", sendNumber, receiveNumber, "", msgContent);
    }

    /**
     * Files use message type "2": room files take chat mode "1" with showId, private files chat
     * mode "0" without one.
     */
    private static void sendFileChat(String sendNumber, String receiveNumber, String showId, String fileName) {
        sendFileMessage("2", "1", sendNumber, receiveNumber, showId,
                fileName);
    }

    private static void sendPrivateFile(String sendNumber, String receiveNumber, String fileName) {
        sendFileMessage("2", "0", sendNumber, receiveNumber, "",
                fileName);
    }
}
