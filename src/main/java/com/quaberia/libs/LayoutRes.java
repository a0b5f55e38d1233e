/*
 * Holds six int constants whose upper 16 bits are 0x7f03; the three pull_to_refresh_header
 * constants take consecutive values from 0x7f030043 to 0x7f030045.
 */
package com.quaberia.libs;

public final class LayoutRes {

	public static final int include_viewpager = 0x7f030017;
	public static final int layout_live_item_face = 0x7f030025;
	public static final int layout_loading_dialog = 0x7f030027;
	public static final int pull_to_refresh_header = 0x7f030043;
	public static final int pull_to_refresh_header_horizontal = 0x7f030044;
	public static final int pull_to_refresh_header_vertical = 0x7f030045;

}
