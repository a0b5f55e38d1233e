/*
 * Builds the shared link of a live room by appending the sharer, room, channel and picture as
 * query parameters to the room page, and URL-encodes values in UTF-8 for such links.
 */
package com.quaberia.ace.common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The links a shared live room points to.
 */
public class ShareUtils {

    /**
     * The page of a live room on the app's site, which the app's download page sits beside.
     */
    private static final String ROOM_PAGE = "http://www.app.example/mobile/live.html";

    /**
     * The room's page as shared: who shared which room, through which channel, with its picture
     * (already encoded).
     */
    public static String buildLink(String userId, String roomId, String channel, String image) {
        return ROOM_PAGE + "?userId=" + userId + "&showId=" + roomId + "&channel=" + channel + "&img=" + image;
    }

    /**
     * The value encoded for a link's query, "" for null.
     */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available on the Java platform, so this exception is not expected;
            // it is rethrown unchecked so that callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
