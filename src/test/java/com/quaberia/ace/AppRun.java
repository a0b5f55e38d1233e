/*
 * Helpers that run the app under Robolectric on the test thread: servers resets shared state,
 * launch and next build screens through their whole lifecycle, waitFor pumps the main looper while
 * background network answers come in, and texts reads what a screen shows.
 */
package com.quaberia.ace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaberia.ace.stub.State;
import com.quaberia.ace.stub.StubServers;

import org.robolectric.Robolectric;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the app as a user would under Robolectric: the stand-in servers, the main looper, the
 * activities one screen opens.
 */
public class AppRun {

    /**
     * A fresh start: the stand-in servers back at their seed, and a new default EventBus (one whose
     * main-thread delivery an earlier test left queued when it ended delivers nothing more).
     */
    public static State servers() throws Exception {
        // Clearing the private static makes the next EventBus.getDefault build a new bus, dropping
        // earlier subscribers and their pending deliveries.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The State returned is the server data that tests read and change.
        return StubServers.reset();
    }

    /**
     * Lets the main looper run until the condition holds (network answers arrive on it), at most
     * ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Measured in wall-clock time, since answers come from real sockets and threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task queued on the main looper, including posted network results, before
            // the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Checked on the test thread after each idle. A condition that is already true returns
            // after a single idle, which is how () -> true drains the looper once.
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Gives background threads time to post more work between rounds.
            Thread.sleep(20);
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * The screen the given one opened last (started and made visible), or null.
     */
    public static Activity next(Activity from) throws Exception {
        // Robolectric removes the intent as it returns it, so repeated calls walk through the
        // started screens.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The intent must name its component, because the class is loaded from that name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The texts of the text views below root that show on the screen, in layout order.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<String>();
        // A view that is not VISIBLE, or has no area on screen, hides its whole subtree.
        if (root.getVisibility() != View.VISIBLE || !root.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        // Empty texts are skipped, so blank labels do not appear.
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth first, parent before children, which gives layout order.
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
