/*
 * Orders camera sizes by width alone, ascending. Height is ignored, so 640x480 and 640x360 compare
 * as equal and keep their list order under the stable Collections.sort.
 */
package com.quaberia.ace.core.camera;

import android.hardware.Camera;

import java.util.Comparator;

public class SizeComparator implements Comparator {

    final CameraManager manager;

    public SizeComparator(CameraManager manager)
    {
        this.manager = manager;
    }
    public int compareSizes(Camera.Size s1, Camera.Size s2)
    {
        if (s1.width == s2.width) {
            return 0;
        }
        return s1.width > s2.width ? 1 : -1;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareSizes((Camera.Size)lhs, (Camera.Size)rhs);
    }
}
