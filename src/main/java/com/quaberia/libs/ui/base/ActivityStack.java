/*
 * Lazily created singleton listing live activities in creation order, so finishAllActivities can
 * close every screen from anywhere in the app.
 */
package com.quaberia.libs.ui.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, in the order they were created. BaseActivity adds and removes
 * itself.
 */
public class ActivityStack {

    private static ActivityStack instance;

    private final List<Activity> activities = new ArrayList<Activity>();

    /**
     * synchronized so that two first callers cannot create two stacks.
     */
    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every tracked activity, newest first.
     */
    public void finishAllActivities(Context context) {
        // finish only asks to close. Each onDestroy removal comes later, so this loop runs by
        // index over a list that does not change under it.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        // Removals arriving after the clear find nothing and change nothing.
        activities.clear();
    }
}
