/*
 * Collects the OS name, release and device model into a new JSON object on each call, so a caller
 * may add to it without touching others.
 */
package com.quaberia.libs.ui.base;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;

/**
 * The client description sent as "basicData" with every live message.
 */
public class BasicData {

    public static JSONObject formatJson() {
        JSONObject json = new JSONObject();
        json.put("os", "android");
        json.put("osVersion", Build.VERSION.RELEASE);
        json.put("model", Build.MODEL);
        return json;
    }
}
