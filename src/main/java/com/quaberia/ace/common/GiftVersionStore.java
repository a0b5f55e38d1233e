/*
 * Keeps the gift list in the preferences together with the version it belongs to, so GiftApi is
 * asked only when the server names a different version. update runs at start, and getGiftList
 * reads whatever was last stored.
 */
package com.quaberia.ace.common;

import com.alibaba.fastjson.JSON;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.GiftListResult;
import com.quaberia.ace.net.parser.GiftListResult.GiftListEntity;
import com.quaberia.ace.net.service.GiftApi;

import java.util.List;

/**
 * The gift list version the server named at start, and the gift list kept for it.
 */
public class GiftVersionStore {

    private static final String VERSION_KEY = "gift_ver";
    private static final String GIFT_LIST_KEY = "gift_list";

    /**
     * Fetches the gifts of that version unless the kept list is of it; the version is kept with
     * the list, so a failed fetch is tried again at the next start.
     */
    public static void update(final String giftVer) {
        // A null version, or one equal to the stored version, means the kept list is current.
        if (giftVer == null || giftVer.equals(PreferenceUtils.get(VERSION_KEY, ""))) {
            return;
        }
        GiftApi.getGiftList(giftVer, new ResultCallback<GiftListResult>() {
            @Override
            public void onSuccess(GiftListResult result) {
                // The list is written before the version, so the version is stored only after its
                // list has been saved.
                PreferenceUtils.putString(GIFT_LIST_KEY, JSON.toJSONString(result.getGiftList()));
                PreferenceUtils.putString(VERSION_KEY, giftVer);
            }
        });
    }

    /**
     * The kept gifts, null when none are kept.
     */
    public static List<GiftListEntity> getGiftList() {
        return JSON.parseArray((String) PreferenceUtils.get(GIFT_LIST_KEY, ""), GiftListEntity.class);
    }
}
