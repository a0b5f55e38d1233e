package com.umeng.analytics;

/**
 * Stand-in for Umeng analytics' agent (the served 6.0.1 lacks the members the app calls): it keeps
 * the value and sends nothing.
 */
public class MobclickAgent {
    static boolean activityDurationTrack = true;

    public static void openActivityDurationTrack(boolean open) {
        activityDurationTrack = open;
    }
}
