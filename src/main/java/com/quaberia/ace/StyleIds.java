/*
 * Lists 19 named int constants with distinct values from 2131034112 to 2131034130. The declaration
 * order does not follow the values: Dialog_Standard, declared sixth, holds 2131034113, between
 * AppBaseTheme at 2131034112 and AppTheme at 2131034114.
 */
package com.quaberia.ace;

public final class StyleIds {

    public static final int AppBaseTheme = 2131034112;
    public static final int AppTheme = 2131034114;
    public static final int BaseDilaogTheme = 2131034115;
    public static final int BaseNoParentDilaogTheme = 2131034116;
    public static final int DialogMoveAnimation = 2131034117;
    /**
     * This entry is out of step with its neighbours' values, so look it up by name, never by its
     * position in the list.
     */
    public static final int Dialog_Standard = 2131034113;
    public static final int LaunchTheme = 2131034118;
    public static final int MediaController_SeekBar = 2131034119;
    public static final int MediaController_Text = 2131034120;
    public static final int RoomAppTheme = 2131034121;
    public static final int RoomLiveTheme = 2131034122;
    public static final int TranslucentTheme = 2131034123;
    public static final int TxtChat = 2131034124;
    public static final int dialogBottomWindowAnim = 2131034125;
    public static final int dialogCenterWindowAnim = 2131034126;
    public static final int my_fragment_item_style = 2131034127;
    public static final int my_fragment_middle_button_style = 2131034128;
    public static final int user_data_lable_item_style = 2131034129;
    public static final int windowAnimation = 2131034130;

}
