/*
 * Parsed subscribe list; each entry reuses every field of SearchResult.UserListEntity and adds
 * none, and the list starts empty so callers can iterate it without a null check.
 */
package com.quaberia.ace.net.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表: the users the asked user subscribes to
 */
public class MySubscribeListResult extends BaseResult {

    private List<MySubscribe> subscribeList = new ArrayList<MySubscribe>();

    public List<MySubscribe> getSubscribeList() {
        return subscribeList;
    }

    public void setSubscribeList(List<MySubscribe> subscribeList) {
        this.subscribeList = subscribeList;
    }

    public static class MySubscribe extends SearchResult.UserListEntity {
    }
}
