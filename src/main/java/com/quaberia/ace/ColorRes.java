/*
 * Integer identifiers for 70 colour resources, numbered consecutively from 0x7f080000 to
 * 0x7f080045 in the order they are listed. Each value is an identifier, and the hex digits that
 * follow color_ in a name are not its value; for example color_ffffff holds 0x7f08003f.
 */
package com.quaberia.ace;

public final class ColorRes {
    public static final int actionbar_bg=0x7f080000;
    public static final int clolor_88000000=0x7f080001;
    /**
     * color_0090ff and color_0091ff differ by one in value (0x7f080002 and 0x7f080003) as well as
     * by one digit in name, so they are easy to mix up.
     */
    public static final int color_0090ff=0x7f080002;
    public static final int color_0091ff=0x7f080003;
    public static final int color_19191a=0x7f080004;
    public static final int color_333333=0x7f080005;
    public static final int color_361b0d=0x7f080006;
    public static final int color_383838=0x7f080007;
    public static final int color_424242=0x7f080008;
    public static final int color_4a3c17=0x7f080009;
    public static final int color_4a3d16=0x7f08000a;
    public static final int color_4d3104=0x7f08000b;
    public static final int color_4df5ff=0x7f08000c;
    public static final int color_4dffffff=0x7f08000d;
    public static final int color_5f6060=0x7f08000e;
    public static final int color_664a3c17=0x7f08000f;
    public static final int color_666666=0x7f080010;
    public static final int color_6b4008=0x7f080011;
    public static final int color_6f6f6f=0x7f080012;
    public static final int color_735a00=0x7f080013;
    public static final int color_796211=0x7f080014;
    public static final int color_7c5e03=0x7f080015;
    public static final int color_7f7f7f=0x7f080016;
    /**
     * color_80000000 (0x7f080017) and color_black (0x7f080028) are distinct identifiers, so
     * swapping one name for the other changes which resource is referenced.
     */
    public static final int color_80000000=0x7f080017;
    public static final int color_800091ff=0x7f080018;
    public static final int color_80fa0000=0x7f080019;
    public static final int color_80ffd030=0x7f08001a;
    public static final int color_80fff100=0x7f08001b;
    public static final int color_80ffffff=0x7f08001c;
    public static final int color_868686=0x7f08001d;
    public static final int color_876e31=0x7f08001e;
    public static final int color_8d7300=0x7f08001f;
    public static final int color_8d9eaf=0x7f080020;
    public static final int color_9a9a9a=0x7f080021;
    public static final int color_a0731d=0x7f080022;
    public static final int color_a7a7a8=0x7f080023;
    public static final int color_a8a8a9=0x7f080024;
    public static final int color_b29300=0x7f080025;
    public static final int color_b48d30=0x7f080026;
    public static final int color_bfbfbf=0x7f080027;
    public static final int color_black=0x7f080028;
    public static final int color_cbe2ff=0x7f080029;
    public static final int color_cccccc=0x7f08002a;
    public static final int color_d1d0d0=0x7f08002b;
    public static final int color_d3d3d5=0x7f08002c;
    public static final int color_d6a907=0x7f08002d;
    public static final int color_e0b900=0x7f08002e;
    public static final int color_e3c73d=0x7f08002f;
    public static final int color_e5e5e5=0x7f080030;
    public static final int color_e6e6eb=0x7f080031;
    public static final int color_e9e8e5=0x7f080032;
    public static final int color_eeeeee=0x7f080033;
    public static final int color_efeff4=0x7f080034;
    public static final int color_f9f9f9=0x7f080035;
    public static final int color_fa0000=0x7f080036;
    public static final int color_fbfbfb=0x7f080037;
    public static final int color_ff0a18=0x7f080038;
    public static final int color_ff5a03=0x7f080039;
    public static final int color_ff6e4c=0x7f08003a;
    public static final int color_ffd030=0x7f08003b;
    /**
     * color_ffd200 is 0x7f08003c while default_color_ffd200 is 0x7f080042; references to the two
     * resolve to different resources.
     */
    public static final int color_ffd200=0x7f08003c;
    public static final int color_ffdc4b=0x7f08003d;
    public static final int color_fff100=0x7f08003e;
    /**
     * color_ffffff (0x7f08003f) and color_white (0x7f080041) are separate identifiers two apart; a
     * comparison against one does not match the other.
     */
    public static final int color_ffffff=0x7f08003f;
    public static final int color_red=0x7f080040;
    public static final int color_white=0x7f080041;
    public static final int default_color_ffd200=0x7f080042;
    public static final int global_background=0x7f080043;
    public static final int statusbar_bg=0x7f080044;
    /**
     * transparent holds the highest value, 0x7f080045, one past statusbar_bg.
     */
    public static final int transparent=0x7f080045;
  }
