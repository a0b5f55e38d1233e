/*
 * Callback that CameraManager invokes when opening the camera or starting its preview throws.
 */
package com.quaberia.ace.core.camera;

/**
 * 相机打开失败监听接口
 */
public interface CameraFailedListener {
    void onCameraFailed();
}
