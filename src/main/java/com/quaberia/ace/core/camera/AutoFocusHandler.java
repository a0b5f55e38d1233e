/*
 * Autofocus callback that sets the manager's autoFocusDone flag when a focus run ends, whether or
 * not focus succeeded. SensorHandler later clears that flag on movement.
 */
package com.quaberia.ace.core.camera;

import android.hardware.Camera;

class AutoFocusHandler implements Camera.AutoFocusCallback
{
  final CameraManager manager;

  AutoFocusHandler(CameraManager manager)
  {
    this.manager = manager;
  }

  public void onAutoFocus(boolean success, Camera camera)
  {
    this.manager.autoFocusDone = true;
  }
}
