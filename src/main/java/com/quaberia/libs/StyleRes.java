/*
 * Holds six int constants whose upper 16 bits are 0x7f05; the values are not consecutive and jump
 * from 0x7f050001 to 0x7f050005 and from 0x7f050008 to 0x7f05000e.
 */
package com.quaberia.libs;

public final class StyleRes {

    /**
     * Application theme.
     */
    public static final int AppBaseTheme=0x7f050000;

    /**
     * Dialog style.
     */
    public static final int Dialog_Standard=0x7f050001;
    public static final int DialogMoveAnimation=0x7f050005;

    /**
     * media controller
     */
    public static final int MediaController_SeekBar = 0x7f050007;
    public static final int MediaController_Text = 0x7f050008;
    public static final int dialogCenterWindowAnim = 0x7f05000e;
    
}
