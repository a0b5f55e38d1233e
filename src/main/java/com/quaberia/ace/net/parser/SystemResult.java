/*
 * Parsed system-info answer carrying the gift-list version, which GiftApi.getGiftList sends as
 * giftVer, and the splash picture address; both stay null when missing.
 */
package com.quaberia.ace.net.parser;

/**
 * 系统信息
 */
public class SystemResult extends BaseResult {

    /**
     * Version of the gift list the server currently serves.
     */
    private String giftVer;
    /**
     * Address of the picture the splash screen shows; empty for none.
     */
    private String bootPic;

    public String getGiftVer() {
        return giftVer;
    }

    public void setGiftVer(String giftVer) {
        this.giftVer = giftVer;
    }

    public String getBootPic() {
        return bootPic;
    }

    public void setBootPic(String bootPic) {
        this.bootPic = bootPic;
    }
}
