package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics' settings (the served 6.0.1 lacks these members): it keeps the
 * values and sends nothing.
 */
public class AnalyticsConfig {
    static String appKey;
    static boolean encrypt;

    public static void setAppkey(Context context, String key) {
        appKey = key;
    }

    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }
}
