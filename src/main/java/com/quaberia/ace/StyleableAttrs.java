/*
 * Holds matching tables of attribute ids and index constants for a theme and several custom views.
 * Each int array lists ids in ascending order. Each constant that starts with that array's name
 * and an underscore is a position inside that array, so the constant picks one id out of it.
 * Nothing here has behaviour; the arrays and positions only have to line up, so any change to an
 * array's order must be matched in its index constants.
 */
package com.quaberia.ace;

/**
 * All members are static finals, so nothing here depends on an instance.
 */
public final class StyleableAttrs {
    /**
     * Five ids. The five AppTheme_ constants cover slots 0 to 4 with no gap or repeat; for example
     * AppTheme_actionBarBackground = 3 selects the fourth id, 2130771971.
     */
    public static final int[] AppTheme = new int[]{2130771968,2130771969,2130771970,2130771971,2130771972};
    public static final int AppTheme_actionBarBackground = 3;
    public static final int AppTheme_actionBarTitleTextColor = 2;
    public static final int AppTheme_actionBarTitleTextSize = 1;
    /** 对话框样式 */
    public static final int AppTheme_dialogStyle = 0;
    /** 菜单背景 */
    public static final int AppTheme_popupMenuBackground = 4;
    /**
     * Single-id tables such as this one, CustomProgressBar, GifView and commonGiftView each pair
     * with one constant equal to 0, the only valid slot.
     */
    public static final int[] ConvenientBanner = new int[]{2130771973};
    public static final int ConvenientBanner_canLoop = 0;
    public static final int[] CustomProgressBar = new int[]{2130771974};
    public static final int CustomProgressBar_progressDrawable = 0;
    /**
     * Twenty-five ids, indexed by the 25 GenericDraweeView_ constants, which between them use each
     * value from 0 to 24 exactly once. The constants are not listed in index order, so check the
     * value rather than the position in the source.
     */
    public static final int[] GenericDraweeView = new int[]{2130771975,2130771976,2130771977,2130771978,2130771979,2130771980,2130771981,2130771982,2130771983,2130771984,2130771985,2130771986,2130771987,2130771988,2130771989,2130771990,2130771991,2130771992,2130771993,2130771994,2130771995,2130771996,2130771997,2130771998,2130771999};
    public static final int GenericDraweeView_actualImageScaleType = 11;
    public static final int GenericDraweeView_backgroundImage = 12;
    public static final int GenericDraweeView_fadeDuration = 0;
    public static final int GenericDraweeView_failureImage = 6;
    public static final int GenericDraweeView_failureImageScaleType = 7;
    public static final int GenericDraweeView_overlayImage = 13;
    public static final int GenericDraweeView_placeholderImage = 2;
    public static final int GenericDraweeView_placeholderImageScaleType = 3;
    public static final int GenericDraweeView_pressedStateOverlayImage = 14;
    public static final int GenericDraweeView_progressBarAutoRotateInterval = 10;
    public static final int GenericDraweeView_progressBarImage = 8;
    public static final int GenericDraweeView_progressBarImageScaleType = 9;
    public static final int GenericDraweeView_retryImage = 4;
    public static final int GenericDraweeView_retryImageScaleType = 5;
    /** 是否圆形 */
    public static final int GenericDraweeView_roundAsCircle = 15;
    /**
     * The four corner constants run 17 top left, 18 top right, 19 bottom right and 20 bottom left,
     * which differs from the order they appear in here.
     */
    public static final int GenericDraweeView_roundBottomLeft = 20;
    public static final int GenericDraweeView_roundBottomRight = 19;
    public static final int GenericDraweeView_roundTopLeft = 17;
    public static final int GenericDraweeView_roundTopRight = 18;
    public static final int GenericDraweeView_roundWithOverlayColor = 21;
    /** 圆角半径 */
    public static final int GenericDraweeView_roundedCornerRadius = 16;
    /** 边框颜色 */
    public static final int GenericDraweeView_roundingBorderColor = 23;
    public static final int GenericDraweeView_roundingBorderPadding = 24;
    public static final int GenericDraweeView_roundingBorderWidth = 22;
    /** 控件宽高比 */
    public static final int GenericDraweeView_viewAspectRatio = 1;
    /**
     * Two ids: gifSource at slot 0 and isOpaque at slot 1.
     */
    public static final int[] GifTextureView = new int[]{2130772000,2130772001};
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int[] GifView = new int[]{2130772002};
    public static final int GifView_freezesAnimation = 0;
    /**
     * Eleven ids in slots 0 to 10. The normal and checked variants of each image, text colour and
     * background sit in adjacent slots with normal first, for example image_normal 0 and
     * image_checked 1.
     */
    public static final int[] GiftCheckButton = new int[]{2130772003,2130772004,2130772005,2130772006,2130772007,2130772008,2130772009,2130772010,2130772011,2130772012,2130772013};
    public static final int GiftCheckButton_bg_checked = 9;
    public static final int GiftCheckButton_bg_normal = 8;
    public static final int GiftCheckButton_checked = 10;
    public static final int GiftCheckButton_first_text = 2;
    public static final int GiftCheckButton_first_text_color_checked = 5;
    public static final int GiftCheckButton_first_text_color_normal = 4;
    public static final int GiftCheckButton_image_checked = 1;
    public static final int GiftCheckButton_image_normal = 0;
    public static final int GiftCheckButton_second_text = 3;
    public static final int GiftCheckButton_second_text_color_checked = 7;
    public static final int GiftCheckButton_second_text_color_normal = 6;
    /**
     * Ten ids in slots 0 to 9, again with each normal slot directly before its checked slot (img
     * 0/1, bg_img 2/3, text_color 5/6, bg_color 7/8).
     */
    public static final int[] MyRadioButton = new int[]{2130772014,2130772015,2130772016,2130772017,2130772018,2130772019,2130772020,2130772021,2130772022,2130772023};
    public static final int MyRadioButton_bg_color_checked = 8;
    public static final int MyRadioButton_bg_color_normal = 7;
    public static final int MyRadioButton_bg_img_checked = 3;
    public static final int MyRadioButton_bg_img_normal = 2;
    public static final int MyRadioButton_img_checked = 1;
    public static final int MyRadioButton_img_normal = 0;
    public static final int MyRadioButton_is_show_img = 9;
    public static final int MyRadioButton_text = 4;
    public static final int MyRadioButton_text_color_checked = 6;
    public static final int MyRadioButton_text_color_normal = 5;
    /**
     * Nineteen ids in slots 0 to 18, each used by exactly one PullToRefresh_ constant.
     */
    public static final int[] PullToRefresh = new int[]{2130772024,2130772025,2130772026,2130772027,2130772028,2130772029,2130772030,2130772031,2130772032,2130772033,2130772034,2130772035,2130772036,2130772037,2130772038,2130772039,2130772040,2130772041,2130772042};
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrHeaderBackgrounds = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    /**
     * One id; commonGiftView_order reads slot 0.
     */
    public static final int[] commonGiftView = new int[]{2130772043};
    public static final int commonGiftView_order = 0;
}
