/*
 * Parsed answer of the audience-list request, filled through the setters by JSON mapping; the
 * counts stay null when the answer omits them.
 */
package com.quaberia.ace.net.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间观众: one page of the audience, how many watch (memberSize) and the show's praises
 * (supportCnt).
 */
public class AudienceResult extends BaseResult {

    /**
     * Starts as an empty list so an answer without memberList still gives callers a list to
     * iterate.
     */
    private List<MemberListEntity> memberList = new ArrayList<MemberListEntity>();
    /**
     * Counts are kept as strings; callers convert them if they need numbers.
     */
    private String memberSize;
    private String supportCnt;

    /**
     * Returns the held list itself, not a copy, so changes through it change this result.
     */
    public List<MemberListEntity> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListEntity> memberList) {
        this.memberList = memberList;
    }

    public String getMemberSize() {
        return memberSize;
    }

    public void setMemberSize(String memberSize) {
        this.memberSize = memberSize;
    }

    public String getSupportCnt() {
        return supportCnt;
    }

    public void setSupportCnt(String supportCnt) {
        this.supportCnt = supportCnt;
    }

    /**
     * One member of the audience.
     */
    public static class MemberListEntity {
        private String userId;
        private String profile;
        private String sex;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
