/*
 * Drives one camera preview and one encoding session. The constructor builds the engine, its
 * recorder and a CameraManager bound to the preview view. startPreview opens the camera, attaches
 * the shared preview callback and then starts encoding at the preview size. The started flag turns
 * startEncoding into a no-op until resetEngine clears it. stopRecording tears down recorder,
 * camera, then engine, and release nulls the camera, so no camera method may be called after it.
 */
package com.quaberia.ace.core.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.quaberia.ace.common.AudioUtils;
import com.quaberia.ace.core.video.NovoAVEngine;
import com.quaberia.ace.core.video.Recorder;
import com.quaberia.libs.BaseApplication;

/**
 * Links one camera preview to an encoding engine and its recorder; the started flag allows only
 * one engine session at a time.
 */
@SuppressLint("NewApi")
public class VideoManager {
    private static final String TAG = "VideoManager";

    private AudioManager audioManager;
    /**
     * Package-visible so CameraPreviewCallback can read it per frame; it is null after a
     * successful stop until startEncoding builds a new engine.
     */
    NovoAVEngine engine = null;
    private Recorder recorder = null;
    private CameraManager camera = null;
    private CameraPreviewCallback previewCallback = null;
    private Context context;
    /**
     * True from a startEncoding run until the next resetEngine; it keeps the engine from being
     * started twice.
     */
    private boolean started;

    public VideoManager(SurfaceView preview) {
        // This single callback instance is reused by startPreview and switchCamera.
        previewCallback = new CameraPreviewCallback(this);
        context = BaseApplication.getInstance().getApplicationContext();
        engine = new NovoAVEngine();
        recorder = new Recorder(context, engine);
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        camera = new CameraManager();
        camera.setSurfaceView(preview);
    }

    /**
     * The engine is dropped only when stop() returns true, but started is cleared regardless. If
     * stop returned false, the next startEncoding reinitializes the old engine.
     */
    private void resetEngine() {
        if (engine.stop()) {
            engine = null;
        }
        started = false;
    }

    /**
     * The null check is needed because resetEngine calls engine.stop() directly.
     */
    private void releaseEngine() {
        if (engine != null) {
            resetEngine();
        }
    }

    private void startRecorder() {
        if (recorder != null) {
            recorder.start();
        }
    }

    private void stopRecorder() {
        if (recorder != null) {
            recorder.stop();
        }
    }

    /**
     * Maps the camera id to the engine rotation: back camera 90, front 270. Any other id leaves
     * the rotation unchanged.
     */
    private void applyRotation() {
        switch (camera.getCameraId()) {
            case Camera.CameraInfo.CAMERA_FACING_BACK:
                engine.setRotation(90);
                break;
            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                engine.setRotation(270);
                break;
            default:
                break;
        }
    }

    public void stopPreview() {
        camera.stopPreview();
    }

    /**
     * The preview size is read only after the camera is opened and previewing, and it becomes the
     * encoding size.
     */
    public void startPreview(int cameraId, String url, SurfaceHolder holder) {
        camera.openCamera(cameraId);
        camera.startPreview(holder, previewCallback);
        startEncoding(url, camera.getPreviewSize());
    }

    public void onTouchEvent(MotionEvent event) {
        camera.onTouchFocus(event);
    }

    /**
     * Rotation is reapplied to the running engine because the new camera may face the other way;
     * encoding itself is not restarted.
     */
    public void switchCamera(SurfaceHolder holder) {
        camera.switchCamera();
        camera.startPreview(holder, previewCallback);
        applyRotation();
    }

    /**
     * Resumes rather than opens the camera and attaches a fresh callback. startRecorder runs even
     * when startEncoding skipped because started was already true.
     */
    public void restartPreview(SurfaceHolder holder, String url) {
        camera.resumeCamera();
        camera.startPreview(holder, new CameraPreviewCallback(this));
        startEncoding(url, camera.getPreviewSize());
        startRecorder();
    }

    /**
     * A null listener is ignored, so whatever CameraManager already held stays in place.
     */
    public void setListener(CameraFailedListener listener) {
        if (listener != null) {
            camera.setCameraFailedListener(listener);
        }
    }

    /**
     * Does nothing while started is true. After stopRecording dropped the engine, a new engine and
     * a recorder for it take its place. Capture size is width x height and output size is the
     * two swapped, e.g. a 640x480 preview gives capture "640x480" and output "480x640". The
     * key-frame interval equals the frame rate of 24.
     */
    public void startEncoding(String url, Camera.Size previewSize) {
        if (!started) {
            if (engine == null) {
                engine = new NovoAVEngine();
                recorder = new Recorder(context, engine);
            }
            String resolutionMain = previewSize.width + "x" + previewSize.height;
            String resolutionSub = previewSize.height + "x" + previewSize.width;
            engine.init();
            engine.setCaptureSize(resolutionMain);
            engine.setOutputSize(resolutionSub);
            engine.setBitRate(600);
            engine.SetMaxBitRate(800);
            engine.SetMinBitRate(600);
            engine.SetFrameRate(24);
            engine.SetKeyFrameInt(24);
            engine.SetPrintLogAndSave(true, true);
            engine.SetLogLevel(NovoAVEngine.DEFAULT_LOG_LEVEL);
            engine.SetOutputURL(url);
            // Rotation is set before start() so the stream begins oriented for the current camera.
            applyRotation();
            engine.SetAudioBitrate(96);
            engine.SetAudioChannels(1);
            // The audio sample rate is taken from the device AudioManager through AudioUtils, with
            // a single channel.
            engine.SetAudioSamplerate(AudioUtils.getSampleRate(audioManager));
            engine.start();
            // Set only after start() has been called, so a later startEncoding returns at once
            // until resetEngine runs.
            started = true;
            startRecorder();
        }
    }

    public void setMuted(boolean isChecked) {
        if (engine != null) {
            engine.setMute(isChecked);
        }
    }

    public void pausePreview() {
        camera.onPause();
    }

    /**
     * Releases only the camera; the engine and recorder keep running, and exceptions are printed,
     * not thrown.
     */
    public void stopCapture() {
        try {
            camera.stopPreview();
            camera.releaseCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An exception in any step skips the remaining ones; for example, a failing releaseCamera
     * leaves started true.
     */
    public void stopRecording() {
        try {
            stopRecorder();
            camera.stopPreview();
            camera.releaseCamera();
            resetEngine();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the engine before the recorder, the reverse of stopRecording, then nulls the callback
     * and the camera.
     */
    public void release() {
        pausePreview();
        camera.setSurfaceView(null);
        camera.stopPreview();
        camera.detachPreviewDisplay();
        camera.releaseCamera();
        releaseEngine();
        stopRecorder();
        if (previewCallback != null) {
            previewCallback = null;
        }
        if (camera != null) {
            camera = null;
        }
    }

    public int getCameraId() {
        return camera.getCameraId();
    }

    public void toggleFlash() {
        camera.toggleFlash();
    }

}
