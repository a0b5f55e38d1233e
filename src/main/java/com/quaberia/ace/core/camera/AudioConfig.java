/*
 * Gathers audio settings for the device. The output sample rate and frames per buffer come from
 * AudioManager properties on API 17 and later, otherwise from the defaults 44100 and 256. It also
 * records whether the low-latency audio feature is present. findSupportedSampleRate separately
 * probes whether a mono 16-bit recorder can be opened at 44100 Hz or 8000 Hz.
 */
package com.quaberia.ace.core.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

@SuppressLint("NewApi")
class AudioConfig {
  private static final int defaultSampleRate = 44100;
  private static final int defaultBufferSize = 256;

  private int sampleRate;
  private int framesPerBuffer;
  private boolean lowLatency;

  private AudioConfig(Context context) {
    final AudioManager audioManager =
      (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    sampleRate = defaultSampleRate;
    framesPerBuffer = defaultBufferSize;

    // The two properties are read only from API 17 onward; on older devices the defaults stay. A
    // property that is present but not numeric makes parseInt throw NumberFormatException out of
    // the constructor.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      String sr = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
      if (sr != null) {
        sampleRate = Integer.parseInt(sr);
      }
      String bs = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
      if (bs != null) {
        framesPerBuffer = Integer.parseInt(bs);
      }
    }

    lowLatency = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
  }

  /**
   * Tries 44100 and then 8000 in that order. A rate is accepted only if getMinBufferSize takes it
   * and a voice-communication recorder built with that buffer size reaches STATE_INITIALIZED. The
   * probe recorder is released whether it initialized or not.
   */
  private int findSupportedSampleRate() {
    int rate = defaultSampleRate;

    List rates = Arrays.asList(new Integer[]{ 44100, 8000 });

    int i = 0;
    for (; i < rates.size(); i++) {
      try {
        // ERROR_BAD_VALUE means the rate is unsupported.
        int bufferSize = AudioRecord.getMinBufferSize(((Integer)rates.get(i)).intValue(), AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

        if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
          continue;
        }

        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, ((Integer)rates.get(i)).intValue(), AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);

        if ((recorder == null) || (recorder.getState() != AudioRecord.STATE_INITIALIZED)) {
          recorder.release();
        } else {
          recorder.release();
          return ((Integer)rates.get(i)).intValue();
        }
      }
      catch (IllegalArgumentException e)
      {
        e.printStackTrace();
      }
    }

    // Reached when no rate passes, so the result is 44100 both when 44100 works and when nothing
    // works.
    return rate;
  }

  private boolean hasLowLatency() {
    return lowLatency;
  }

  private int getFramesPerBuffer() {
    return framesPerBuffer;
  }
}
