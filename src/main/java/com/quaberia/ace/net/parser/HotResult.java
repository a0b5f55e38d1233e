/*
 * Parsed hot-list answer holding two parallel lists that callers must read together by index; the
 * setters let JSON mapping fill them, and both start empty so neither is null unless a setter is
 * given null.
 */
package com.quaberia.ace.net.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门直播: the live rooms (dataList) and their anchors (userList), index i of each about the same
 * room.
 */
public class HotResult extends BaseResult {

    private List<Data> dataList = new ArrayList<Data>();
    /**
     * userList.get(i) belongs with dataList.get(i); a caller walking both must stop at the shorter
     * list, or get will throw IndexOutOfBoundsException.
     */
    private List<User> userList = new ArrayList<User>();

    public List<Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    /**
     * One room: its show id, title, the anchor's position and how many watch it.
     */
    public static class Data {
        private String showId;
        private String title;
        /**
         * position and memberCnt are kept as received strings; memberCnt must be parsed before any
         * arithmetic.
         */
        private String position;
        private String memberCnt;

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getMemberCnt() {
            return memberCnt;
        }

        public void setMemberCnt(String memberCnt) {
            this.memberCnt = memberCnt;
        }
    }

    /**
     * The anchor of a room and the room's cover image (showImg).
     */
    public static class User extends SearchResult.UserListEntity {
        /**
         * The only field added to the inherited user fields (userId, nickName, profile,
         * signature), so a User can go wherever a UserListEntity is expected.
         */
        private String showImg;

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }
    }
}
