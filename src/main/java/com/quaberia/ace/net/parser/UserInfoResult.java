/*
 * Parsed answer of the user-info and login requests: one UserEntity whose ExtendData holds the
 * fields the server adds. Both nested types are Serializable, so every field they hold must stay
 * Serializable, and a change to serialVersionUID makes earlier serialized forms fail to load.
 */
package com.quaberia.ace.net.parser;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoResult extends BaseResult {

    /**
     * Null when the answer holds no user, so callers check it before reading.
     */
    private UserEntity user;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    /**
     * One user. Serializable, so it travels in an Intent extra.
     */
    public static class UserEntity implements Serializable {
        private static final long serialVersionUID = 1L;

        private String userId;
        private String nickName;
        private String profile;
        private String signature;
        /**
         * Starts as an empty ExtendData so getExtendData().getFansCnt() works even when the answer
         * omits extendData; the fields inside are still null then.
         */
        private ExtendData extendData = new ExtendData();

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public ExtendData getExtendData() {
            return extendData;
        }

        public void setExtendData(ExtendData extendData) {
            this.extendData = extendData;
        }
    }

    /**
     * What the server adds about a user: fans count, position, and the asking user's relation to
     * them ("1" subscribed).
     */
    public static class ExtendData implements Serializable {
        private static final long serialVersionUID = 1L;

        private String fansCnt;
        /**
         * The names postion and relatoin must stay as written, since JSON mapping matches keys to
         * the setter names and a rename would stop those keys being read.
         */
        private String postion;
        private String relatoin;

        public String getFansCnt() {
            return fansCnt;
        }

        public void setFansCnt(String fansCnt) {
            this.fansCnt = fansCnt;
        }

        public String getPostion() {
            return postion;
        }

        public void setPostion(String postion) {
            this.postion = postion;
        }

        public String getRelatoin() {
            return relatoin;
        }

        public void setRelatoin(String relatoin) {
            this.relatoin = relatoin;
        }
    }
}
