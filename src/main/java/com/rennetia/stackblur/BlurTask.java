/*
 * Wraps one call to NativeBlurProcess.functionToBlur as a Callable so an executor can run it; the
 * bitmap, size, radius and thread count given to the constructor pass through unchanged.
 */
package com.rennetia.stackblur;

import android.graphics.Bitmap;

import com.quaberia.libs.common.AceLog;

import java.util.concurrent.Callable;

class BlurTask implements Callable< Void > {
	
    private final Bitmap bitmap;
    private final int width;
    private final int height;
    private final int radius;
    private final int threadCount;

    public BlurTask( Bitmap bitmap, int width, int height, int radius, int threadCount ) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.threadCount = threadCount;
    }

    public Void runBlur(){
		
        // Exceptions are logged and swallowed, so call() returns null whether or not the blur
        // succeeded; Errors are not caught and still propagate.
        try{
        	NativeBlurProcess.functionToBlur(bitmap, this.width, this.height, this.radius, this.threadCount);
		}catch(Exception e){
			AceLog.logError("NativeBlurProcess"," FUNCTIONTOBLUR ERROR");
		}
        return null;
    }

    @Override
    public Void call() {
        return runBlur();
    }

}
