package com.quaberia.ace;

/**
 * dimen资源id引用.
 */
public final class DimenIds {
	/**
	 * Each id is one more than the field before it, and the fields are in alphabetical order of
	 * name. The run starts at 2131296256 (0x7F0A0000) and ends at 2131296475 (0x7F0A00DB), which
	 * makes 220 entries. Only the lower four hex digits change, counting from 0000 to 00DB. No two
	 * fields share a value, so every name maps to its own number and the number alone tells which
	 * name was used. If a field is inserted in the middle, every field after it has to be
	 * renumbered to keep the run unbroken. A copied value would make two names mean the same id.
	 */
	public static final int about_img_top_margin = 2131296256;
	public static final int about_info_corners_radius = 2131296257;
	public static final int about_info_height = 2131296258;
	public static final int about_info_margin = 2131296259;
	public static final int about_ltd_name_bottom_margin = 2131296260;
	public static final int about_ltd_name_text_size = 2131296261;
	public static final int about_version_text_size = 2131296262;
	public static final int about_version_text_top_margin = 2131296263;
	public static final int account_center_level_explain = 2131296264;
	public static final int account_center_level_height = 2131296265;
	public static final int account_center_level_img_width = 2131296266;
	public static final int account_center_level_info_bg_margin = 2131296267;
	public static final int account_center_level_info_text_size = 2131296268;
	public static final int account_center_level_info_top_margin = 2131296269;
	public static final int account_center_level_text_margin = 2131296270;
	public static final int account_center_level_text_size = 2131296271;
	public static final int account_center_progressbar_height = 2131296272;
	public static final int account_center_progressbar_left_margin = 2131296273;
	public static final int anchors_list_item_head_size = 2131296274;
	public static final int anchors_list_item_info_size = 2131296275;
	public static final int anchors_list_item_nickname_size = 2131296276;
	public static final int anchors_list_item_top_height = 2131296277;
	/**
	 * The autoghtph_ and magin spellings are the field names as they stand. Callers compile
	 * against the exact spelling, so renaming a field means changing every place that uses it.
	 */
	public static final int autoghtph_text_left_magin = 2131296278;
	/**
	 * This field and autograph_btn_top_margin two lines below are separate entries, 2131296279 and
	 * 2131296281. They share no value, so code that uses one is not affected by a change to the
	 * other.
	 */
	public static final int autogragh_btn_top_margin = 2131296279;
	public static final int autograph_btn_height = 2131296280;
	public static final int autograph_btn_top_margin = 2131296281;
	public static final int autograph_edit_height = 2131296282;
	public static final int autograph_edit_left_right_magin = 2131296283;
	public static final int autograph_edit_padding = 2131296284;
	public static final int autograph_edit_top_margin = 2131296285;
	public static final int autograph_text_top_margin = 2131296286;
	public static final int btn_corners_radius = 2131296287;
	public static final int consumption_records_gift_name_left_margin = 2131296288;
	public static final int dialog_width = 2131296289;
	public static final int emoji_height = 2131296290;
	public static final int get_back_password_btn_height = 2131296291;
	public static final int get_back_password_btn_left_right_margin = 2131296292;
	public static final int get_back_password_btn_text_size = 2131296293;
	public static final int get_back_password_btn_top_margin = 2131296294;
	public static final int get_back_password_edit_height = 2131296295;
	public static final int get_back_password_edit_img_padding = 2131296296;
	public static final int get_back_password_edit_margin_left = 2131296297;
	public static final int get_back_password_edit_margin_top = 2131296298;
	public static final int get_back_password_edit_text_size = 2131296299;
	public static final int get_back_password_identifying_code_corners_radius = 2131296300;
	public static final int get_back_password_identifying_code_edit_left_margin = 2131296301;
	public static final int get_back_password_identifying_code_height = 2131296302;
	public static final int get_back_password_identifying_code_text_size = 2131296303;
	public static final int get_back_password_identifying_code_width = 2131296304;
	public static final int get_back_password_top_margin = 2131296305;
	public static final int get_back_password_wrong_text_height = 2131296306;
	public static final int get_back_password_wrong_text_size = 2131296307;
	public static final int gift_desc_height = 2131296308;
	public static final int gift_desc_width = 2131296309;
	public static final int hall_hot_banner_height = 2131296310;
	public static final int hall_title_btn_height = 2131296311;
	public static final int hall_title_btn_width = 2131296312;
	public static final int hall_title_height = 2131296313;
	public static final int header_footer_bottom_padding = 2131296314;
	public static final int header_footer_internal_padding = 2131296315;
	public static final int header_footer_left_right_padding = 2131296316;
	public static final int header_footer_top_bottom_padding = 2131296317;
	public static final int indicator_corner_radius = 2131296318;
	public static final int indicator_internal_padding = 2131296319;
	public static final int indicator_right_padding = 2131296320;
	public static final int level_icon_height = 2131296321;
	public static final int login_edit_height = 2131296322;
	public static final int login_edit_img_width = 2131296323;
	public static final int login_edit_left_margin = 2131296324;
	public static final int login_edit_top_margin = 2131296325;
	public static final int login_forget_password_margin = 2131296326;
	public static final int login_forget_password_textsize = 2131296327;
	public static final int login_forget_password_top_margin = 2131296328;
	public static final int login_icon_top_margin = 2131296329;
	public static final int login_left_right_margin = 2131296330;
	public static final int login_login_btn_top_margin = 2131296331;
	public static final int login_other_login_corners_radius = 2131296332;
	public static final int login_other_login_height = 2131296333;
	public static final int login_other_login_img_width = 2131296334;
	public static final int login_other_login_layout_height = 2131296335;
	public static final int login_other_login_padding = 2131296336;
	public static final int login_other_login_text_margin = 2131296337;
	public static final int login_other_login_top_margin = 2131296338;
	public static final int login_pwd_edit_top_margin = 2131296339;
	public static final int login_regist_btn_top_margin = 2131296340;
	public static final int login_third_party = 2131296341;
	public static final int login_third_party_line_margin = 2131296342;
	/**
	 * Only the name is given here, not the size it holds. The field is an id like the rest, so it
	 * is just 2131296343 and nothing in this class makes it a measurement.
	 */
	public static final int margin_dip_8 = 2131296343;
	public static final int max_panel_height = 2131296344;
	public static final int min_panel_height = 2131296345;
	public static final int my_fragment_data_height = 2131296346;
	public static final int my_fragment_data_margin = 2131296347;
	public static final int my_fragment_data_text_size = 2131296348;
	public static final int my_fragment_edit_data_diameter = 2131296349;
	public static final int my_fragment_edit_height = 2131296350;
	public static final int my_fragment_edit_padding = 2131296351;
	public static final int my_fragment_edit_text_size = 2131296352;
	public static final int my_fragment_icon_margin = 2131296353;
	public static final int my_fragment_icon_side = 2131296354;
	public static final int my_fragment_id_text_size = 2131296355;
	public static final int my_fragment_id_top_margin = 2131296356;
	public static final int my_fragment_item_gap = 2131296357;
	public static final int my_fragment_item_height = 2131296358;
	public static final int my_fragment_item_margin = 2131296359;
	public static final int my_fragment_item_text_margin = 2131296360;
	public static final int my_fragment_item_text_size = 2131296361;
	public static final int my_fragment_login_btn_height = 2131296362;
	public static final int my_fragment_login_btn_margin = 2131296363;
	public static final int my_fragment_login_btn_textSize = 2131296364;
	public static final int my_fragment_login_btn_width = 2131296365;
	public static final int my_fragment_middle_button_height = 2131296366;
	public static final int my_fragment_middle_button_img_right_margin = 2131296367;
	public static final int my_fragment_middle_button_img_width = 2131296368;
	public static final int my_fragment_middle_button_line_height = 2131296369;
	public static final int my_fragment_name_left_margin = 2131296370;
	public static final int my_fragment_name_text_size = 2131296371;
	public static final int my_fragment_name_top_margin = 2131296372;
	public static final int my_fragment_portrait_border_width = 2131296373;
	public static final int my_fragment_portrait_diameter = 2131296374;
	public static final int my_fragment_portrait_top_margin = 2131296375;
	public static final int my_fragment_upper_bottom_padding = 2131296376;
	public static final int no_content_message_text_size = 2131296377;
	public static final int no_content_message_top_margin = 2131296378;
	/**
	 * This is an id, 2131296379, not a pixel count. Reading it as a size would give a number in
	 * the billions.
	 */
	public static final int one_px = 2131296379;
	public static final int pulltorefresh_item_height = 2131296380;
	public static final int pulltorefresh_item_level_icon_top_margin = 2131296381;
	public static final int pulltorefresh_item_live_margin = 2131296382;
	public static final int pulltorefresh_item_name_left_margin = 2131296383;
	public static final int pulltorefresh_item_portrait_diameter = 2131296384;
	public static final int pulltorefresh_item_portrait_left_margin = 2131296385;
	public static final int recharge_balance_text_size = 2131296386;
	public static final int recharge_balance_top_margin = 2131296387;
	public static final int recharge_data_height = 2131296388;
	public static final int recharge_item_coin_text_size = 2131296389;
	public static final int recharge_item_coin_unit_left_margin = 2131296390;
	public static final int recharge_item_coin_unit_text_size = 2131296391;
	public static final int recharge_item_give_left_right_padding = 2131296392;
	public static final int recharge_item_give_top_bottom_padding = 2131296393;
	public static final int recharge_item_give_top_corners_radius = 2131296394;
	public static final int recharge_item_give_top_margin = 2131296395;
	public static final int recharge_item_height = 2131296396;
	public static final int recharge_item_line_margin = 2131296397;
	public static final int recharge_item_margin = 2131296398;
	public static final int recharge_item_sum_margin = 2131296399;
	/**
	 * The recharge_ run from 2131296386 to 2131296405 stays in alphabetical order even across
	 * prefixes. That is why recharge_middle_height comes after recharge_item_sum_margin.
	 */
	public static final int recharge_middle_height = 2131296400;
	public static final int recharge_name_bottom_margin = 2131296401;
	public static final int recharge_name_text_size = 2131296402;
	public static final int recharge_name_top_margin = 2131296403;
	public static final int recharge_portrait_diameter = 2131296404;
	public static final int recharge_portrait_top_margin = 2131296405;
	public static final int records_item_body_date_text_size = 2131296406;
	public static final int records_item_body_height = 2131296407;
	public static final int records_item_body_left_margin = 2131296408;
	public static final int records_item_body_order_num_text_size = 2131296409;
	public static final int records_item_body_order_text_size = 2131296410;
	public static final int records_item_body_sum_num_text_size = 2131296411;
	public static final int records_item_body_sum_text_size = 2131296412;
	public static final int records_item_body_sum_top_margin = 2131296413;
	public static final int records_item_body_weibi_left_margin = 2131296414;
	public static final int records_item_body_weibi_num_text_size = 2131296415;
	public static final int records_item_body_weibi_text_size = 2131296416;
	public static final int records_item_time_height = 2131296417;
	public static final int records_item_time_img_width = 2131296418;
	public static final int records_item_time_left_margin = 2131296419;
	public static final int records_item_time_text_size = 2131296420;
	public static final int regist_edit_height = 2131296421;
	public static final int regist_edit_left_margin = 2131296422;
	public static final int regist_edit_text_size = 2131296423;
	public static final int regist_get_identifying_code_btn_margin = 2131296424;
	public static final int regist_get_identifying_code_btn_width = 2131296425;
	public static final int regist_get_identifying_code_edit_left_margin = 2131296426;
	public static final int regist_identifying_code_edit_top_margin = 2131296427;
	public static final int regist_over_btn_top_margin = 2131296428;
	public static final int regist_phone_num_edit_top_margin = 2131296429;
	public static final int rename_dialog_button_height = 2131296430;
	public static final int rename_dialog_button_magin = 2131296431;
	public static final int rename_dialog_edit_height = 2131296432;
	public static final int rename_dialog_edit_text_size = 2131296433;
	public static final int rename_dialog_margin = 2131296434;
	public static final int rename_dialog_title_text_size = 2131296435;
	public static final int simple_dialog_button_height = 2131296436;
	public static final int simple_dialog_height = 2131296437;
	public static final int simple_dialog_text_size = 2131296438;
	public static final int simple_dialog_width = 2131296439;
	public static final int suggestion_feedback_edit_height = 2131296440;
	public static final int suggestion_feedback_edit_left_right_margin = 2131296441;
	public static final int suggestion_feedback_edit_top_margin = 2131296442;
	public static final int title_height = 2131296443;
	public static final int title_img_width = 2131296444;
	public static final int title_text_size = 2131296445;
	/**
	 * The lable and protarit spellings below are the field names as they stand. Callers compile
	 * against these exact names.
	 */
	public static final int user_data_lable_item_column_margin = 2131296446;
	public static final int user_data_lable_item_first_margin = 2131296447;
	public static final int user_data_lable_item_height = 2131296448;
	public static final int user_data_lable_item_margin = 2131296449;
	public static final int user_data_lable_item_padding = 2131296450;
	public static final int user_data_lable_item_text_size = 2131296451;
	public static final int user_data_portrait_diameter = 2131296452;
	public static final int user_data_protarit_item_height = 2131296453;
	public static final int user_zone_id_left_margin = 2131296454;
	public static final int user_zone_location_text_size = 2131296455;
	public static final int user_zone_name_text_size = 2131296456;
	public static final int user_zone_name_top_margin = 2131296457;
	public static final int user_zone_portrait_diameter = 2131296458;
	public static final int user_zone_portrait_padding = 2131296459;
	public static final int user_zone_return_padding = 2131296460;
	public static final int user_zone_tab_height = 2131296461;
	public static final int user_zone_tab_top_margin = 2131296462;
	public static final int withdrawals_bottom_padding = 2131296463;
	public static final int withdrawals_btn_height = 2131296464;
	public static final int withdrawals_btn_top_margin = 2131296465;
	public static final int withdrawals_can_withdrawals_num_text_size = 2131296466;
	public static final int withdrawals_can_withdrawals_num_text_top_margin = 2131296467;
	public static final int withdrawals_can_withdrawals_text_size = 2131296468;
	public static final int withdrawals_can_withdrawals_text_top_margin = 2131296469;
	public static final int withdrawals_edit_height = 2131296470;
	public static final int withdrawals_read_doc_text_size = 2131296471;
	public static final int withdrawals_read_doc_top_margin = 2131296472;
	public static final int withdrawals_silver_num_text_size = 2131296473;
	public static final int withdrawals_title_records_text_right_margin = 2131296474;
	/**
	 * This is the last and highest id, 2131296475. A field added after it would take 2131296476
	 * (0x7F0A00DC) to keep the run consecutive.
	 */
	public static final int withdrawals_title_records_text_size = 2131296475;

}
