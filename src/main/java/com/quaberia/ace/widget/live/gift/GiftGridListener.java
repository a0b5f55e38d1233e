/*
 * Callback a GiftGridView uses to report a checked gift tile upward.
 */
package com.quaberia.ace.widget.live.gift;

public interface GiftGridListener {
    void onGiftChecked(GiftCheckButton giftCheckButton, boolean checked);
}
