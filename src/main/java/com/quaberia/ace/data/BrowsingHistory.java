/*
 * Stores the history as a JSON array of LiveInfo under one preference key. record reads the whole
 * list, edits it and writes it back, and list parses the stored array, which defaults to an empty
 * one when nothing is stored.
 */
package com.quaberia.ace.data;

import com.alibaba.fastjson.JSON;
import com.quaberia.ace.data.cell.LiveInfo;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.common.PrefsUtils;

import java.util.List;

/**
 * 浏览记录: the anchors of the rooms the user entered, newest first, each anchor once; kept in the
 * preferences on the device.
 */
public class BrowsingHistory {

    private static final String HISTORY_KEY = "browsing_history";

    /**
     * Puts the room's anchor first, dropping their earlier entry.
     */
    public static void record(LiveInfo info) {
        List<LiveInfo> list = list();
        // Walking backwards keeps the indexes valid while removing, and it removes every earlier
        // entry with this user id, duplicates included.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getUserId().equals(info.getUserId())) {
                list.remove(i);
            }
        }
        list.add(0, info);
        PrefsUtils.put(BaseApplication.getInstance(), HISTORY_KEY, JSON.toJSONString(list));
    }

    public static List<LiveInfo> list() {
        String json = (String) PrefsUtils.get(BaseApplication.getInstance(), HISTORY_KEY, "[]");
        return JSON.parseArray(json, LiveInfo.class);
    }
}
