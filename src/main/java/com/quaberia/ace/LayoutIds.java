/*
 * Holds a flat table of named int constants, one per layout name, with no methods or state beyond
 * these fields. The values rise by one in declaration order, from 2130903040 for
 * activity_create_room to 2130903110 for title_common_bar, 71 in all, so no two names share a
 * value. Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the number into every class that reads it; a changed value reaches those
 * classes only when they are recompiled.
 */
package com.quaberia.ace;

/**
 * There is no explicit constructor, so Java supplies a public no-argument one. An instance carries
 * nothing, since every member is static.
 */
public final class LayoutIds {

    /**
     * This is the lowest value in the table. Each field after it is exactly one higher:
     * activity_launch is 2130903041 and activity_live is 2130903042.
     */
    public static final int activity_create_room = 2130903040;
    public static final int activity_launch = 2130903041;
    public static final int activity_live = 2130903042;
    public static final int activity_live_close = 2130903043;
    public static final int activity_live_record = 2130903044;
    public static final int activity_main = 2130903045;
    public static final int activity_photo_edit = 2130903046;
    public static final int activity_user_home_page = 2130903047;
    public static final int adapter_anchors_list_item = 2130903048;
    public static final int adapter_home_page_fans_item = 2130903049;
    public static final int adapter_home_page_subscribe_item = 2130903050;
    public static final int adapter_horizontal_rview = 2130903051;
    public static final int adapter_p_chat_item = 2130903052;
    public static final int adapter_search_list_item = 2130903053;
    public static final int common_gift_anim_view = 2130903054;
    public static final int dialog_create_live_bottom = 2130903055;
    public static final int dialog_gift_cabinet = 2130903056;
    public static final int dialog_live_share = 2130903057;
    public static final int dialog_simple_userinfo = 2130903058;
    public static final int error_view_layout = 2130903059;
    public static final int fragment_hall_layout = 2130903060;
    public static final int fragment_hall_pager_layout = 2130903061;
    public static final int gift_check_button = 2130903062;
    public static final int include_viewpager = 2130903063;
    public static final int layout_about = 2130903064;
    public static final int layout_account_center = 2130903065;
    public static final int layout_account_manager = 2130903066;
    public static final int layout_ace_web = 2130903067;
    public static final int layout_autograph = 2130903068;
    public static final int layout_banner = 2130903069;
    public static final int layout_bind_wechat = 2130903070;
    public static final int layout_change_password = 2130903071;
    public static final int layout_common_gift = 2130903072;
    public static final int layout_consumption_records_item = 2130903073;
    public static final int layout_get_back_password = 2130903074;
    /**
     * This is a separate entry from gift_check_button, which is 2130903062, while this one is
     * 2130903075. Swapping the two names picks a different identifier.
     */
    public static final int layout_gift_check_button = 2130903075;
    public static final int layout_live_end = 2130903076;
    public static final int layout_live_item_face = 2130903077;
    public static final int layout_live_view = 2130903078;
    public static final int layout_loading_dialog = 2130903079;
    public static final int layout_login = 2130903080;
    public static final int layout_my_fragment = 2130903081;
    public static final int layout_pulltorefersh_foot = 2130903082;
    public static final int layout_pulltorefresh = 2130903083;
    public static final int layout_pulltorefresh_item = 2130903084;
    public static final int layout_recharge = 2130903085;
    public static final int layout_recharge_fragment = 2130903086;
    public static final int layout_recharge_item = 2130903087;
    public static final int layout_recharge_records_item = 2130903088;
    public static final int layout_regist = 2130903089;
    public static final int layout_rename_dialog = 2130903090;
    public static final int layout_search = 2130903091;
    public static final int layout_setting = 2130903092;
    public static final int layout_simple_dialog = 2130903093;
    public static final int layout_subscribe_hint = 2130903094;
    public static final int layout_subscribe_title = 2130903095;
    public static final int layout_suggestion_feedback = 2130903096;
    public static final int layout_tab_bar = 2130903097;
    public static final int layout_tab_item = 2130903098;
    public static final int layout_title_bar = 2130903099;
    public static final int layout_user_data = 2130903100;
    public static final int layout_user_fans_fragment = 2130903101;
    public static final int layout_user_subscribe_fragment = 2130903102;
    public static final int layout_user_zone = 2130903103;
    public static final int layout_withdrawals = 2130903104;
    public static final int layout_withdrawals_info = 2130903105;
    public static final int layout_withdrawals_records_item = 2130903106;
    /**
     * The three pull_to_refresh_header names hold 2130903107, 2130903108 and 2130903109, and none
     * is an alias of another.
     */
    public static final int pull_to_refresh_header = 2130903107;
    public static final int pull_to_refresh_header_horizontal = 2130903108;
    public static final int pull_to_refresh_header_vertical = 2130903109;
    /**
     * This is the highest value. The whole range from 2130903040 to 2130903110 lies below every
     * value in StyleIds and StringIds, so a layout constant never equals one of those.
     */
    public static final int title_common_bar = 2130903110;

}
