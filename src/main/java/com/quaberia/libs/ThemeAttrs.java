/*
 * Pairs fixed int arrays with named index constants, one array per group, so code can pick an
 * entry by name instead of by position. Each constant prefixed with an array's name is a
 * zero-based position in that array. In every group the constants run without gaps from 0 to the
 * array's length minus one. Nothing here is computed, so changing an array's order or length means
 * renumbering its constants to match.
 */
package com.quaberia.libs;

/**
 * Holds only static final members and no instance state.
 */
public final class ThemeAttrs {
    /**
     * Five entries, indexed by the AppTheme_ constants below. For example,
     * AppTheme_actionBarBackground = 3 selects the fourth entry, 0x7f010003.
     */
    public static final int[] AppTheme = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
    };

    /**
     * The AppTheme_ constants follow the array's order exactly, so reordering either side silently
     * maps a name to the wrong entry.
     */
    public static final int AppTheme_dialogStyle = 0;
    public static final int AppTheme_actionBarTitleTextSize = 1;
    public static final int AppTheme_actionBarTitleTextColor = 2;
    public static final int AppTheme_actionBarBackground = 3;
    public static final int AppTheme_popupMenuBackground = 4;

    /**
     * Single-entry array, so its only valid index is ConvenientBanner_canLoop = 0.
     */
    public static final int[] ConvenientBanner = {
            0x7f010005
    };

    public static final int ConvenientBanner_canLoop = 0;

    /**
     * Twenty-five entries, matched by the GenericDraweeView_ constants 0 through 24.
     */
    public static final int[] GenericDraweeView = {
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
            0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
            0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
            0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
            0x7f01001f
    };

    /**
     * For example, GenericDraweeView_roundAsCircle = 15 reads GenericDraweeView[15], which is
     * 0x7f010016.
     */
    public static final int GenericDraweeView_fadeDuration = 0;
    public static final int GenericDraweeView_viewAspectRatio = 1;
    public static final int GenericDraweeView_placeholderImage = 2;
    public static final int GenericDraweeView_placeholderImageScaleType = 3;
    public static final int GenericDraweeView_retryImage = 4;
    public static final int GenericDraweeView_retryImageScaleType = 5;
    public static final int GenericDraweeView_failureImage = 6;
    public static final int GenericDraweeView_failureImageScaleType = 7;
    public static final int GenericDraweeView_progressBarImage = 8;
    public static final int GenericDraweeView_progressBarImageScaleType = 9;
    public static final int GenericDraweeView_progressBarAutoRotateInterval = 10;
    public static final int GenericDraweeView_actualImageScaleType = 11;
    public static final int GenericDraweeView_backgroundImage = 12;
    public static final int GenericDraweeView_overlayImage = 13;
    public static final int GenericDraweeView_pressedStateOverlayImage = 14;
    public static final int GenericDraweeView_roundAsCircle = 15;
    public static final int GenericDraweeView_roundedCornerRadius = 16;
    public static final int GenericDraweeView_roundTopLeft = 17;
    public static final int GenericDraweeView_roundTopRight = 18;
    public static final int GenericDraweeView_roundBottomRight = 19;
    public static final int GenericDraweeView_roundBottomLeft = 20;
    public static final int GenericDraweeView_roundWithOverlayColor = 21;
    public static final int GenericDraweeView_roundingBorderWidth = 22;
    public static final int GenericDraweeView_roundingBorderColor = 23;
    public static final int GenericDraweeView_roundingBorderPadding = 24;

    /**
     * Two entries: gifSource is at position 0 and isOpaque is at position 1.
     */
    public static final int[] GifTextureView = {
            0x7f010020, 0x7f010021
    };

    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;

    /**
     * Like ConvenientBanner it has one entry, so GifView_freezesAnimation = 0 is the only index.
     */
    public static final int[] GifView = {
            0x7f010022
    };

    public static final int GifView_freezesAnimation = 0;

    /**
     * Nineteen entries, addressed by the PullToRefresh_ constants 0 through 18. ptrDrawableTop and
     * ptrDrawableBottom sit last, after ptrAdapterViewBackground, not beside the other ptrDrawable
     * positions.
     */
    public static final int[] PullToRefresh = {
            0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b,
            0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f,
            0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
            0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047,
            0x7f010048, 0x7f010049, 0x7f01004a
    };

    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrHeaderBackgrounds = 1;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    /**
     * Highest PullToRefresh index. An index of 19 or more would throw
     * ArrayIndexOutOfBoundsException on PullToRefresh.
     */
    public static final int PullToRefresh_ptrDrawableBottom = 18;
}
