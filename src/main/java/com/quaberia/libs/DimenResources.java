package com.quaberia.libs;

/**
 * Holds dimension resource IDs as fixed int literals for header and footer padding, indicator
 * padding and corner radius, and the panel height limits.
 */
public final class DimenResources {
    public final static int header_footer_bottom_padding = 0x7f09003a;
    public final static int header_footer_internal_padding = 0x7f09003b;
    public final static int header_footer_left_right_padding = 0x7f09003c;
    public final static int header_footer_top_bottom_padding = 0x7f09003d;
    public final static int indicator_corner_radius = 0x7f09003e;
    public final static int indicator_internal_padding = 0x7f09003f;
    public final static int indicator_right_padding = 0x7f090040;
    public final static int max_panel_height = 0x7f090058;
    public final static int min_panel_height = 0x7f090059;
}
