/*
 * Drives the legacy android.hardware.Camera for a front or back preview. openCamera releases any
 * open camera, opens the requested one and sets the preview size, focus mode, NV21 format, fps
 * range and a 90 degree display orientation. startPreview then attaches a surface holder and
 * queues frame buffers. setSurfaceView must be called before openCamera, because the preview size
 * is chosen from the view's dimensions. Any failure while opening or starting is caught and
 * reported only through the CameraFailedListener. Package-level fields are shared with the handler
 * classes in this package. Teardown goes stopPreview, then releaseCamera.
 */
package com.quaberia.ace.core.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.SensorEventListener;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.quaberia.ace.common.CameraHelper;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.common.AceLog;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CameraManager {

  private static final String TAG = "CameraManager";

  /**
   * Defaults to the front camera. switchCamera, reopenCamera and resumeCamera read this field to
   * decide which camera to open.
   */
  private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;

  /**
   * 相机
   */
  Camera camera = null;
  private Camera.Parameters cameraParams;
  private Camera.Size previewSize;
  /**
   * Each startPreview with a callback queues three buffers of one frame each. previewBuffer keeps
   * only the last one allocated.
   */
  private final int bufferCount = 3;
  private byte[] previewBuffer;
  private SurfaceView surfaceView;
  private CameraFailedListener cameraFailedListener;

  private SizeComparator sizeComparator = new SizeComparator(this);

    /**
     * True until an open succeeds and true again after releaseCamera. resumeCamera reopens only
     * while it is true.
     */
    private boolean cameraReleased = true;

    /**
     * Torch state, reset to false on release and on switch, so the next toggleFlash turns the
     * torch on.
     */
    private boolean flashOn;


    private Context appContext;


  public CameraManager() {
    appContext = BaseApplication.getInstance().getApplicationContext();
  }

  public void onStart() {

  }

  public void onPause() {

  }
  // Picks the first size (sorted by width) wider than the minimum whose aspect ratio matches the surface; falls back to the last size checked
private Camera.Size chooseBestPreviewSize(List<Camera.Size> supportPreViewSize, int preViewMinWidth) {
    // Sorts the caller's list in place, ascending by width only.
    Collections.sort(supportPreViewSize, sizeComparator);

    int surfaceWidth = surfaceView.getWidth();
    int surfaceHeight = surfaceView.getHeight();
    // Height over width, because isAspectMatch uses the sensor's width over height with the
    // display turned 90 degrees.
    float surfaceRatio = surfaceHeight / (float) surfaceWidth;

    Camera.Size best = null;
    // Example: sizes 320x240, 640x480 and 1280x720 with a 1080x1920 surface give surfaceRatio
    // 1.78. 320x240 is not wider than 480, and 640x480 (1.33) misses the 0.2 tolerance. 1280x720
    // (1.78) matches and is returned. An empty list returns null.
    for (int i = 0; i < supportPreViewSize.size(); i++) {
      best = supportPreViewSize.get(i);

      if (best.width > preViewMinWidth && isAspectMatch(best, surfaceRatio)) {
        break;
      }
    }

    return best;
  }

  private boolean isAspectMatch(Camera.Size size, float surfaceRatio) {
    float sizeRatio = size.width / (float) size.height;
    // The tolerance is an absolute difference of 0.2 in width/height ratio, not a percentage.
    return Math.abs(sizeRatio - surfaceRatio) <= 0.2;
  }
  public void openCamera(int cameraId) {
    // Stops and releases any open camera first, so only one Camera instance is held at a time.
    if (this.camera != null) {
      this.stopPreview();
      this.releaseCamera();
    }

    try {
      camera = Camera.open(cameraId);
      // Set only after Camera.open returns, so a failed open keeps the previous id.
      this.cameraId = cameraId;
      cameraParams = camera.getParameters();
        // 480 is an exclusive lower bound on preview width.
        previewSize = chooseBestPreviewSize(cameraParams.getSupportedPreviewSizes(), 480);

      List<String> supportedFocusModes = cameraParams.getSupportedFocusModes();
      // Continuous-picture focus is set only when the camera lists it; otherwise the camera's
      // default focus mode stays.
      if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
        cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
      }
      cameraParams.setPreviewSize(previewSize.width, previewSize.height);
      cameraParams.setPreviewFormat(ImageFormat.NV21);
      List<int[]> supportedPreviewFpsRanges = cameraParams.getSupportedPreviewFpsRange();
        if (supportedPreviewFpsRanges != null) {
            // Uses the last range in the supported fps list as both the minimum and the maximum
            // bound source.
            int[] p = supportedPreviewFpsRanges.get(supportedPreviewFpsRanges.size() - 1);
            cameraParams.setPreviewFpsRange(p[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], p[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
      camera.setParameters(cameraParams);
      // Rotates only what the display shows; the NV21 bytes passed to a preview callback keep the
      // sensor's orientation.
      camera.setDisplayOrientation(90);

        // Cleared only on the success path, after the parameters have been accepted.
        cameraReleased = false;

    } catch (Throwable e) {
      e.printStackTrace();
      if (cameraFailedListener != null) {
        cameraFailedListener.onCameraFailed();
      }
    }
  }

  public void onTouchFocus(MotionEvent event) {
    CameraHelper.touchFocus(event, camera, cameraParams);
  }

  /**
   * Does nothing without an open camera.
   */
  public void startPreview(SurfaceHolder sh, Camera.PreviewCallback callback) {
    if (camera == null) {
      return;
    }
    try {
      camera.setPreviewDisplay(sh);
      if (callback != null) {
        // Each frame is of the preview size. NV21 uses 12 bits per pixel.
        final int width = previewSize.width;
        final int height = previewSize.height;
        // Example: a 640x480 preview gives 640 * 480 * 12 / 8 = 460800 bytes per buffer.
        int previewBufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
        for (int i = 0; i < bufferCount; i++) {
          previewBuffer = new byte[previewBufferSize];
          camera.addCallbackBuffer(previewBuffer);
        }
        // In buffered mode, frames are delivered only while queued buffers remain. The callback
        // must hand each buffer back with addCallbackBuffer, or delivery stops after three frames.
        camera.setPreviewCallbackWithBuffer(callback);
      }
      camera.startPreview();
    } catch (Throwable e) {
      e.printStackTrace();
      if (cameraFailedListener != null) {
        cameraFailedListener.onCameraFailed();
      }
    }
  }

  public void setSurfaceView(SurfaceView surfaceView) {
    this.surfaceView = surfaceView;
  }

  public void setCameraFailedListener(CameraFailedListener cameraFailedListener) {
    this.cameraFailedListener = cameraFailedListener;
  }

  // ----- zoom ----

  private void setZoomLevel(int newZoom) {

    // Reads the current parameters from the camera rather than cameraParams, so changes made
    // elsewhere are kept. Requires an open camera.
    Camera.Parameters params = camera.getParameters();
    params.setZoom(newZoom);
    camera.setParameters(params);
  }

  private void triggerAutoFocus() {
    if (camera != null) {
      // Completion goes to AutoFocusHandler, which sets autoFocusDone.
      camera.autoFocus(autoFocusCallback);
    }
  }

  private boolean isZoomSupported() {
    if (camera != null) {
      return camera.getParameters().isZoomSupported();
    }
    return false;
  }

  /**
   * Previous three sensor values, kept by SensorHandler to measure the change between consecutive
   * events.
   */
  float lastX;
  float lastY;
  float lastZ;
  boolean firstSensorEvent = true;
  /**
   * Set by AutoFocusHandler when a focus run ends. Cleared by SensorHandler when any axis changes
   * by more than 0.5.
   */
  boolean autoFocusDone;
  boolean sensorInitialized;
  private Camera.AutoFocusCallback autoFocusCallback = new AutoFocusHandler(this);
  private SensorEventListener sensorListener = new SensorHandler(this);
  /**
   * Ignored for camera id 1 and without an open camera. Switches between torch and off, tracking the
   * state in flashOn.
   */
  public synchronized void toggleFlash() {
      if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT || camera == null) {
          return;
      }
    // Flash support is looked up through the application's package manager on every toggle.
    if (CameraHelper.isFlashSupported(this.appContext.getPackageManager())) {
      Camera.Parameters p = camera.getParameters();
          AceLog.logVerbose("CameraManager", "isOpenFlash=" + flashOn);
          if (flashOn) {
            flashOn = false;
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
          } else {
            flashOn = true;
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
          }
          camera.setParameters(p);
    }

  }
  /**
   * Detaches the surface without stopping the preview; an IOException is swallowed.
   */
  public void detachPreviewDisplay() {
    if (camera != null) {
      try {
        camera.setPreviewDisplay(null);
      } catch (IOException e) {
        // ignored
      }
    }
  }

  public void stopPreview() {
    if (camera != null) {
      camera.addCallbackBuffer(null);
      // Removes the frame callback before stopping, so no buffered callback is left registered on
      // the stopped preview.
      camera.setPreviewCallbackWithBuffer(null);
      camera.stopPreview();
    }
  }

  public void releaseCamera() {
    if (camera != null) {
      flashOn = false;
      camera.release();
      // The Camera object is unusable after release, so both references are cleared; the null
      // checks on camera elsewhere depend on this.
      camera = null;
      cameraParams = null;
        cameraReleased = true;
    }
  }

  public void switchCamera() {
    // Any id other than the front one opens the front camera. openCamera releases the current
    // camera itself.
    if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    } else {
      openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }
    flashOn = false;
  }

    public void resumeCamera(){
        if (cameraReleased) {
            reopenCamera();
        }
    }

  /**
   * Switches to the other camera before starting the preview, so two calls in a row end on the
   * original camera.
   */
  public void restartPreview(SurfaceHolder holder, Camera.PreviewCallback previewCallback) {
    switchCamera();
    this.startPreview(holder, previewCallback);
  }

  public int getCameraId() {
    return cameraId;
  }

  /**
   * Only records the id. It takes effect on the next reopenCamera, or on resumeCamera if the
   * camera is released.
   */
  public void setCameraId(int cameraId) {
    this.cameraId = cameraId;
  }

  public void reopenCamera() {
    this.openCamera(this.cameraId);
  }

  public Camera.Size getPreviewSize() {
    return previewSize;
  }

  /**
   * Without an open camera, returns 0, the same value getZoom returns in that case.
   */
  public int getMaxZoom() {
    if (camera != null) {
      return camera.getParameters().getMaxZoom();
    }
    return 0;
  }

  public int getZoom() {
    if (camera != null) {
      int ret = camera.getParameters().getZoom();
      camera.getParameters().getZoomRatios();
      return ret;
    }
    return 0;
  }

}
