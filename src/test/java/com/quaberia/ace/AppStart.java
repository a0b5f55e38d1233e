/*
 * Boots the app once and reports the screen it settles on, printing the screen's class and each
 * visible text on its own line.
 */
package com.quaberia.ace;

import android.app.Activity;

import com.quaberia.ace.ui.activity.launch.LaunchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the stand-in servers, boots the app from its launcher
 * under Robolectric, lets the main looper run and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startServers() throws Exception {
        // Run once, before the app starts, so it comes up against seed data.
        AppRun.servers();
    }

    @Test
    public void start() throws Exception {
        Activity screen = AppRun.launch(LaunchActivity.class);
        // Follows each redirect: the screen just opened is asked in turn what it opened, until one
        // opens nothing.
        for (Activity next = AppRun.next(screen); next != null; next = AppRun.next(screen)) {
            screen = next;
        }
        // One idle of the main looper, so posted work lands before the texts are read.
        AppRun.waitFor(() -> true);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppRun.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
