package com.quaberia.ace.common;

import com.alibaba.fastjson.JSON;
import com.quaberia.ace.net.parser.GiftListResult.GiftListEntity;

import java.util.List;

/**
 * The gift list version the server named at start, and the gift list kept for it.
 */
public class GiftVersionStore {

    private static final String VERSION_KEY = "gift_ver";
    private static final String GIFT_LIST_KEY = "gift_list";

    public static void update(String giftVer) {
        PreferenceUtils.putString(VERSION_KEY, giftVer);
    }

    /**
     * The kept gifts, null when none are kept.
     */
    public static List<GiftListEntity> getGiftList() {
        return JSON.parseArray((String) PreferenceUtils.get(GIFT_LIST_KEY, ""), GiftListEntity.class);
    }
}
