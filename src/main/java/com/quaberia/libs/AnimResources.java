/*
 * Holds animation resource IDs as fixed int literals for the dialog show/hide and the slide in/out
 * animations, for code that takes an animation resource ID.
 */
package com.quaberia.libs;

public final class AnimResources {
    public final static int anim_dialog_hide = 0x7f040002;
    public final static int anim_dialog_show = 0x7f040003;
    public final static int dialog_enter = 0x7f04000b;
    public final static int dialog_exit = 0x7f04000c;
    public final static int slide_in_from_bottom = 0x7f04000e;
    public final static int slide_in_from_top = 0x7f04000f;
    public final static int slide_out_to_bottom = 0x7f040010;
    public final static int slide_out_to_top = 0x7f040011;
}
