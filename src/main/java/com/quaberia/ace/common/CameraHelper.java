/*
 * Turns a tap on the full-screen preview into one focus area in the camera's -1000..1000
 * coordinates and runs a single autofocus there; it also reports whether the device has a camera
 * flash. Callers pass the open Camera together with its current Parameters, which touchFocus
 * changes and then applies.
 */
package com.quaberia.ace.common;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.Collections;

/**
 * Camera steps the camera manager shares: focusing where the user tapped, the flash check.
 */
public class CameraHelper {

    /**
     * Half the side of the focus area, in the camera's -1000..1000 coordinates.
     */
    private static final int FOCUS_HALF = 100;

    /**
     * On a tap's release, focuses on the tapped spot of the full-screen preview. The preview is
     * shown turned 90 degrees, so the screen's y runs along the sensor's x and its x against the
     * sensor's y. Does nothing without an open camera or where the camera has no focus areas.
     */
    public static void touchFocus(MotionEvent event, Camera camera, Camera.Parameters params) {
        if (event.getAction() != MotionEvent.ACTION_UP || camera == null || params == null
                || params.getMaxNumFocusAreas() == 0) {
            return;
        }
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Example: a tap at y 960 on a 1920-pixel-tall screen gives 960 / 1920 * 2000 - 1000 = 0,
        // the centre of the sensor, and a tap at y 0 gives -1000.
        int x = (int) (event.getY() / metrics.heightPixels * 2000) - 1000;
        // This axis is inverted: x 0 at the left edge gives 1000, and the right edge gives -1000.
        int y = 1000 - (int) (event.getX() / metrics.widthPixels * 2000);
        // Clamping each edge keeps the 200-wide square inside the sensor range, so near an edge it
        // shrinks: x 950 gives left 850 and right 1000.
        Rect area = new Rect(clamp(x - FOCUS_HALF), clamp(y - FOCUS_HALF), clamp(x + FOCUS_HALF), clamp(y + FOCUS_HALF));
        params.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // Any running focus is cancelled before the new area is applied, then one autofocus starts
        // with no callback.
        camera.cancelAutoFocus();
        camera.setParameters(params);
        camera.autoFocus(null);
    }

    public static boolean isFlashSupported(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }
}
