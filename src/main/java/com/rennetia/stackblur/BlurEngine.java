/*
 * Bitmap blur contract whose implicitly static fields build one fixed-size thread pool, with a
 * thread per available processor, shared by every implementer.
 */
package com.rennetia.stackblur;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

interface BlurEngine
{
    static final int processorCount = Runtime.getRuntime().availableProcessors();
    static final ExecutorService blurExecutor = Executors.newFixedThreadPool( processorCount );

    Bitmap blur( Bitmap original, float radius );
}
