package com.quaberia.ace.common;

import com.quaberia.ace.net.service.ApiConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The links a shared live room points to.
 */
public class ShareUtils {

    /**
     * The room's share page: who shared which room, through which channel, with its picture (already
     * encoded).
     */
    public static String buildLink(String userId, String roomId, String channel, String image) {
        return ApiConfig.getBaseUrl() + "share?userId=" + userId + "&showId=" + roomId + "&channel=" + channel
                + "&img=" + image;
    }

    /**
     * The value encoded for a link's query, "" for null.
     */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
