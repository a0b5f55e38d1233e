/*
 * Forwards writes and reads to PrefsUtils with the BaseApplication instance as the context; get
 * returns the stored value or defaultObject, which callers cast to the type of their default.
 */
package com.quaberia.ace.common;

import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.common.PrefsUtils;

/**
 * PrefsUtils on the application's context, for callers that hold no context.
 */
public class PreferenceUtils {

    public static void putString(String key, String value) {
        PrefsUtils.put(BaseApplication.getInstance(), key, value);
    }

    public static Object get(String key, Object defaultObject) {
        return PrefsUtils.get(BaseApplication.getInstance(), key, defaultObject);
    }
}
