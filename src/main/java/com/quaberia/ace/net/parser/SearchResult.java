/*
 * Parsed user-search answer whose entry type, UserListEntity, is also the base of the hot, fans
 * and subscribe list entries, so changing its fields changes all of them.
 */
package com.quaberia.ace.net.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索用户结果
 */
public class SearchResult extends BaseResult {

    /**
     * Starts empty, so an answer without userList still yields a list to iterate rather than null.
     */
    private List<UserListEntity> userList = new ArrayList<UserListEntity>();

    public List<UserListEntity> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListEntity> userList) {
        this.userList = userList;
    }

    /**
     * One user of a user list: the relation lists' entries are the same.
     */
    public static class UserListEntity {
        /**
         * Every field is a string and stays null when the answer omits it.
         */
        private String userId;
        private String nickName;
        private String profile;
        private String signature;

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
    }
}
