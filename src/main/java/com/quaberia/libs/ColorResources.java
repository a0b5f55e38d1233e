/*
 * Holds color resource IDs as fixed int literals, named after the shades they denote.
 */
package com.quaberia.libs;

public final class ColorResources {
    public final static int color_bfbfbf = 0x7f080027;
    public final static int color_black = 0x7f080028;
    public final static int color_fbfbfb = 0x7f080037;
    public final static int color_white = 0x7f080041;
    public final static int default_color_ffd200 = 0x7f080042;
}
