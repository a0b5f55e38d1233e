package com.quaberia.ace.common;

/**
 * The gift list version the server named at start.
 */
public class GiftVersionStore {

    private static final String VERSION_KEY = "gift_ver";

    public static void update(String giftVer) {
        PreferenceUtils.putString(VERSION_KEY, giftVer);
    }
}
