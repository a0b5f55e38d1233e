/*
 * Saves SharedPreferences edits through Editor.apply, which is looked up once by reflection when
 * the class loads, and falls back to commit when the method is missing or the reflective call
 * fails.
 */
package com.quaberia.libs.common;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * sp查找apply方法
 */
class EditorCompat {
    /**
     * Resolved once during class initialization; null means apply was not found.
     */
    private static final Method APPLY_METHOD = findApplyMethod();

    private EditorCompat() {
    }

    private static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException ignored) {
            // fall through
        }
        return null;
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        try {
            if (APPLY_METHOD != null) {
                APPLY_METHOD.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException e) {
            // fall through
        } catch (IllegalAccessException e) {
            // fall through
        } catch (InvocationTargetException e) {
            // fall through
        }
        // Reached when APPLY_METHOD is null or invoke threw; commit writes synchronously.
        editor.commit();
    }
}
