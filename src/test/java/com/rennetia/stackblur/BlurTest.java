/*
 * A 9×9 black bitmap with one white pixel at (4,4) is blurred with radius 2. Along row 4, red
 * falls from the centre to one and two pixels away, is still above zero at two, and is zero at
 * three, which is just outside the radius. The source bitmap must keep its white pixel, so blur
 * returns a new bitmap.
 */
package com.rennetia.stackblur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlurTest {

    private static Bitmap dotInTheMiddle() {
        Bitmap bitmap = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(4, 4, Color.WHITE);
        return bitmap;
    }

    @Test
    public void blurSpreadsABrightPixelLessWithDistanceAndKeepsTheOriginal() {
        Bitmap original = dotInTheMiddle();
        Bitmap blurred = new NativeBlurProcess().blur(original, 2);
        int centre = Color.red(blurred.getPixel(4, 4));
        int near = Color.red(blurred.getPixel(5, 4));
        int far = Color.red(blurred.getPixel(6, 4));
        assertTrue(centre > near && near > far && far > 0);
        assertEquals(0, Color.red(blurred.getPixel(7, 4)));
        assertEquals(Color.WHITE, original.getPixel(4, 4));
    }
}
