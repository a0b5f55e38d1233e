/*
 * Decodes images from file paths at a reduced size and reads their EXIF orientation as a rotation
 * in degrees.
 */
package com.quaberia.libs.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Reading pictures from files.
 */
public class ImageUtils {

    /**
     * Decodes the picture at path keeping every scale-th pixel each way; null if it is unreadable.
     */
    public static Bitmap decodeSampledBitmap(String path, int scale) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of two: scale 4 gives a quarter of the
        // width and height, and 1 or less decodes at full size.
        opts.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * 读取图片的旋转角度(EXIF): 0, 90, 180 or 270
     */
    public static int readPictureDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            // A file whose EXIF data cannot be read is treated as unrotated.
            e.printStackTrace();
        }
        return 0;
    }
}
