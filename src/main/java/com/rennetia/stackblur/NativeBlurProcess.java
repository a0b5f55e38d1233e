/*
 * Blurs a copy of a bitmap with a separable, linearly weighted box blur. blur hands the copy to
 * blurExecutor as one BlurTask. functionToBlur runs a row pass into a scratch array, then a column
 * pass back into the pixels, and weigh computes each output pixel. The work is width × height ×
 * (2·radius+1) samples per pass.
 */
package com.rennetia.stackblur;

import android.graphics.Bitmap;

import java.util.Collections;

/**
 * The stack blur. Its name stays from the native library it stood for; the blur itself is written
 * in Java here.
 */
class NativeBlurProcess implements BlurEngine {

    /**
     * Returns a blurred copy; the original is left as it is.
     */
    @Override
    public Bitmap blur(Bitmap original, float radius) {
        // A mutable ARGB_8888 copy, so that setPixels can write into it and every pixel is one
        // packed int.
        Bitmap output = original.copy(Bitmap.Config.ARGB_8888, true);
        try {
            blurExecutor.invokeAll(Collections.singletonList(
                    new BlurTask(output, output.getWidth(), output.getHeight(), (int) radius, processorCount)));
        } catch (InterruptedException e) {
            // The interrupt flag is set again so callers still see it, and the copy is returned as
            // it stands.
            Thread.currentThread().interrupt();
        }
        return output;
    }

    /**
     * Blurs the bitmap in place: each channel becomes the average of the pixels within radius,
     * weighted down linearly with distance, first along rows then along columns. Edge pixels
     * repeat past the border. A radius below 1 leaves the bitmap as it is.
     */
    static void functionToBlur(Bitmap bitmap, int width, int height, int radius, int threadCount) {
        // This also covers the float radius being truncated: 0.9 becomes 0 and returns here.
        if (radius < 1) {
            return;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Separate from pixels so the row pass never reads values it has already blurred.
        int[] rows = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row y runs from y·width with step 1 over width pixels.
                rows[y * width + x] = weigh(pixels, y * width, 1, width, x, radius);
            }
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Column x runs from x with step width over height pixels, reading the row-blurred
                // values.
                pixels[y * width + x] = weigh(rows, x, width, height, y, radius);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * The weighted average around index at of a line of count pixels starting at start, step
     * apart.
     */
    private static int weigh(int[] line, int start, int step, int count, int at, int radius) {
        long[] sums = new long[4];
        // The weights add up to (radius+1)², for example 4 when radius is 1.
        long total = 0;
        for (int i = -radius; i <= radius; i++) {
            // The index is clamped to 0..count-1, so near an edge the border pixel counts several
            // times.
            int pixel = line[start + Math.min(count - 1, Math.max(0, at + i)) * step];
            // The centre weighs radius+1, and each step out weighs one less, down to 1 at the
            // ends.
            int weight = radius + 1 - Math.abs(i);
            for (int c = 0; c < 4; c++) {
                // c runs 0..3 over the blue, green, red and alpha bytes, low to high, each
                // weighted.
                sums[c] += ((pixel >>> (c * 8)) & 0xff) * weight;
            }
            total += weight;
        }
        int result = 0;
        for (int c = 0; c < 4; c++) {
            // Adding total/2 rounds to the nearest value. For radius 1 and channel values 10, 20,
            // 30: (10 + 40 + 30 + 2) / 4 = 20.
            result |= (int) ((sums[c] + total / 2) / total) << (c * 8);
        }
        return result;
    }
}
