/*
 * Holds int constants whose upper 16 bits are 0x7f0a. That prefix differs from the prefixes used
 * in DrawableRes, LayoutRes, StringRes and StyleRes, so no value here equals one from those
 * classes. No two constants within this class share a value.
 */
package com.quaberia.libs;

public final class IdRes {
	
	public static final int gridview = 0x7f0a0003;
	public static final int tv_content_text = 0x7f0a0092;

	public static final int item_face = 0x7f0a00d1;
	/**
	 * pull_to_refresh_image through image_progress fill 0x7f0a0190 to 0x7f0a0196 without a gap;
	 * fl_inner (0x194) is declared after tv_pull_to_refresh_text (0x195) but sits below it.
	 */
	public static final int pull_to_refresh_image = 0x7f0a0190;
	public static final int pull_to_refresh_progress = 0x7f0a0191;
	public static final int pull_to_refresh_text = 0x7f0a0192;
	public static final int pull_to_refresh_sub_text = 0x7f0a0193;

	public static final int tv_pull_to_refresh_text = 0x7f0a0195;

	public static final int fl_inner = 0x7f0a0194;
	public static final int id_loading_img = 0x7f0a00ec;

    public static final int image_progress             = 0x7f0a0196;
    public static final int webview                    = 0x7f0a000b;
    public static final int scrollview                = 0x7f0a0009;
	public static final int cbLoopViewPager           = 0x7f0a0099;
	public static final int loPageTurningPoint        = 0x7f0a009a;
	public static final int cb_item_tag               = 0x7f0a0000;
	
	/**
	 * center through rotate are 18 constants with consecutive values from 0x7f0a000c to
	 * 0x7f0a001d, directly after webview at 0x7f0a000b.
	 */
	public static final int center = 0x7f0a000c;
	public static final int centerCrop = 0x7f0a000d;
	public static final int centerInside = 0x7f0a000e;
	public static final int fitCenter = 0x7f0a000f;
	public static final int fitEnd = 0x7f0a0010;
	public static final int fitStart = 0x7f0a0011;
	public static final int fitXY = 0x7f0a0012;
	public static final int focusCrop = 0x7f0a0013;
	public static final int none = 0x7f0a0014;
	public static final int both = 0x7f0a0015;
	public static final int disabled = 0x7f0a0016;
	public static final int manualOnly = 0x7f0a0017;
	public static final int pullDownFromTop = 0x7f0a0018;
	public static final int pullFromEnd = 0x7f0a0019;
	public static final int pullFromStart = 0x7f0a001a;
	public static final int pullUpFromBottom = 0x7f0a001b;
	public static final int flip = 0x7f0a001c;
	public static final int rotate = 0x7f0a001d;
}
