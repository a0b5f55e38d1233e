/*
 * Carries one flag telling listeners whether the live room's soft keyboard has just been shown or
 * hidden; it is set once and never changes.
 */
package com.quaberia.ace.data.event;

/**
 * The soft keyboard of the live room came up (shown) or went away.
 */
public class InputStateEvent {

    private final boolean shown;

    public InputStateEvent(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return shown;
    }
}
