/*
 * Opens an AudioRecord on start and runs a capture loop on its own thread that passes each filled
 * buffer to NovoAVEngine.pushAudioFrame. stop clears the volatile flag, joins the thread, then
 * stops and releases the recorder. Both methods are synchronized so they never interleave, and a
 * Recorder can be started again after it was stopped.
 */
package com.quaberia.ace.core.video;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.quaberia.ace.common.AudioUtils;

/**
 * The microphone's audio for the engine: while started, a thread reads mono 16-bit PCM at the
 * device's output sample rate and pushes each buffer to the engine.
 */
public class Recorder {

    private final AudioManager audioManager;
    private final NovoAVEngine engine;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean recording;

    public Recorder(Context context, NovoAVEngine engine) {
        this.engine = engine;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Does nothing while recording, or when the microphone cannot be opened.
     */
    public synchronized void start() {
        if (recording) {
            return;
        }
        int sampleRate = AudioUtils.getSampleRate(audioManager);
        // The buffer is the minimum size the platform accepts for these settings, and the loop
        // asks for that many bytes on every read.
        final int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // A recorder that failed to initialize is released at once, and recording stays false so
        // stop has nothing to do.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            return;
        }
        record.startRecording();
        audioRecord = record;
        recording = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                // recording is volatile so the loop sees the write made by stop. Reads that return
                // 0 or a negative error code are skipped.
                while (recording) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        engine.pushAudioFrame(buffer, read);
                    }
                }
            }
        }, "Recorder");
        thread.start();
    }

    /**
     * Waits for the reading thread to end, then releases the microphone.
     */
    public synchronized void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            // Joining before stop and release ensures the thread is no longer inside read when the
            // recorder is freed.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        thread = null;
    }
}
