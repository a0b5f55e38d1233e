package com.quaberia.libs.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

    /**
     * Seconds carry into minutes and minutes into hours; hours do not wrap.
     */
    @Test
    public void durationsShowHoursMinutesAndSeconds() {
        assertEquals("00:00:00", TimeUtils.formatDuration(0));
        assertEquals("00:00:59 00:01:00", TimeUtils.formatDuration(59) + " " + TimeUtils.formatDuration(60));
        assertEquals("01:02:05", TimeUtils.formatDuration(3725));
        assertEquals("100:00:00", TimeUtils.formatDuration(360000));
    }
}
