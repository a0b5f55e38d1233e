/*
 * Callback interface with one method for each screen broadcast: screen on, screen off, and user
 * present after unlock.
 */
package com.quaberia.ace.core.video;

/**
 * Told when the screen turns on or off and when the user unlocks it, while the live screen
 * listens for those broadcasts.
 */
public interface ScreenEventListener {

    void onScreenOn();

    void onScreenOff();

    void onUserPresent();
}
