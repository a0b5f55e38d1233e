package com.quaberia.ace.core.video;

/**
 * Stand-in for the live encoder and streaming engine (a native device library, not served by any
 * registry). It keeps the settings it is given and, while started, counts the video frames and the
 * audio bytes pushed to it; it encodes nothing and streams nowhere.
 */
public class NovoAVEngine {

    public static final int DEFAULT_LOG_LEVEL = 3;

    public String captureSize;
    public String outputSize;
    public String outputUrl;
    public int bitRate, maxBitRate, minBitRate, frameRate, keyFrameInterval, logLevel, rotation;
    public int audioBitrate, audioChannels, audioSampleRate;
    public boolean started, muted;
    public int videoFrames;
    public long audioBytes;

    /**
     * Clears the settings of an earlier run.
     */
    public void init() {
        captureSize = outputSize = outputUrl = null;
        videoFrames = 0;
        audioBytes = 0;
    }

    public void setCaptureSize(String size) {
        captureSize = size;
    }

    public void setOutputSize(String size) {
        outputSize = size;
    }

    public void setBitRate(int kbps) {
        bitRate = kbps;
    }

    public void SetMaxBitRate(int kbps) {
        maxBitRate = kbps;
    }

    public void SetMinBitRate(int kbps) {
        minBitRate = kbps;
    }

    public void SetFrameRate(int fps) {
        frameRate = fps;
    }

    public void SetKeyFrameInt(int frames) {
        keyFrameInterval = frames;
    }

    public void SetPrintLogAndSave(boolean print, boolean save) {
    }

    public void SetLogLevel(int level) {
        logLevel = level;
    }

    public void SetOutputURL(String url) {
        outputUrl = url;
    }

    public void setRotation(int degrees) {
        rotation = degrees;
    }

    public void SetAudioBitrate(int kbps) {
        audioBitrate = kbps;
    }

    public void SetAudioChannels(int channels) {
        audioChannels = channels;
    }

    public void SetAudioSamplerate(int rate) {
        audioSampleRate = rate;
    }

    public synchronized void start() {
        started = true;
    }

    /**
     * True when a running engine stopped.
     */
    public synchronized boolean stop() {
        boolean wasStarted = started;
        started = false;
        return wasStarted;
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    public synchronized void pushVideoFrame(byte[] frame) {
        if (started) {
            videoFrames++;
        }
    }

    /**
     * Takes the first length bytes of the buffer, 16-bit PCM.
     */
    public synchronized void pushAudioFrame(byte[] buffer, int length) {
        if (started) {
            audioBytes += length;
        }
    }
}
