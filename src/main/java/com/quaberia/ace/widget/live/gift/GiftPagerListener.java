/*
 * Callback a GiftViewPager uses to pass a checked gift tile to its GiftView.
 */
package com.quaberia.ace.widget.live.gift;

public interface GiftPagerListener {
    void onGiftChecked(GiftCheckButton giftCheckButton, boolean checked);
}
