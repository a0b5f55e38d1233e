/*
 * Installs itself as the default uncaught-exception handler and keeps the handler it replaces. On
 * a crash it appends a header with the time and thread name plus the stack trace to crash.log,
 * then passes the same exception on so the usual crash handling still runs.
 */
package com.quaberia.libs.common;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception to crash.log in the app's files folder, then hands it to the
 * handler that was in place before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final File logFile;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.logFile = new File(context.getFilesDir(), "crash.log");
        this.previous = previous;
    }

    public static void init(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(context, Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The file is opened in append mode, so earlier crashes are kept; each entry starts with
        // the time in milliseconds and the thread name.
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            writer.println(System.currentTimeMillis() + " " + thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            AceLog.logErrorException("CrashHandler", e);
        }
        // With no earlier handler, the exception stops here after being logged.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
