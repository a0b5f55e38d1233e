/*
 * Carries the entering user's id, nickname, profile and sex as the strings Dispatcher read from
 * the message body. Each may be null when the server left that field out, and the type is fixed at
 * 8.
 */
package com.quaberia.ace.data.event;

/**
 * Someone entered the room (type 8).
 */
public class EnterRoomEvent extends BaseEvent {

    private String userId;
    private String nickName;
    private String profile;
    private String sex;

    public EnterRoomEvent(String userId, String nickName, String profile, String sex) {
        super(8);
        this.userId = userId;
        this.nickName = nickName;
        this.profile = profile;
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfile() {
        return profile;
    }

    public String getSex() {
        return sex;
    }
}
