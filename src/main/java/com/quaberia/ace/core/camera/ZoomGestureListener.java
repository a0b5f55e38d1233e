/*
 * Pinch handler that steps the open camera's zoom by one level per scale event: in when the factor
 * is above 1, out when below, clamped to the range 0 to getMaxZoom. Returning true tells
 * ScaleGestureDetector the event was handled, so it resets its factor and each step compares with
 * the previous event.
 */
package com.quaberia.ace.core.camera;

import android.hardware.Camera;
import android.view.ScaleGestureDetector;

class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
  final CameraManager manager;

  ZoomGestureListener(CameraManager manager)
  {
    this.manager = manager;
  }

  public boolean onScale(ScaleGestureDetector detector)
  {
    // Reads the manager's camera field directly, so an open camera is required before any pinch.
    Camera.Parameters params = this.manager.camera.getParameters();
    if (params == null) {
      return false;
    }

    if (detector.getScaleFactor() > 1.0F)
    {
      // Example: zoom 30 with max 30 stays at 30, but the parameters are still written back and
      // true is returned.
      int newZoom = Math.min(params.getZoom() + 1, params.getMaxZoom());
      params.setZoom(newZoom);
      this.manager.camera.setParameters(params);

      return true;
    }
    if (detector.getScaleFactor() < 1.0F)
    {
      int newZoom = Math.max(params.getZoom() - 1, 0);
      params.setZoom(newZoom);
      this.manager.camera.setParameters(params);

      return true;
    }

    // A factor of exactly 1 changes nothing, and returning false lets the detector keep
    // accumulating movement.
    return false;
  }
}
