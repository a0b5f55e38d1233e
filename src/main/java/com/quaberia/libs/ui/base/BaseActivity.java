/*
 * Screens get tracking and hooks from onCreate and onDestroy, so subclasses must call through to
 * super for ActivityStack to stay in step.
 */
package com.quaberia.libs.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens: tracked by ActivityStack, with a status-bar hook and redirects.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered right after super.onCreate, so a screen is listed before any of its own setup
        // runs.
        ActivityStack.getInstance().add(this);
        // Runs inside super.onCreate, so in a subclass that calls super first it runs before the
        // rest of that subclass's onCreate.
        setStatusBar();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, while the activity is still whole.
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    /**
     * Called from onCreate; screens that draw under the status bar override it.
     */
    public void setStatusBar() {
    }

    /**
     * Opens the given screen and closes this one.
     */
    public void redirectClose(Class<?> target) {
        startActivity(new Intent(this, target));
        // Starting first and then finishing leaves the target in place of this screen.
        finish();
    }
}
