/*
 * Integer identifiers for 76 attribute resources, one constant for each number from 0x7f010000 to
 * 0x7f01004b. Entries are listed roughly by name, but their numbers follow another order in which
 * related names sit in unbroken runs, so a constant's place in the file says nothing about its
 * value.
 */
package com.quaberia.ace;

public final class AttrRes {
    /**
     * The lowest numbers go to dialogStyle (0x7f010000), then actionBarTitleTextSize,
     * actionBarTitleTextColor and actionBarBackground (0x7f010001 to 0x7f010003), the reverse of
     * their listed order here; popupMenuBackground follows at 0x7f010004.
     */
    public static final int actionBarBackground=0x7f010003;
    public static final int actionBarTitleTextColor=0x7f010002;
    public static final int actionBarTitleTextSize=0x7f010001;
    /**
     * actualImageScaleType (0x7f010012) belongs to a run from fadeDuration at 0x7f010007 through
     * pressedStateOverlayImage at 0x7f010015 that also holds viewAspectRatio and the placeholder,
     * retry, failure, progress bar, background and overlay image entries.
     */
    public static final int actualImageScaleType=0x7f010012;
    public static final int backgroundImage=0x7f010013;
    /**
     * The normal and checked pairs for bg_, bg_color_, bg_img_, img_, image_, text_color_,
     * first_text_ and second_text_, plus checked, text and is_show_img, fill 0x7f010023 through
     * 0x7f010037; for example bg_normal is 0x7f01002b and bg_checked is the next number.
     */
    public static final int bg_checked=0x7f01002c;
    public static final int bg_color_checked=0x7f010036;
    public static final int bg_color_normal=0x7f010035;
    public static final int bg_img_checked=0x7f010031;
    public static final int bg_img_normal=0x7f010030;
    public static final int bg_normal=0x7f01002b;
    /**
     * canLoop and progressDrawable take 0x7f010005 and 0x7f010006, between popupMenuBackground and
     * fadeDuration.
     */
    public static final int canLoop=0x7f010005;
    public static final int checked=0x7f01002d;
    public static final int dialogStyle=0x7f010000;
    public static final int fadeDuration=0x7f010007;
    public static final int failureImage=0x7f01000d;
    public static final int failureImageScaleType=0x7f01000e;
    public static final int first_text=0x7f010025;
    public static final int first_text_color_checked=0x7f010028;
    public static final int first_text_color_normal=0x7f010027;
    public static final int freezesAnimation=0x7f010022;
    /**
     * gifSource, isOpaque and freezesAnimation form the run 0x7f010020 to 0x7f010022.
     */
    public static final int gifSource=0x7f010020;
    public static final int isOpaque=0x7f010021;
    public static final int image_checked=0x7f010024;
    public static final int image_normal=0x7f010023;
    public static final int img_checked=0x7f01002f;
    public static final int img_normal=0x7f01002e;
    public static final int is_show_img=0x7f010037;
    public static final int order=0x7f01004b;
    public static final int overlayImage=0x7f010014;
    public static final int placeholderImage=0x7f010009;
    public static final int placeholderImageScaleType=0x7f01000a;
    public static final int popupMenuBackground=0x7f010004;
    public static final int pressedStateOverlayImage=0x7f010015;
    public static final int progressBarAutoRotateInterval=0x7f010011;
    public static final int progressBarImage=0x7f01000f;
    public static final int progressBarImageScaleType=0x7f010010;
    public static final int progressDrawable=0x7f010006;
    /**
     * The 19 ptr entries cover 0x7f010038 to 0x7f01004a without gaps, starting at
     * ptrRefreshableViewBackground; order, at 0x7f01004b, holds the highest number in the class.
     */
    public static final int ptrAdapterViewBackground=0x7f010048;
    public static final int ptrAnimationStyle=0x7f010044;
    public static final int ptrDrawable=0x7f01003e;
    public static final int ptrDrawableBottom=0x7f01004a;
    public static final int ptrDrawableEnd=0x7f010040;
    public static final int ptrDrawableStart=0x7f01003f;
    public static final int ptrDrawableTop=0x7f010049;
    public static final int ptrHeaderBackgrounds=0x7f010039;
    public static final int ptrHeaderSubTextColor=0x7f01003b;
    public static final int ptrHeaderTextAppearance=0x7f010042;
    public static final int ptrHeaderTextColor=0x7f01003a;
    public static final int ptrListViewExtrasEnabled=0x7f010046;
    public static final int ptrMode=0x7f01003c;
    public static final int ptrOverScroll=0x7f010041;
    public static final int ptrRefreshableViewBackground=0x7f010038;
    public static final int ptrRotateDrawableWhilePulling=0x7f010047;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f010045;
    public static final int ptrShowIndicator=0x7f01003d;
    public static final int ptrSubHeaderTextAppearance=0x7f010043;
    public static final int retryImage=0x7f01000b;
    public static final int retryImageScaleType=0x7f01000c;
    /**
     * The round and rounding entries cover 0x7f010016 to 0x7f01001f: roundAsCircle and
     * roundedCornerRadius first, then the four corners, roundWithOverlayColor and the three border
     * settings.
     */
    public static final int roundAsCircle=0x7f010016;
    public static final int roundBottomLeft=0x7f01001b;
    public static final int roundBottomRight=0x7f01001a;
    public static final int roundTopLeft=0x7f010018;
    public static final int roundTopRight=0x7f010019;
    public static final int roundWithOverlayColor=0x7f01001c;
    public static final int roundedCornerRadius=0x7f010017;
    public static final int roundingBorderColor=0x7f01001e;
    public static final int roundingBorderPadding=0x7f01001f;
    public static final int roundingBorderWidth=0x7f01001d;
    public static final int second_text=0x7f010026;
    public static final int second_text_color_checked=0x7f01002a;
    public static final int second_text_color_normal=0x7f010029;
    public static final int text=0x7f010032;
    public static final int text_color_checked=0x7f010034;
    public static final int text_color_normal=0x7f010033;
    public static final int viewAspectRatio=0x7f010008;
  }
