/*
 * Formats a number of seconds as hh:mm:ss.
 */
package com.quaberia.libs.common;

import java.util.Locale;

public class TimeUtils {

    /**
     * A number of seconds as hours, minutes and seconds, e.g. 3725 gives "01:02:05".
     */
    public static String formatDuration(int seconds) {
        // Hours are not capped at 24: 90000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
