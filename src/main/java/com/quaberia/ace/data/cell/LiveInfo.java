/*
 * Plain data for a room's anchor, with public fields that fastjson writes and reads when
 * BrowsingHistory stores its list. userId is the field that history entries are matched by.
 */
package com.quaberia.ace.data.cell;

/**
 * The anchor of a live room, as the browsing history keeps them.
 */
public class LiveInfo {

    public String userId;
    public String nickName;
    public String profile;
    public String signature;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfile() {
        return profile;
    }

    public String getSignature() {
        return signature;
    }
}
