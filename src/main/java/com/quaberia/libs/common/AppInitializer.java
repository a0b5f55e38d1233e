/*
 * Creates the message and read folders under the app's files folder and makes sure the cache
 * folder exists, keeping the first two in static fields for the path getters. initialize must run
 * before getMessageFileSavePath or getReadPath, which would otherwise dereference a null field.
 */
package com.quaberia.libs.common;

import android.content.Context;

import java.io.File;

/**
 * The app's folders: image cache, received message files and files being read. initialize creates
 * them at start.
 */
public class AppInitializer {

    private static File messageDir;
    private static File readDir;

    public static void initialize(Context context) {
        messageDir = new File(context.getFilesDir(), "message");
        readDir = new File(context.getFilesDir(), "read");
        messageDir.mkdirs();
        readDir.mkdirs();
        getCacheDirectory(context).mkdirs();
    }

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    public static String getMessageFileSavePath() {
        // The path ends with a separator, so callers can append a bare file name.
        return messageDir.getAbsolutePath() + File.separator;
    }

    public static String getReadPath() {
        return readDir.getAbsolutePath() + File.separator;
    }
}
