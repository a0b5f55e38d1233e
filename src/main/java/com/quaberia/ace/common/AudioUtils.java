/*
 * Reads the device's native output sample rate from the AudioManager and falls back to 44100 Hz
 * when the property is absent, giving the recorder and the engine the same figure.
 */
package com.quaberia.ace.common;

import android.media.AudioManager;

/**
 * The device's audio figures the recorder and the engine share.
 */
public class AudioUtils {

    private static final int DEFAULT_SAMPLE_RATE = 44100;

    /**
     * The device's native output sample rate, or 44100 when it does not say.
     */
    public static int getSampleRate(AudioManager audioManager) {
        String rate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        return rate == null ? DEFAULT_SAMPLE_RATE : Integer.parseInt(rate);
    }
}
