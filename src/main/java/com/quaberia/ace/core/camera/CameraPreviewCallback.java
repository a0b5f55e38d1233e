/*
 * Relays each camera preview frame to the owning VideoManager's engine, then hands the same buffer
 * back to the camera for refilling.
 */
package com.quaberia.ace.core.camera;

import android.hardware.Camera;

import com.quaberia.libs.common.AceLog;

class CameraPreviewCallback implements Camera.PreviewCallback {

    final VideoManager owner;

    CameraPreviewCallback(VideoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        AceLog.logVerbose(TAG, "onPreviewFrame");
        // owner.engine is read on every frame because the owner can set it to null.
        if (bytes != null && owner.engine != null) {
            owner.engine.pushVideoFrame(bytes);
        }
        camera.addCallbackBuffer(bytes);
    }

    private static final String TAG = "VideoManager";
}
