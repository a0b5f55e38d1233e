/*
 * Integer identifiers for 18 animation resources, counting up by one from 0x7f040000 to 0x7f040011
 * in the order they are listed.
 */
package com.quaberia.ace;

public final class AnimRes {
    /**
     * These are compile-time constants, so any class that reads one inlines the number and must be
     * recompiled when a value here changes.
     */
    public static final int anim_alpha_in=0x7f040000;
    public static final int anim_alpha_out=0x7f040001;
    public static final int anim_dialog_hide=0x7f040002;
    public static final int anim_dialog_show=0x7f040003;
    public static final int anim_in_from_bottom=0x7f040004;
    public static final int anim_in_from_bottom_emoji=0x7f040005;
    public static final int anim_in_from_top=0x7f040006;
    public static final int anim_open_entry_activity=0x7f040007;
    public static final int anim_out_from_bottom=0x7f040008;
    public static final int anim_out_from_top=0x7f040009;
    public static final int anim_room_in=0x7f04000a;
    public static final int dialog_enter=0x7f04000b;
    public static final int dialog_exit=0x7f04000c;
    public static final int hall_loading_progress_anim=0x7f04000d;
    public static final int slide_in_from_bottom=0x7f04000e;
    public static final int slide_in_from_top=0x7f04000f;
    public static final int slide_out_to_bottom=0x7f040010;
    public static final int slide_out_to_top=0x7f040011;
  }
