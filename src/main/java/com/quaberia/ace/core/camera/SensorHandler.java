/*
 * Listens for sensor events and measures how much each of the first three values changed since the
 * previous event. When any axis moves more than 0.5 after a focus run has finished, it clears the
 * manager's autoFocusDone flag. Every reading is written back into the manager's last fields.
 */
package com.quaberia.ace.core.camera;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.quaberia.libs.common.AceLog;

class SensorHandler implements SensorEventListener
{
  final CameraManager manager;

  SensorHandler(CameraManager manager)
  {
    this.manager = manager;
  }

  public void onAccuracyChanged(Sensor sensor, int accuracyChanged)
  {
  }

  public void onSensorChanged(SensorEvent event)
  {
    if (this.manager.firstSensorEvent) {
      this.manager.firstSensorEvent = false;
    }

    float x = event.values[0];
    float y = event.values[1];
    float z = event.values[2];

    // On the first event, the stored values are seeded with the current ones, so every delta is 0
    // and nothing is cleared.
    if (!this.manager.sensorInitialized) {
      this.manager.lastX = x;
      this.manager.lastY = y;
      this.manager.lastZ = z;
      this.manager.sensorInitialized = true;
    }

    float deltaX = Math.abs(this.manager.lastX - x);
    float deltaY = Math.abs(this.manager.lastY - y);
    float deltaZ = Math.abs(this.manager.lastZ - z);

    // Example: lastX 1.0 and x 1.6 give deltaX 0.6 > 0.5, so a set flag is cleared. The Y and Z
    // checks then see false and log nothing for this event.
    if ((deltaX > 0.5D) && (this.manager.autoFocusDone)) {
    	 this.manager.autoFocusDone = false;
      AceLog.logVerbose("CameraManager", "deltaX...");
    }
    if ((deltaY > 0.5D) && (this.manager.autoFocusDone)) {
    	 this.manager.autoFocusDone = false;
      AceLog.logVerbose("CameraManager", "deltaY...");
    }
    if ((deltaZ > 0.5D) && (this.manager.autoFocusDone)) {
      this.manager.autoFocusDone = false;
      AceLog.logVerbose("CameraManager", "deltaZ...");
    }

    // Overwritten on every event, so deltas compare consecutive events, not the reading taken when
    // focus finished.
    this.manager.lastX = x;
    this.manager.lastY = y;
    this.manager.lastZ = z;
  }
}
