/*
 * Holds the header fields of one chat message as strings, with only getters and setters and no
 * checks, so any value, including null, is accepted.
 */
package com.quaberia.ace.entity;

/**
 * The head of a Message: what kind of message it is (requestKey), its id and who it goes between.
 */
public class Summary implements Cloneable {

    private String requestKey;//请求key: 消息的种类
    private String msgId;//消息id
    private String msgType;//消息类型: 0 文本, 1 语音, 2 文件
    private String chatMode;//聊天模式: 0 私聊, 1 直播间
    private String interactMode;//互动模式
    private String senderId;//发送者id
    private String receiverId;//接收者id
    private String showId;//直播间的showId
    private String fileName;//文件名
    private String duration;//语音时长

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getChatMode() {
        return chatMode;
    }

    public void setChatMode(String chatMode) {
        this.chatMode = chatMode;
    }

    public String getInteractMode() {
        return interactMode;
    }

    public void setInteractMode(String interactMode) {
        this.interactMode = interactMode;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Object.clone copies each field reference; since every field is an immutable String, the copy
     * can be changed through its setters without touching the original. Public so callers outside
     * the package can clone; as the class implements Cloneable, Object.clone does not actually
     * throw the declared exception.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
