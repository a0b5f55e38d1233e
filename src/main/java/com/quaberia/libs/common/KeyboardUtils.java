/*
 * Shows and hides the soft keyboard through InputMethodManager and keeps the keyboard's last known
 * height in preferences. showKeyboard requests focus for the view first, since the input method
 * opens for the focused view.
 */
package com.quaberia.libs.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard: showing it for a view, hiding it, and its height as last seen (the panels that
 * stand in for it take that height).
 */
public class KeyboardUtils {

    private static final String KEYBOARD_HEIGHT_KEY = "keyboard_height";

    public static void showKeyboard(View view, Context context) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the window will do, because only its window token is used.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 250 dp until the keyboard was seen.
     */
    public static int getKeyboardHeight(Context context) {
        // The 250 dp default is converted to pixels for this device, e.g. 750 on a screen with
        // density 3.
        return (Integer) PrefsUtils.get(context, KEYBOARD_HEIGHT_KEY, ToastUtils.dpToPx(context, 250f));
    }

    public static void setKeyboardHeight(Context context, int height) {
        PrefsUtils.put(context, KEYBOARD_HEIGHT_KEY, height);
    }
}
