/*
 * Holds only int constants, each set to a fixed literal whose upper 16 bits are 0x7f02, and there
 * are no methods. Each field is a static final int set from a constant expression. Java therefore
 * copies the value into every class that reads it at compile time, so a changed value reaches a
 * caller only after that caller is recompiled. No two constants here share a value, so they can
 * all be used together as switch case labels. Several groups take consecutive values, which lets a
 * caller reach a frame, level or emoji by adding an index to the group's first constant.
 */
package com.quaberia.libs;

/**
 * With no instance fields or methods, the class serves only as a namespace, and being final it
 * cannot be subclassed to add constants under the same name.
 */
public final class DrawableRes {

    /**
     * car_one, car_one_left_light, car_one_right_light, car_three and car_three_light fill
     * 0x7f02000a to 0x7f02000e in one run, although three of them are declared further down;
     * declaration order has no effect on any value.
     */
    public static final int car_one = 0x7f02000a;


    public static final int car_three = 0x7f02000d;


    /**
     * delete, delete_normal and delete_pressed hold 0x7f02001b, 0x7f02001c and 0x7f02001d, so
     * delete_normal + 1 gives delete_pressed; with default_indicator_arrow and
     * default_indicator_rotate at 0x19 and 0x1a they form the run 0x7f020019 to 0x7f02001d.
     */
    public static final int delete_normal = 0x7f02001c;
 

    /**
     * home_loading sits at 0x7f0200c0, directly before the first frame, so home_loading + n also
     * gives frame n for n from 1 to 6; for example home_loading + 3 = 0x7f0200c3 =
     * home_loading_003.
     */
    public static final int home_loading = 0x7f0200c0;

    /**
     * The six frames run without gaps from 0x7f0200c1 to 0x7f0200c6, so frame n equals
     * home_loading_001 + (n - 1).
     */
    public static final int home_loading_001 = 0x7f0200c1;

    public static final int home_loading_002 = 0x7f0200c2;

    public static final int home_loading_003 = 0x7f0200c3;

    public static final int home_loading_004 = 0x7f0200c4;

    public static final int home_loading_005 = 0x7f0200c5;

    /**
     * Stepping one past the last frame, home_loading_001 + 6 = 0x7f0200c7, matches no constant in
     * this class, which declares nothing between 0x7f0200c6 and ic_launcher at 0x7f0200cb.
     */
    public static final int home_loading_006 = 0x7f0200c6;



    /**
     * After gift_common_wheel at 0x7f0200ba the next declared value is this one at 0x7f0200bd, so
     * arithmetic that crosses from one named group into another can land on a value no field
     * declares.
     */
    public static final int hall_loading_progress_img = 0x7f0200bd;

    /**
     * The two gift_common constants are adjacent, 0x7f0200b9 and 0x7f0200ba.
     */
    public static final int gift_common_redpoint = 0x7f0200b9;
    public static final int gift_common_wheel = 0x7f0200ba;

    public static final int ic_launcher = 0x7f0200cb;


    /**
     * This value is one above img_expression_point_normal (0x7f0200dc), which is declared near the
     * end of the class, so normal + 1 gives selected.
     */
    public static final int img_expression_point_selected = 0x7f0200dd;

    /**
     * Icons 00 to 50 are contiguous, so icon n equals img_level_icon_00 + n for n from 0 to 50.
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

    /**
     * img_level_icon_00 + 51 = 0x7f020115 matches no constant here; the next declared value above
     * this run is indicator_bg_bottom at 0x7f020137.
     */
    public static final int img_level_icon_50 = 0x7f020114;



    /**
     * No constant in this class takes 0x7f020151, the value between this one and refresh_progress1
     * at 0x7f020152.
     */
    public static final int pull_refresh_progress_img = 0x7f020150;

    /**
     * refresh_progress1, declared near the end, through refresh_progress4 fill 0x7f020152 to
     * 0x7f020155, so step k from 1 to 4 equals refresh_progress1 + (k - 1);
     * refresh_progress_rotate_anim follows at 0x7f020156.
     */
    public static final int refresh_progress2 = 0x7f020153;
    public static final int refresh_progress3 = 0x7f020154;
    public static final int refresh_progress4 = 0x7f020155;
    public static final int refresh_progress_rotate_anim = 0x7f020156;


    /**
     * xml_loading_dialog_bg (0x7f0201bb) and transparent (0x7f0201cd) are the two largest values
     * in the class, and transparent is larger although its name sorts earlier, so values do not
     * follow name order across the whole class.
     */
    public static final int xml_loading_dialog_bg = 0x7f0201bb;

    public static final int transparent = 0x7f0201cd;

    public static final int car_one_left_light=0x7f02000b;
    public static final int car_one_right_light=0x7f02000c;
    public static final int car_three_light=0x7f02000e;
    public static final int delete_pressed=0x7f02001d;

    /**
     * The nine scrubber constants run without gaps from 0x7f020157 to 0x7f02015f, directly after
     * refresh_progress_rotate_anim at 0x7f020156.
     */
    public static final int scrubber_control_disabled_holo=0x7f020157;
    public static final int scrubber_control_focused_holo=0x7f020158;
    public static final int scrubber_control_normal_holo=0x7f020159;
    public static final int scrubber_control_pressed_holo=0x7f02015a;
    public static final int scrubber_control_selector_holo=0x7f02015b;
    public static final int scrubber_primary_holo=0x7f02015c;
    public static final int scrubber_progress_horizontal_holo_dark=0x7f02015d;
    public static final int scrubber_secondary_holo=0x7f02015e;
    public static final int scrubber_track_holo_dark=0x7f02015f;



    /**
     * mediacontroller_seekbar02 (0x7f02014e) is the highest value of the mediacontroller run that
     * starts at mediacontroller_bg (0x7f020146); the rest of that run is declared further down.
     */
    public static final int mediacontroller_seekbar02=0x7f02014e;

    /**
     * Emoji 000 to 141 are contiguous, so emoji n equals emoji_000 + n. That makes 142 entries, so
     * an index of 142 or more leaves the run.
     */
    public static final int emoji_000=0x7f020020;
    public static final int emoji_001=0x7f020021;
    public static final int emoji_002=0x7f020022;
    public static final int emoji_003=0x7f020023;
    public static final int emoji_004=0x7f020024;
    public static final int emoji_005=0x7f020025;
    public static final int emoji_006=0x7f020026;
    public static final int emoji_007=0x7f020027;
    public static final int emoji_008=0x7f020028;
    public static final int emoji_009=0x7f020029;
    public static final int emoji_010=0x7f02002a;
    public static final int emoji_011=0x7f02002b;
    public static final int emoji_012=0x7f02002c;
    public static final int emoji_013=0x7f02002d;
    public static final int emoji_014=0x7f02002e;
    public static final int emoji_015=0x7f02002f;
    public static final int emoji_016=0x7f020030;
    public static final int emoji_017=0x7f020031;
    public static final int emoji_018=0x7f020032;
    public static final int emoji_019=0x7f020033;
    public static final int emoji_020=0x7f020034;
    public static final int emoji_021=0x7f020035;
    public static final int emoji_022=0x7f020036;
    public static final int emoji_023=0x7f020037;
    public static final int emoji_024=0x7f020038;
    public static final int emoji_025=0x7f020039;
    public static final int emoji_026=0x7f02003a;
    public static final int emoji_027=0x7f02003b;
    public static final int emoji_028=0x7f02003c;
    public static final int emoji_029=0x7f02003d;
    public static final int emoji_030=0x7f02003e;
    public static final int emoji_031=0x7f02003f;
    public static final int emoji_032=0x7f020040;
    public static final int emoji_033=0x7f020041;
    public static final int emoji_034=0x7f020042;
    public static final int emoji_035=0x7f020043;
    public static final int emoji_036=0x7f020044;
    public static final int emoji_037=0x7f020045;
    public static final int emoji_038=0x7f020046;
    public static final int emoji_039=0x7f020047;
    public static final int emoji_040=0x7f020048;
    public static final int emoji_041=0x7f020049;
    public static final int emoji_042=0x7f02004a;
    public static final int emoji_043=0x7f02004b;
    public static final int emoji_044=0x7f02004c;
    public static final int emoji_045=0x7f02004d;
    public static final int emoji_046=0x7f02004e;
    public static final int emoji_047=0x7f02004f;
    public static final int emoji_048=0x7f020050;
    public static final int emoji_049=0x7f020051;
    public static final int emoji_050=0x7f020052;
    public static final int emoji_051=0x7f020053;
    public static final int emoji_052=0x7f020054;
    public static final int emoji_053=0x7f020055;
    public static final int emoji_054=0x7f020056;
    public static final int emoji_055=0x7f020057;
    public static final int emoji_056=0x7f020058;
    public static final int emoji_057=0x7f020059;
    public static final int emoji_058=0x7f02005a;
    public static final int emoji_059=0x7f02005b;
    public static final int emoji_060=0x7f02005c;
    public static final int emoji_061=0x7f02005d;
    public static final int emoji_062=0x7f02005e;
    public static final int emoji_063=0x7f02005f;
    public static final int emoji_064=0x7f020060;
    public static final int emoji_065=0x7f020061;
    public static final int emoji_066=0x7f020062;
    public static final int emoji_067=0x7f020063;
    public static final int emoji_068=0x7f020064;
    public static final int emoji_069=0x7f020065;
    public static final int emoji_070=0x7f020066;
    public static final int emoji_071=0x7f020067;
    public static final int emoji_072=0x7f020068;
    public static final int emoji_073=0x7f020069;
    public static final int emoji_074=0x7f02006a;
    public static final int emoji_075=0x7f02006b;
    public static final int emoji_076=0x7f02006c;
    public static final int emoji_077=0x7f02006d;
    public static final int emoji_078=0x7f02006e;
    public static final int emoji_079=0x7f02006f;
    public static final int emoji_080=0x7f020070;
    public static final int emoji_081=0x7f020071;
    public static final int emoji_082=0x7f020072;
    public static final int emoji_083=0x7f020073;
    public static final int emoji_084=0x7f020074;
    public static final int emoji_085=0x7f020075;
    public static final int emoji_086=0x7f020076;
    public static final int emoji_087=0x7f020077;
    public static final int emoji_088=0x7f020078;
    public static final int emoji_089=0x7f020079;
    public static final int emoji_090=0x7f02007a;
    public static final int emoji_091=0x7f02007b;
    public static final int emoji_092=0x7f02007c;
    public static final int emoji_093=0x7f02007d;
    public static final int emoji_094=0x7f02007e;
    public static final int emoji_095=0x7f02007f;
    public static final int emoji_096=0x7f020080;
    public static final int emoji_097=0x7f020081;
    public static final int emoji_098=0x7f020082;
    public static final int emoji_099=0x7f020083;
    public static final int emoji_100=0x7f020084;
    public static final int emoji_101=0x7f020085;
    public static final int emoji_102=0x7f020086;
    public static final int emoji_103=0x7f020087;
    public static final int emoji_104=0x7f020088;
    public static final int emoji_105=0x7f020089;
    public static final int emoji_106=0x7f02008a;
    public static final int emoji_107=0x7f02008b;
    public static final int emoji_108=0x7f02008c;
    public static final int emoji_109=0x7f02008d;
    public static final int emoji_110=0x7f02008e;
    public static final int emoji_111=0x7f02008f;
    public static final int emoji_112=0x7f020090;
    public static final int emoji_113=0x7f020091;
    public static final int emoji_114=0x7f020092;
    public static final int emoji_115=0x7f020093;
    public static final int emoji_116=0x7f020094;
    public static final int emoji_117=0x7f020095;
    public static final int emoji_118=0x7f020096;
    public static final int emoji_119=0x7f020097;
    public static final int emoji_120=0x7f020098;
    public static final int emoji_121=0x7f020099;
    public static final int emoji_122=0x7f02009a;
    public static final int emoji_123=0x7f02009b;
    public static final int emoji_124=0x7f02009c;
    public static final int emoji_125=0x7f02009d;
    public static final int emoji_126=0x7f02009e;
    public static final int emoji_127=0x7f02009f;
    public static final int emoji_128=0x7f0200a0;
    public static final int emoji_129=0x7f0200a1;
    public static final int emoji_130=0x7f0200a2;
    public static final int emoji_131=0x7f0200a3;
    public static final int emoji_132=0x7f0200a4;
    public static final int emoji_133=0x7f0200a5;
    public static final int emoji_134=0x7f0200a6;
    public static final int emoji_135=0x7f0200a7;
    public static final int emoji_136=0x7f0200a8;
    public static final int emoji_137=0x7f0200a9;
    public static final int emoji_138=0x7f0200aa;
    public static final int emoji_139=0x7f0200ab;
    public static final int emoji_140=0x7f0200ac;
    /**
     * emoji_141 = emoji_000 + 141 = 0x7f020020 + 0x8d = 0x7f0200ad, while the next value any
     * constant here takes is gift_common_redpoint at 0x7f0200b9, so emoji_000 + 142 = 0x7f0200ae
     * matches none of them.
     */
    public static final int emoji_141=0x7f0200ad;

    /**
     * The nine mediacontroller constants fill 0x7f020146 to 0x7f02014e, ordered by value as bg,
     * pause01, pause02, pause_button, play01, play02, play_button, seekbar01 and seekbar02, which
     * is not the order in which they are declared, so read each value rather than assuming its
     * neighbours.
     */
    public static final int mediacontroller_bg=0x7f020146;
    public static final int mediacontroller_play_button=0x7f02014c;
    public static final int mediacontroller_play01=0x7f02014a;
    public static final int mediacontroller_play02=0x7f02014b;
    public static final int mediacontroller_pause_button=0x7f020149;
    public static final int mediacontroller_pause01=0x7f020147;
    public static final int mediacontroller_pause02=0x7f020148;
    public static final int mediacontroller_seekbar01=0x7f02014d;





    /**
     * default_indicator_rotate is declared first but holds the larger value, 0x7f02001a against
     * 0x7f020019 for default_indicator_arrow.
     */
    public static final int default_indicator_rotate = 0x7f02001a;
    public static final int default_indicator_arrow = 0x7f020019;
    /**
     * indicator_bg_top (0x7f020138) is one above indicator_bg_bottom (0x7f020137), the reverse of
     * the order in which they are declared.
     */
    public static final int indicator_bg_top = 0x7f020138;
    public static final int indicator_bg_bottom = 0x7f020137;


    /**
     * This is the first step of the refresh_progress run, one below refresh_progress2 at
     * 0x7f020153.
     */
    public static final int refresh_progress1 = 0x7f020152;
    public static final int img_expression_point_normal = 0x7f0200dc;
    /**
     * delete is the lowest of the three delete values, one below delete_normal.
     */
    public static final int delete = 0x7f02001b;
}
