/*
 * Callback GiftView uses to report a checked gift tile; GiftDialog implements it.
 */
package com.quaberia.ace.widget.live.gift;

public interface GiftViewListener {
    void onGiftChecked(GiftCheckButton giftButton, boolean checked);
}
