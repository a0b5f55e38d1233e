package com.quaberia.ace;

/**
 * Each field is a static final int initialised with a literal, so Java inlines the value into
 * every class that reads it at compile time. After changing a value here, recompile the callers
 * too, or they keep the old number. All 462 values share the upper half 0x7f02. Their lower halves
 * cover 0x0000 to 0x01cd exactly once, with no gap and no duplicate. A new constant must take a
 * value that none of these already holds.
 */
public final class DrawableIds {
    /**
     * Values begin at 0x7f020000 and rise by one per declaration in sorted name order. A new name
     * inserted anywhere other than the end would shift every later value, and with it every
     * inlined copy in code that is not recompiled.
     */
    public static final int bg_dialog_btn_normal = 0x7f020000;
    public static final int bg_dialog_btn_pressed = 0x7f020001;
    public static final int bg_dialog_top_normal = 0x7f020002;
    public static final int bg_dialog_top_pressed = 0x7f020003;
    public static final int bg_splash = 0x7f020004;
    public static final int bg_tab_bar = 0x7f020005;
    public static final int btn_live_end_normal = 0x7f020006;
    public static final int btn_live_end_pressed = 0x7f020007;
    public static final int btn_search_normal = 0x7f020008;
    public static final int btn_search_pressed = 0x7f020009;
    public static final int car_one = 0x7f02000a;
    public static final int car_one_left_light = 0x7f02000b;
    public static final int car_one_right_light = 0x7f02000c;
    public static final int car_three = 0x7f02000d;
    public static final int car_three_light = 0x7f02000e;
    public static final int circle_gray = 0x7f02000f;
    public static final int circle_yellow = 0x7f020010;
    public static final int circle_yellow_normal = 0x7f020011;
    public static final int circle_yellow_pressed = 0x7f020012;
    /**
     * The five count-down frames are consecutive. count_down_N equals count_down_1 + (N - 1), so
     * count_down_5 = 0x7f020013 + 4 = 0x7f020017. One step below count_down_1 is
     * circle_yellow_pressed. One step above count_down_5 is default_gift_icon.
     */
    public static final int count_down_1 = 0x7f020013;
    public static final int count_down_2 = 0x7f020014;
    public static final int count_down_3 = 0x7f020015;
    public static final int count_down_4 = 0x7f020016;
    public static final int count_down_5 = 0x7f020017;
    public static final int default_gift_icon = 0x7f020018;
    public static final int default_indicator_arrow = 0x7f020019;
    public static final int default_indicator_rotate = 0x7f02001a;
    public static final int delete = 0x7f02001b;
    public static final int delete_normal = 0x7f02001c;
    public static final int delete_pressed = 0x7f02001d;
    public static final int dialog_simple_bg = 0x7f02001e;
    public static final int dialog_white_bg = 0x7f02001f;
    /**
     * The 142 emoji constants, emoji_000 to emoji_141, take consecutive values. Each one equals
     * emoji_000 plus its three-digit suffix. For example, emoji_141 = 0x7f020020 + 141 =
     * 0x7f020020 + 0x8d = 0x7f0200ad. Code that reaches an emoji by adding an offset to emoji_000
     * only works while the run stays unbroken. The valid offsets are 0 to 141.
     */
    public static final int emoji_000 = 0x7f020020;
    public static final int emoji_001 = 0x7f020021;
    public static final int emoji_002 = 0x7f020022;
    public static final int emoji_003 = 0x7f020023;
    public static final int emoji_004 = 0x7f020024;
    public static final int emoji_005 = 0x7f020025;
    public static final int emoji_006 = 0x7f020026;
    public static final int emoji_007 = 0x7f020027;
    public static final int emoji_008 = 0x7f020028;
    public static final int emoji_009 = 0x7f020029;
    public static final int emoji_010 = 0x7f02002a;
    public static final int emoji_011 = 0x7f02002b;
    public static final int emoji_012 = 0x7f02002c;
    public static final int emoji_013 = 0x7f02002d;
    public static final int emoji_014 = 0x7f02002e;
    public static final int emoji_015 = 0x7f02002f;
    public static final int emoji_016 = 0x7f020030;
    public static final int emoji_017 = 0x7f020031;
    public static final int emoji_018 = 0x7f020032;
    public static final int emoji_019 = 0x7f020033;
    public static final int emoji_020 = 0x7f020034;
    public static final int emoji_021 = 0x7f020035;
    public static final int emoji_022 = 0x7f020036;
    public static final int emoji_023 = 0x7f020037;
    public static final int emoji_024 = 0x7f020038;
    public static final int emoji_025 = 0x7f020039;
    public static final int emoji_026 = 0x7f02003a;
    public static final int emoji_027 = 0x7f02003b;
    public static final int emoji_028 = 0x7f02003c;
    public static final int emoji_029 = 0x7f02003d;
    public static final int emoji_030 = 0x7f02003e;
    public static final int emoji_031 = 0x7f02003f;
    public static final int emoji_032 = 0x7f020040;
    public static final int emoji_033 = 0x7f020041;
    public static final int emoji_034 = 0x7f020042;
    public static final int emoji_035 = 0x7f020043;
    public static final int emoji_036 = 0x7f020044;
    public static final int emoji_037 = 0x7f020045;
    public static final int emoji_038 = 0x7f020046;
    public static final int emoji_039 = 0x7f020047;
    public static final int emoji_040 = 0x7f020048;
    public static final int emoji_041 = 0x7f020049;
    public static final int emoji_042 = 0x7f02004a;
    public static final int emoji_043 = 0x7f02004b;
    public static final int emoji_044 = 0x7f02004c;
    public static final int emoji_045 = 0x7f02004d;
    public static final int emoji_046 = 0x7f02004e;
    public static final int emoji_047 = 0x7f02004f;
    public static final int emoji_048 = 0x7f020050;
    public static final int emoji_049 = 0x7f020051;
    public static final int emoji_050 = 0x7f020052;
    public static final int emoji_051 = 0x7f020053;
    public static final int emoji_052 = 0x7f020054;
    public static final int emoji_053 = 0x7f020055;
    public static final int emoji_054 = 0x7f020056;
    public static final int emoji_055 = 0x7f020057;
    public static final int emoji_056 = 0x7f020058;
    public static final int emoji_057 = 0x7f020059;
    public static final int emoji_058 = 0x7f02005a;
    public static final int emoji_059 = 0x7f02005b;
    public static final int emoji_060 = 0x7f02005c;
    public static final int emoji_061 = 0x7f02005d;
    public static final int emoji_062 = 0x7f02005e;
    public static final int emoji_063 = 0x7f02005f;
    public static final int emoji_064 = 0x7f020060;
    public static final int emoji_065 = 0x7f020061;
    public static final int emoji_066 = 0x7f020062;
    public static final int emoji_067 = 0x7f020063;
    public static final int emoji_068 = 0x7f020064;
    public static final int emoji_069 = 0x7f020065;
    public static final int emoji_070 = 0x7f020066;
    public static final int emoji_071 = 0x7f020067;
    public static final int emoji_072 = 0x7f020068;
    public static final int emoji_073 = 0x7f020069;
    public static final int emoji_074 = 0x7f02006a;
    public static final int emoji_075 = 0x7f02006b;
    public static final int emoji_076 = 0x7f02006c;
    public static final int emoji_077 = 0x7f02006d;
    public static final int emoji_078 = 0x7f02006e;
    public static final int emoji_079 = 0x7f02006f;
    public static final int emoji_080 = 0x7f020070;
    public static final int emoji_081 = 0x7f020071;
    public static final int emoji_082 = 0x7f020072;
    public static final int emoji_083 = 0x7f020073;
    public static final int emoji_084 = 0x7f020074;
    public static final int emoji_085 = 0x7f020075;
    public static final int emoji_086 = 0x7f020076;
    public static final int emoji_087 = 0x7f020077;
    public static final int emoji_088 = 0x7f020078;
    public static final int emoji_089 = 0x7f020079;
    public static final int emoji_090 = 0x7f02007a;
    public static final int emoji_091 = 0x7f02007b;
    public static final int emoji_092 = 0x7f02007c;
    public static final int emoji_093 = 0x7f02007d;
    public static final int emoji_094 = 0x7f02007e;
    public static final int emoji_095 = 0x7f02007f;
    public static final int emoji_096 = 0x7f020080;
    public static final int emoji_097 = 0x7f020081;
    public static final int emoji_098 = 0x7f020082;
    public static final int emoji_099 = 0x7f020083;
    public static final int emoji_100 = 0x7f020084;
    public static final int emoji_101 = 0x7f020085;
    public static final int emoji_102 = 0x7f020086;
    public static final int emoji_103 = 0x7f020087;
    public static final int emoji_104 = 0x7f020088;
    public static final int emoji_105 = 0x7f020089;
    public static final int emoji_106 = 0x7f02008a;
    public static final int emoji_107 = 0x7f02008b;
    public static final int emoji_108 = 0x7f02008c;
    public static final int emoji_109 = 0x7f02008d;
    public static final int emoji_110 = 0x7f02008e;
    public static final int emoji_111 = 0x7f02008f;
    public static final int emoji_112 = 0x7f020090;
    public static final int emoji_113 = 0x7f020091;
    public static final int emoji_114 = 0x7f020092;
    public static final int emoji_115 = 0x7f020093;
    public static final int emoji_116 = 0x7f020094;
    public static final int emoji_117 = 0x7f020095;
    public static final int emoji_118 = 0x7f020096;
    public static final int emoji_119 = 0x7f020097;
    public static final int emoji_120 = 0x7f020098;
    public static final int emoji_121 = 0x7f020099;
    public static final int emoji_122 = 0x7f02009a;
    public static final int emoji_123 = 0x7f02009b;
    public static final int emoji_124 = 0x7f02009c;
    public static final int emoji_125 = 0x7f02009d;
    public static final int emoji_126 = 0x7f02009e;
    public static final int emoji_127 = 0x7f02009f;
    public static final int emoji_128 = 0x7f0200a0;
    public static final int emoji_129 = 0x7f0200a1;
    public static final int emoji_130 = 0x7f0200a2;
    public static final int emoji_131 = 0x7f0200a3;
    public static final int emoji_132 = 0x7f0200a4;
    public static final int emoji_133 = 0x7f0200a5;
    public static final int emoji_134 = 0x7f0200a6;
    public static final int emoji_135 = 0x7f0200a7;
    public static final int emoji_136 = 0x7f0200a8;
    public static final int emoji_137 = 0x7f0200a9;
    public static final int emoji_138 = 0x7f0200aa;
    public static final int emoji_139 = 0x7f0200ab;
    public static final int emoji_140 = 0x7f0200ac;
    public static final int emoji_141 = 0x7f0200ad;
    public static final int enter_room_go = 0x7f0200ae;
    public static final int enter_room_ready = 0x7f0200af;
    public static final int fillet_blue = 0x7f0200b0;
    public static final int fillet_gray = 0x7f0200b1;
    public static final int fillet_trans_half = 0x7f0200b2;
    public static final int fillet_white = 0x7f0200b3;
    public static final int fillet_yellow = 0x7f0200b4;
    public static final int fillet_yellow_normal = 0x7f0200b5;
    public static final int fillet_yellow_pressed = 0x7f0200b6;
    public static final int gift_big_bg = 0x7f0200b7;
    public static final int gift_checked_bg = 0x7f0200b8;
    public static final int gift_common_redpoint = 0x7f0200b9;
    public static final int gift_common_wheel = 0x7f0200ba;
    public static final int gift_dialog_right_arrow = 0x7f0200bb;
    public static final int gift_icon = 0x7f0200bc;
    public static final int hall_loading_progress_img = 0x7f0200bd;
    public static final int head_offline = 0x7f0200be;
    public static final int head_online = 0x7f0200bf;
    public static final int home_loading = 0x7f0200c0;
    /**
     * home_loading sits directly in front of its six numbered frames. So home_loading_00N =
     * home_loading + N. For example, home_loading_006 = 0x7f0200c0 + 6 = 0x7f0200c6.
     */
    public static final int home_loading_001 = 0x7f0200c1;
    public static final int home_loading_002 = 0x7f0200c2;
    public static final int home_loading_003 = 0x7f0200c3;
    public static final int home_loading_004 = 0x7f0200c4;
    public static final int home_loading_005 = 0x7f0200c5;
    public static final int home_loading_006 = 0x7f0200c6;
    public static final int home_page_banner_failure_img = 0x7f0200c7;
    public static final int home_page_placeholder_img = 0x7f0200c8;
    public static final int home_page_subscribe_btn = 0x7f0200c9;
    public static final int home_page_subscribe_btn_pressed = 0x7f0200ca;
    public static final int ic_launcher = 0x7f0200cb;
    public static final int icon_anchors_liveing = 0x7f0200cc;
    public static final int icon_close = 0x7f0200cd;
    public static final int icon_heart = 0x7f0200ce;
    public static final int icon_person = 0x7f0200cf;
    public static final int icon_switch = 0x7f0200d0;
    public static final int img_account_center = 0x7f0200d1;
    public static final int img_account_center_level_bg = 0x7f0200d2;
    public static final int img_ace_icon = 0x7f0200d3;
    public static final int img_back = 0x7f0200d4;
    public static final int img_back_normal = 0x7f0200d5;
    public static final int img_back_pressed = 0x7f0200d6;
    public static final int img_bind_wechat_icon = 0x7f0200d7;
    public static final int img_browsing_history = 0x7f0200d8;
    public static final int img_btn_bg = 0x7f0200d9;
    public static final int img_clean_input_btn_bg = 0x7f0200da;
    public static final int img_edit_data = 0x7f0200db;
    public static final int img_expression_point_normal = 0x7f0200dc;
    public static final int img_expression_point_selected = 0x7f0200dd;
    public static final int img_forward = 0x7f0200de;
    public static final int img_gift_intro_bg = 0x7f0200df;
    public static final int img_home_page_label_bg = 0x7f0200e0;
    public static final int img_home_page_selected_icon = 0x7f0200e1;
    /**
     * The 51 level icons, img_level_icon_00 to img_level_icon_50, are consecutive. Each one equals
     * img_level_icon_00 plus its two-digit suffix. For example, level 50 is 0x7f0200e2 + 50 =
     * 0x7f0200e2 + 0x32 = 0x7f020114. Any offset outside 0 to 50 lands on an unrelated constant:
     * 51 gives img_login_background, and -1 gives img_home_page_selected_icon.
     */
    public static final int img_level_icon_00 = 0x7f0200e2;
    public static final int img_level_icon_01 = 0x7f0200e3;
    public static final int img_level_icon_02 = 0x7f0200e4;
    public static final int img_level_icon_03 = 0x7f0200e5;
    public static final int img_level_icon_04 = 0x7f0200e6;
    public static final int img_level_icon_05 = 0x7f0200e7;
    public static final int img_level_icon_06 = 0x7f0200e8;
    public static final int img_level_icon_07 = 0x7f0200e9;
    public static final int img_level_icon_08 = 0x7f0200ea;
    public static final int img_level_icon_09 = 0x7f0200eb;
    public static final int img_level_icon_10 = 0x7f0200ec;
    public static final int img_level_icon_11 = 0x7f0200ed;
    public static final int img_level_icon_12 = 0x7f0200ee;
    public static final int img_level_icon_13 = 0x7f0200ef;
    public static final int img_level_icon_14 = 0x7f0200f0;
    public static final int img_level_icon_15 = 0x7f0200f1;
    public static final int img_level_icon_16 = 0x7f0200f2;
    public static final int img_level_icon_17 = 0x7f0200f3;
    public static final int img_level_icon_18 = 0x7f0200f4;
    public static final int img_level_icon_19 = 0x7f0200f5;
    public static final int img_level_icon_20 = 0x7f0200f6;
    public static final int img_level_icon_21 = 0x7f0200f7;
    public static final int img_level_icon_22 = 0x7f0200f8;
    public static final int img_level_icon_23 = 0x7f0200f9;
    public static final int img_level_icon_24 = 0x7f0200fa;
    public static final int img_level_icon_25 = 0x7f0200fb;
    public static final int img_level_icon_26 = 0x7f0200fc;
    public static final int img_level_icon_27 = 0x7f0200fd;
    public static final int img_level_icon_28 = 0x7f0200fe;
    public static final int img_level_icon_29 = 0x7f0200ff;
    public static final int img_level_icon_30 = 0x7f020100;
    public static final int img_level_icon_31 = 0x7f020101;
    public static final int img_level_icon_32 = 0x7f020102;
    public static final int img_level_icon_33 = 0x7f020103;
    public static final int img_level_icon_34 = 0x7f020104;
    public static final int img_level_icon_35 = 0x7f020105;
    public static final int img_level_icon_36 = 0x7f020106;
    public static final int img_level_icon_37 = 0x7f020107;
    public static final int img_level_icon_38 = 0x7f020108;
    public static final int img_level_icon_39 = 0x7f020109;
    public static final int img_level_icon_40 = 0x7f02010a;
    public static final int img_level_icon_41 = 0x7f02010b;
    public static final int img_level_icon_42 = 0x7f02010c;
    public static final int img_level_icon_43 = 0x7f02010d;
    public static final int img_level_icon_44 = 0x7f02010e;
    public static final int img_level_icon_45 = 0x7f02010f;
    public static final int img_level_icon_46 = 0x7f020110;
    public static final int img_level_icon_47 = 0x7f020111;
    public static final int img_level_icon_48 = 0x7f020112;
    public static final int img_level_icon_49 = 0x7f020113;
    public static final int img_level_icon_50 = 0x7f020114;
    public static final int img_login_background = 0x7f020115;
    public static final int img_login_close_btn_normal = 0x7f020116;
    public static final int img_login_close_btn_pressed = 0x7f020117;
    public static final int img_login_qq = 0x7f020118;
    public static final int img_login_sina = 0x7f020119;
    public static final int img_login_wechat = 0x7f02011a;
    public static final int img_look_living_normal = 0x7f02011b;
    public static final int img_look_living_pressed = 0x7f02011c;
    public static final int img_my_fans = 0x7f02011d;
    public static final int img_my_subscribe = 0x7f02011e;
    public static final int img_no_content_bg = 0x7f02011f;
    public static final int img_no_internet_bg = 0x7f020120;
    /**
     * The three img_parise entries are consecutive. img_parise_N = img_parise_1 + (N - 1), so
     * img_parise_3 = 0x7f020121 + 2 = 0x7f020123. The next value, 0x7f020124, belongs to
     * img_password.
     */
    public static final int img_parise_1 = 0x7f020121;
    public static final int img_parise_2 = 0x7f020122;
    public static final int img_parise_3 = 0x7f020123;
    public static final int img_password = 0x7f020124;
    public static final int img_position_icon = 0x7f020125;
    public static final int img_records_item_title = 0x7f020126;
    public static final int img_setting = 0x7f020127;
    public static final int img_shoot_bg = 0x7f020128;
    public static final int img_title_bg = 0x7f020129;
    public static final int img_upload_conver_default = 0x7f02012a;
    public static final int img_user_info_progress_bar = 0x7f02012b;
    public static final int img_user_info_progress_bar_bg = 0x7f02012c;
    public static final int img_user_name = 0x7f02012d;
    public static final int img_user_zone_back = 0x7f02012e;
    public static final int img_user_zone_back_normal = 0x7f02012f;
    public static final int img_user_zone_back_pressed = 0x7f020130;
    public static final int img_video = 0x7f020131;
    public static final int img_viewpager_pressed = 0x7f020132;
    public static final int img_withdrawals = 0x7f020133;
    public static final int img_withdrawals_bg = 0x7f020134;
    public static final int img_yellow_btn_bg_normal = 0x7f020135;
    public static final int img_yellow_btn_bg_pressed = 0x7f020136;
    public static final int indicator_bg_bottom = 0x7f020137;
    public static final int indicator_bg_top = 0x7f020138;
    public static final int live_button = 0x7f020139;
    public static final int live_button_normal = 0x7f02013a;
    public static final int live_button_pressed = 0x7f02013b;
    public static final int live_end = 0x7f02013c;
    public static final int live_end_sure = 0x7f02013d;
    public static final int live_end_sure_normal = 0x7f02013e;
    public static final int live_end_sure_pressed = 0x7f02013f;
    public static final int live_fuzzy_bg = 0x7f020140;
    public static final int live_intput = 0x7f020141;
    public static final int live_load = 0x7f020142;
    public static final int live_loading_text = 0x7f020143;
    public static final int liveing_one = 0x7f020144;
    public static final int liveing_two = 0x7f020145;
    public static final int mediacontroller_bg = 0x7f020146;
    /**
     * The pause and play frames are not interleaved. The pause group (01, 02, then the button)
     * comes before the play group in the same layout. So play01 = pause01 + 3: 0x7f020147 + 3 =
     * 0x7f02014a.
     */
    public static final int mediacontroller_pause01 = 0x7f020147;
    public static final int mediacontroller_pause02 = 0x7f020148;
    public static final int mediacontroller_pause_button = 0x7f020149;
    public static final int mediacontroller_play01 = 0x7f02014a;
    public static final int mediacontroller_play02 = 0x7f02014b;
    public static final int mediacontroller_play_button = 0x7f02014c;
    public static final int mediacontroller_seekbar01 = 0x7f02014d;
    public static final int mediacontroller_seekbar02 = 0x7f02014e;
    public static final int photo_edit_txt_color = 0x7f02014f;
    public static final int pull_refresh_progress_img = 0x7f020150;
    public static final int rectangle_yellow = 0x7f020151;
    /**
     * refresh_progress1 to refresh_progress4 are consecutive. refresh_progressN =
     * refresh_progress1 + (N - 1). The next value after refresh_progress4 is
     * refresh_progress_rotate_anim at 0x7f020156, so a fifth step by offset would land on it.
     */
    public static final int refresh_progress1 = 0x7f020152;
    public static final int refresh_progress2 = 0x7f020153;
    public static final int refresh_progress3 = 0x7f020154;
    public static final int refresh_progress4 = 0x7f020155;
    public static final int refresh_progress_rotate_anim = 0x7f020156;
    /**
     * The scrubber constants follow name order, not any grouping by state. For example,
     * scrubber_control_selector_holo (0x7f02015b) lies between the pressed control and the primary
     * bar.
     */
    public static final int scrubber_control_disabled_holo = 0x7f020157;
    public static final int scrubber_control_focused_holo = 0x7f020158;
    public static final int scrubber_control_normal_holo = 0x7f020159;
    public static final int scrubber_control_pressed_holo = 0x7f02015a;
    public static final int scrubber_control_selector_holo = 0x7f02015b;
    public static final int scrubber_primary_holo = 0x7f02015c;
    public static final int scrubber_progress_horizontal_holo_dark = 0x7f02015d;
    public static final int scrubber_secondary_holo = 0x7f02015e;
    public static final int scrubber_track_holo_dark = 0x7f02015f;
    public static final int search_cancle_btn = 0x7f020160;
    public static final int search_editview_bg = 0x7f020161;
    public static final int selector_back_btn = 0x7f020162;
    public static final int selector_close = 0x7f020163;
    public static final int selector_close_normal = 0x7f020164;
    public static final int selector_close_pressed = 0x7f020165;
    public static final int selector_emoji_iv = 0x7f020166;
    public static final int selector_emoji_iv_normal = 0x7f020167;
    public static final int selector_emoji_iv_pressed = 0x7f020168;
    /**
     * The flicker and volume selectors each declare a checked or enable variant. Those variants
     * come before the plain normal and pressed entries, because the names sort that way. So
     * selector_flicker_normal is selector_flicker + 6, not selector_flicker + 1.
     */
    public static final int selector_flicker = 0x7f020169;
    public static final int selector_flicker_checked_normal = 0x7f02016a;
    public static final int selector_flicker_checked_pressed = 0x7f02016b;
    public static final int selector_flicker_enable = 0x7f02016c;
    public static final int selector_flicker_enable_normal = 0x7f02016d;
    public static final int selector_flicker_enable_pressed = 0x7f02016e;
    public static final int selector_flicker_normal = 0x7f02016f;
    public static final int selector_flicker_pressed = 0x7f020170;
    public static final int selector_flip = 0x7f020171;
    public static final int selector_flip_normal = 0x7f020172;
    public static final int selector_flip_pressed = 0x7f020173;
    public static final int selector_friends = 0x7f020174;
    public static final int selector_friends_normal = 0x7f020175;
    public static final int selector_friends_pressed = 0x7f020176;
    public static final int selector_gift = 0x7f020177;
    public static final int selector_gift_normal = 0x7f020178;
    public static final int selector_gift_pressed = 0x7f020179;
    public static final int selector_home_page_subscribe = 0x7f02017a;
    public static final int selector_live_end = 0x7f02017b;
    public static final int selector_liveend_button = 0x7f02017c;
    public static final int selector_liveend_button_normal = 0x7f02017d;
    public static final int selector_liveend_button_pressed = 0x7f02017e;
    public static final int selector_popup_dialog_bottom = 0x7f02017f;
    public static final int selector_popup_dialog_center = 0x7f020180;
    public static final int selector_popup_dialog_top = 0x7f020181;
    public static final int selector_qq = 0x7f020182;
    public static final int selector_qq_normal = 0x7f020183;
    public static final int selector_qq_pressed = 0x7f020184;
    public static final int selector_qqzone = 0x7f020185;
    public static final int selector_qqzone_normal = 0x7f020186;
    public static final int selector_qqzone_pressed = 0x7f020187;
    public static final int selector_search_btn = 0x7f020188;
    public static final int selector_share = 0x7f020189;
    public static final int selector_share_normal = 0x7f02018a;
    public static final int selector_share_pressed = 0x7f02018b;
    public static final int selector_share_text_yellow = 0x7f02018c;
    public static final int selector_sina = 0x7f02018d;
    public static final int selector_sina_normal = 0x7f02018e;
    public static final int selector_sina_pressed = 0x7f02018f;
    public static final int selector_talk = 0x7f020190;
    public static final int selector_talk_normal = 0x7f020191;
    public static final int selector_talk_pressed = 0x7f020192;
    public static final int selector_volume = 0x7f020193;
    public static final int selector_volume_checked = 0x7f020194;
    public static final int selector_volume_checked_normal = 0x7f020195;
    public static final int selector_volume_checked_pressed = 0x7f020196;
    public static final int selector_volume_normal = 0x7f020197;
    public static final int selector_volume_pressed = 0x7f020198;
    public static final int selector_weixi = 0x7f020199;
    public static final int selector_weixi_normal = 0x7f02019a;
    public static final int selector_weixi_pressed = 0x7f02019b;
    public static final int shape_circle = 0x7f02019c;
    public static final int shape_fillet_blue_enable = 0x7f02019d;
    public static final int shape_fillet_blue_normal = 0x7f02019e;
    public static final int shape_fillet_blue_pressed = 0x7f02019f;
    public static final int shape_num_bg = 0x7f0201a0;
    public static final int share_black_bg = 0x7f0201a1;
    public static final int squar_shape = 0x7f0201a2;
    /**
     * This is the one place where value order departs from declaration order. The names are
     * declared in sorted order and take consecutive values, except this one. It holds 0x7f0201cd,
     * the highest value in the class and one past xml_yellow_long_btn_bg. Its neighbours run on
     * without a hole: squar_shape is 0x7f0201a2 and tv_report_bg is 0x7f0201a3. Any check that
     * assumes declaration order equals value order fails here.
     */
    public static final int transparent = 0x7f0201cd;
    /**
     * The sequence picks up directly after squar_shape, as if transparent were not declared
     * between them. Every value from here to the end of the class is one less than its position in
     * the sorted list would suggest.
     */
    public static final int tv_report_bg = 0x7f0201a3;
    public static final int tv_report_bg_normal = 0x7f0201a4;
    public static final int tv_report_bg_pressed = 0x7f0201a5;
    public static final int tv_subscribe_bg = 0x7f0201a6;
    public static final int tv_subscribe_bg_normal = 0x7f0201a7;
    public static final int tv_subscribe_bg_pressed = 0x7f0201a8;
    public static final int tv_subscribed_bg = 0x7f0201a9;
    public static final int tv_subscribed_bg_normal = 0x7f0201aa;
    public static final int user_zone_liveing = 0x7f0201ab;
    /**
     * The six wait_for_live frames are consecutive. wait_for_liveNN = wait_for_live01 + (NN - 1),
     * so wait_for_live06 = 0x7f0201ac + 5 = 0x7f0201b1. One step past the last frame is
     * xml_about_info_bg.
     */
    public static final int wait_for_live01 = 0x7f0201ac;
    public static final int wait_for_live02 = 0x7f0201ad;
    public static final int wait_for_live03 = 0x7f0201ae;
    public static final int wait_for_live04 = 0x7f0201af;
    public static final int wait_for_live05 = 0x7f0201b0;
    public static final int wait_for_live06 = 0x7f0201b1;
    public static final int xml_about_info_bg = 0x7f0201b2;
    public static final int xml_account_center_recharge_color = 0x7f0201b3;
    public static final int xml_back_btn_bg = 0x7f0201b4;
    public static final int xml_black_long_btn_bg = 0x7f0201b5;
    public static final int xml_btn_get_identifying_code_bg = 0x7f0201b6;
    public static final int xml_gift_bg = 0x7f0201b7;
    public static final int xml_hall_title_hot_btn_bg = 0x7f0201b8;
    public static final int xml_hall_title_subscibe_btn_bg = 0x7f0201b9;
    public static final int xml_hall_title_text_color = 0x7f0201ba;
    public static final int xml_loading_dialog_bg = 0x7f0201bb;
    public static final int xml_login_close_btn_bg = 0x7f0201bc;
    public static final int xml_login_get_password_color = 0x7f0201bd;
    public static final int xml_login_other_login_btn_bg = 0x7f0201be;
    public static final int xml_my_fragment_data_color = 0x7f0201bf;
    public static final int xml_my_fragment_item_bg = 0x7f0201c0;
    public static final int xml_my_fragment_middle_button_bg = 0x7f0201c1;
    public static final int xml_recharge_choose_text_color = 0x7f0201c2;
    public static final int xml_recharge_item_bg = 0x7f0201c3;
    public static final int xml_recharge_item_get_bg = 0x7f0201c4;
    public static final int xml_rename_dialog_bg = 0x7f0201c5;
    public static final int xml_simple_dialog_left_btn_bg = 0x7f0201c6;
    public static final int xml_simple_dialog_right_btn_bg = 0x7f0201c7;
    public static final int xml_suggestion_feedback_edit_bg = 0x7f0201c8;
    public static final int xml_transparent_long_btn_bg = 0x7f0201c9;
    public static final int xml_user_data_lable_item_bg = 0x7f0201ca;
    public static final int xml_withdrawals_edit_bg = 0x7f0201cb;
    /**
     * This is the last value in the consecutive run. No constant in this class holds 0x7f0201ce or
     * above. The only value past this one is transparent's 0x7f0201cd.
     */
    public static final int xml_yellow_long_btn_bg = 0x7f0201cc;
}
