/*
 * Stores the chosen room's id, anchor id, anchor name and avatar, audience count and share picture
 * under PrefKeys entries through PreferenceUtils, and reads each one back as a String. The getters
 * return their empty default until set has run.
 */
package com.quaberia.ace.common;

import com.quaberia.libs.common.PrefKeys;

/**
 * The live room the user is in: kept in the preferences when the room is chosen, read by the room's
 * views and dialogs.
 */
public class RoomParams {

    /**
     * All six values are overwritten together, so values left from an earlier room never mix with
     * the new one.
     */
    public static void set(String roomId, String anchorId, String anchorName, String anchorAvatar,
                           String audienceCount, String shareImage) {
        put(PrefKeys.showId, roomId);
        put(PrefKeys.startId, anchorId);
        put(PrefKeys.liveNickName, anchorName);
        put(PrefKeys.proFile, anchorAvatar);
        put(PrefKeys.audienceCnt, audienceCount);
        put(PrefKeys.showImg, shareImage);
    }

    /**
     * A missing value is kept as "".
     */
    private static void put(String key, String value) {
        PreferenceUtils.putString(key, value == null ? "" : value);
    }

    /**
     * The cast holds because set only stores Strings and the default is a String too.
     */
    public static String getRoomId() {
        return (String) PreferenceUtils.get(PrefKeys.showId, "");
    }

    public static String getAnchorId() {
        return (String) PreferenceUtils.get(PrefKeys.startId, "");
    }

    public static String getAnchorName() {
        return (String) PreferenceUtils.get(PrefKeys.liveNickName, "");
    }

    public static String getAnchorAvatar() {
        return (String) PreferenceUtils.get(PrefKeys.proFile, "");
    }

    public static String getAudienceCount() {
        return (String) PreferenceUtils.get(PrefKeys.audienceCnt, "");
    }

    public static String getShareImage() {
        return (String) PreferenceUtils.get(PrefKeys.showImg, "");
    }
}
