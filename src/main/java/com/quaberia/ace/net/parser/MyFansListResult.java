/*
 * Parsed fans list; each entry reuses every field of SearchResult.UserListEntity, and the list
 * starts empty so callers can iterate it without a null check.
 */
package com.quaberia.ace.net.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝列表: the users who subscribe to the asked user
 */
public class MyFansListResult extends BaseResult {

    private List<MyFansResult> fansList = new ArrayList<MyFansResult>();

    public List<MyFansResult> getFansList() {
        return fansList;
    }

    public void setFansList(List<MyFansResult> fansList) {
        this.fansList = fansList;
    }

    public static class MyFansResult extends SearchResult.UserListEntity {
    }
}
