/*
 * Wraps one private SharedPreferences file named by PREFS_NAME. Every method opens that file by
 * name, and every write goes through EditorCompat.applyEditor. put chooses the typed setter from
 * the value's runtime class, and get chooses the typed getter from the default's class. To read a
 * key back, pass a default of the same type that put stored.
 */
package com.quaberia.libs.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PrefsUtils {
    /**
     * Renaming this switches to a different file; existing entries stay in the old one.
     */
    public static final String PREFS_NAME = "share_datas";

    /**
     * 清除所有数据
     */
    public static void clearAll(Context context){
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // clear empties the file once this edit is applied, including keys written outside this
        // class.
        editor.clear();
        EditorCompat.applyEditor(editor);
    }

    /**
     * 清除指定数据
     */
    public static void remove(Context context,String key){
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        EditorCompat.applyEditor(editor);
    }

    /**
     * 存储数据 int boolean String long float五类，其他类型按toString存储
     */

    public static void put(Context context, String key, Object object) {
        SharedPreferences settings = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // Checked in this order; any other type, such as a Double 1.5, falls to the last branch
        // and is stored as the String "1.5", so it must be read back with a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        EditorCompat.applyEditor(editor);
    }


    /**
     * 读取数据int boolean String long float五类，其他类型返回null
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);

        // The default's class selects the getter: get(ctx, "start_id", 0) returns an Integer,
        // while a null default or one of any other type returns null without reading the file.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }


    /**
     * 读取所有数据
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Returns every entry in the file, keyed by name, with values in their stored types.
        return sp.getAll();
    }


    /**
     * contains方法
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }
}
