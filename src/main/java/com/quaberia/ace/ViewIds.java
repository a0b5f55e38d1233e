package com.quaberia.ace;

/**
 * View id constants of the app's layouts.
 */
public final class ViewIds {
    /**
     * Every field here is a constant variable (a static final int with a literal initializer).
     * javac copies each value into every class that reads it, and the values can serve as switch
     * case labels. A changed number reaches other classes only when they are recompiled too. This
     * first value, 2131362015, sits numerically between iv_emoji (2131362014) and rl_btns
     * (2131362016), far from where it is declared.
     */
    public static final int et = 2131362015;
    /**
     * Declaration order is not numeric order. This group runs 2131361813, 2131361814, 2131361812,
     * 2131361815, and the lowest ids of the class are declared last, from cb_item_tag onward. Code
     * that needs the ids in ascending order has to sort them rather than rely on source order.
     */
    public static final int both = 2131361813;
    public static final int disabled = 2131361814;
    public static final int none = 2131361812;
    public static final int manualOnly = 2131361815;
    /**
     * From here through rl_account_manager_bind_phone, each id is exactly one more than the one
     * before. For example, pullDownFromTop is 2131361816 and pullFromEnd is 2131361817, and the
     * run climbs to 2131361959.
     */
    public static final int pullDownFromTop = 2131361816;
    public static final int pullFromEnd = 2131361817;
    public static final int pullFromStart = 2131361818;
    public static final int pullUpFromBottom = 2131361819;
    public static final int flip = 2131361820;
    public static final int rotate = 2131361821;
    public static final int fl_id = 2131361822;
    public static final int surfaceview_id = 2131361823;
    public static final int rl_parent = 2131361824;
    public static final int rl_title = 2131361825;
    public static final int img_switch = 2131361826;
    public static final int img_finsh = 2131361827;
    public static final int scrollView_id = 2131361828;
    public static final int rl_edit_photo = 2131361829;
    public static final int img_photo = 2131361830;
    public static final int et_live_name = 2131361831;
    public static final int btn_start = 2131361832;
    public static final int rl_bg_splash = 2131361833;
    public static final int v_parent = 2131361834;
    public static final int ll_whole = 2131361835;
    public static final int video_view = 2131361836;
    public static final int live_load_view_id = 2131361837;
    public static final int live_view = 2131361838;
    public static final int rl_close = 2131361839;
    public static final int ll_head_top = 2131361840;
    public static final int iv_anchor = 2131361841;
    public static final int tv_nickName = 2131361842;
    public static final int rl_coin = 2131361843;
    public static final int tv_money = 2131361844;
    public static final int rl_center = 2131361845;
    public static final int tv_fans = 2131361846;
    public static final int tv_audience = 2131361847;
    public static final int tv_live_time = 2131361848;
    public static final int tv_praise = 2131361849;
    public static final int tv_sure = 2131361850;
    public static final int recoder_surfaceview_id = 2131361851;
    public static final int rl_room_anim_view_id = 2131361852;
    public static final int live_end_id = 2131361853;
    public static final int rel_relyout = 2131361854;
    public static final int photo_edit_Image = 2131361855;
    public static final int view_vv01 = 2131361856;
    public static final int photo_edit_square = 2131361857;
    public static final int view_vv02 = 2131361858;
    public static final int photo_edit_bottomBar = 2131361859;
    public static final int photo_edit_cancle_btn = 2131361860;
    public static final int photo_edit_submit_btn = 2131361861;
    public static final int rl_user_info_layout = 2131361862;
    public static final int iv_back_btn = 2131361863;
    public static final int rl_liveing_flag = 2131361864;
    public static final int fl_liveing_icon = 2131361865;
    public static final int iv_liveing_one = 2131361866;
    public static final int iv_liveing_two = 2131361867;
    public static final int fresco_user_head = 2131361868;
    public static final int tv_user_nickname = 2131361869;
    public static final int iv_user_level_icon = 2131361870;
    public static final int tv_user_intro = 2131361871;
    public static final int tv_user_position = 2131361872;
    public static final int tv_user_id = 2131361873;
    public static final int ll_user_relation = 2131361874;
    public static final int rl_user_subscribe = 2131361875;
    public static final int tv_user_subscribe_num = 2131361876;
    public static final int tv_user_subscribe = 2131361877;
    public static final int user_subscribe_selected_view = 2131361878;
    public static final int rl_user_fans = 2131361879;
    public static final int tv_user_fans_num = 2131361880;
    public static final int tv_user_fans = 2131361881;
    public static final int user_fans_selected_view = 2131361882;
    public static final int tv_subscribe_btn = 2131361883;
    public static final int id_star_info_viewpager = 2131361884;
    public static final int fresco_anchors_head = 2131361885;
    public static final int tv_anchors_nickname = 2131361886;
    public static final int tv_anchors_info = 2131361887;
    public static final int iv_achors_liveing = 2131361888;
    public static final int fresco_live_cover = 2131361889;
    public static final int tv_room_title = 2131361890;
    public static final int tv_user_signature = 2131361891;
    public static final int id_index_gallery_item_image = 2131361892;
    public static final int tv_content = 2131361893;
    public static final int rl_sender_desc = 2131361894;
    public static final int tv_sender_nickname = 2131361895;
    public static final int tv_gift_name = 2131361896;
    public static final int iv_gift_icon = 2131361897;
    public static final int tv_gift_count = 2131361898;
    public static final int btn_take_photo = 2131361899;
    public static final int btn_select_photo = 2131361900;
    public static final int btn_cancel = 2131361901;
    public static final int rl_bottom = 2131361902;
    public static final int tv_coins = 2131361903;
    public static final int ll_recharge_btn = 2131361904;
    public static final int tv_recharge = 2131361905;
    public static final int rl_send = 2131361906;
    public static final int tv_send = 2131361907;
    public static final int tv_num = 2131361908;
    public static final int tv_second = 2131361909;
    public static final int iv_countdown = 2131361910;
    public static final int gv = 2131361911;
    public static final int rl_weixin = 2131361912;
    public static final int iv_weixin = 2131361913;
    public static final int rl_friends = 2131361914;
    public static final int iv_friends = 2131361915;
    public static final int rl_qq = 2131361916;
    public static final int iv_qq = 2131361917;
    public static final int rl_qqzone = 2131361918;
    public static final int iv_qqzone = 2131361919;
    public static final int rl_sina = 2131361920;
    public static final int iv_sina = 2131361921;
    public static final int tv_report = 2131361922;
    public static final int tv_home = 2131361923;
    public static final int icon_anchor = 2131361924;
    public static final int tv_name = 2131361925;
    public static final int tv_id = 2131361926;
    public static final int tv_signature = 2131361927;
    public static final int ll_fans = 2131361928;
    public static final int tv_position = 2131361929;
    public static final int tv_subscribe = 2131361930;
    public static final int error_pager_icon = 2131361931;
    public static final int tv_error_hint = 2131361932;
    public static final int hall_title = 2131361933;
    public static final int vp_hall_list = 2131361934;
    public static final int ptrl_hall_pager_list = 2131361935;
    public static final int ll_loading_layout = 2131361936;
    public static final int pb_progress = 2131361937;
    public static final int tv_content_text = 2131361938;
    public static final int ll_subscribe_hint = 2131361939;
    public static final int rb_container = 2131361940;
    public static final int iv_bg = 2131361941;
    public static final int iv_bg2 = 2131361942;
    public static final int image = 2131361943;
    public static final int tv_first = 2131361944;
    public static final int cbLoopViewPager = 2131361945;
    public static final int loPageTurningPoint = 2131361946;
    public static final int tv_about_version_code = 2131361947;
    public static final int tv_account_center_level = 2131361948;
    public static final int rl_account_center_level_img = 2131361949;
    public static final int tv_account_center_level_num_text = 2131361950;
    public static final int tv_account_center_level_num = 2131361951;
    public static final int tv_account_center_level_info = 2131361952;
    public static final int rl_account_center_coin_recharge = 2131361953;
    public static final int tv_account_center_recharge = 2131361954;
    public static final int tv_account_center_coin = 2131361955;
    public static final int rl_account_center_recharge_records = 2131361956;
    public static final int rl_account_center_consumption_records = 2131361957;
    public static final int rl_account_manager_change_password = 2131361958;
    public static final int rl_account_manager_bind_phone = 2131361959;
    /**
     * The one-step run ends here. Read as their last three digits, the next eight ids are declared
     * in the order 960, 962, 961, 966, 963, 967, 965, 964. Adding 1 to a neighbour's value is not
     * a reliable way to choose a new id.
     */
    public static final int ll_web_error_info = 2131361960;
    public static final int tv_web_error_info = 2131361962;
    public static final int img_web_error_info = 2131361961;
    public static final int id_web_view = 2131361966;
    public static final int wv_ace = 2131361963;
    public static final int banner_webview_loading_img = 2131361967;
    public static final int btn_autograph_commit = 2131361965;
    public static final int et_autograph = 2131361964;
    public static final int et_wechat_num = 2131361968;
    public static final int et_wechat_num_again = 2131361969;
    public static final int et_bind_phone = 2131361970;
    public static final int btn_withdrawal_get_identifying_code = 2131361971;
    /**
     * 2131362099 does not follow its neighbours here. It fills the slot between
     * et_regist_identifying_code (2131362098) and img_regist_password (2131362100).
     */
    public static final int img_clean_input_identify = 2131362099;
    public static final int et_withdrawal_identifying_code = 2131361972;
    public static final int btn_bind_wechat = 2131361973;
    public static final int et_change_password_old_password = 2131361974;
    public static final int et_change_password_new_password = 2131361975;
    public static final int et_change_password_new_password_again = 2131361976;
    public static final int btn_change_password = 2131361977;
    public static final int gift_anim_layout_one = 2131361978;
    public static final int gift_anim_layout_two = 2131361979;
    public static final int ll_consumption_records_title = 2131361980;
    public static final int tv_consumption_records_item_title_time = 2131361981;
    public static final int tv_consumption_records_item_body_get = 2131361982;
    public static final int tv_consumption_records_item_body_get_text = 2131361983;
    public static final int tv_consumption_records_item_body_gift_num = 2131361984;
    public static final int tv_consumption_records_item_body_gift_num_text = 2131361985;
    public static final int tv_consumption_records_item_gift_name = 2131361986;
    public static final int tv_consumption_records_item_body_gift_name_text = 2131361987;
    public static final int tv_consumption_records_item_body_pay_num = 2131361988;
    public static final int tv_consumption_records_item_body_pay_num_text = 2131361989;
    public static final int et_get_back_password_number = 2131361990;
    public static final int btn_get_back_password_get_identifying_code = 2131361991;
    /**
     * 2131362031 does not follow its neighbours here. It fills the slot between et_login_name
     * (2131362030) and img_login_password (2131362032).
     */
    public static final int img_clean_input = 2131362031;
    public static final int et_get_back_password_identifying_code = 2131361992;
    public static final int et_get_back_password_new_password = 2131361993;
    public static final int tv_get_back_password_identifying_code_wrong = 2131361994;
    public static final int btn_next_step = 2131361995;
    /**
     * The ids from here to vs_parise_view swap in pairs rather than skip. For example, rl_live_end
     * (2131361997) comes before gift_button (2131361996), and recyclerview (2131362009) comes
     * before h_recyclerview (2131362008).
     */
    public static final int rl_live_end = 2131361997;
    public static final int gift_button = 2131361996;
    public static final int iv_offline = 2131361998;
    public static final int notice = 2131361999;
    public static final int tv_quit = 2131362000;
    public static final int ll_top = 2131362002;
    public static final int item_face = 2131362001;
    public static final int rl_anchor = 2131362003;
    public static final int tv_anchorName = 2131362004;
    public static final int iv_person = 2131362005;
    public static final int tv_collect = 2131362007;
    public static final int iv_heart = 2131362006;
    public static final int recyclerview = 2131362009;
    public static final int h_recyclerview = 2131362008;
    public static final int tv_enter_room = 2131362010;
    public static final int ll_gift_layout = 2131362011;
    public static final int vs_parise_view = 2131362012;
    public static final int rl_input = 2131362013;
    public static final int iv_emoji = 2131362014;
    public static final int rl_btns = 2131362016;
    public static final int iv_chat = 2131362017;
    public static final int rl_voice = 2131362018;
    public static final int cb_voice = 2131362019;
    public static final int iv_camera = 2131362020;
    public static final int rl_flicker = 2131362021;
    public static final int cb_flicker = 2131362022;
    public static final int iv_gift = 2131362023;
    public static final int iv_close = 2131362024;
    public static final int iv_share = 2131362025;
    public static final int panel_root = 2131362026;
    public static final int view_emoji = 2131362027;
    public static final int id_loading_img = 2131362028;
    public static final int img_login_close = 2131362029;
    public static final int et_login_name = 2131362030;
    /**
     * With img_clean_input's 2131362031 declared earlier, this login group runs 2131362030,
     * 2131362033, 2131362032, 2131362035, 2131362034, 2131362036. Each out-of-place pair is
     * swapped, so no value in the range is skipped.
     */
    public static final int et_login_passwoed = 2131362033;
    public static final int img_login_password = 2131362032;
    public static final int tv_login_get_back_password = 2131362035;
    public static final int img_clean_input_password = 2131362034;
    public static final int btn_login_login = 2131362036;
    public static final int btn_login_regist = 2131362037;
    public static final int img_login_for_qq = 2131362038;
    public static final int img_login_for_wechat = 2131362039;
    public static final int img_login_for_sina = 2131362040;
    public static final int rl_my_fragment_login_view = 2131362041;
    public static final int img_my_fragment_portrait = 2131362042;
    public static final int img_my_fragment_edit_data = 2131362043;
    public static final int tv_my_fragment_name = 2131362044;
    public static final int tv_my_fragment_id = 2131362045;
    public static final int img_my_fragment_user_level = 2131362046;
    public static final int rl_my_fragment_unlogin_view = 2131362047;
    public static final int img_my_fragment_portrait_no_login = 2131362048;
    public static final int img_my_fragment_edit_data_no_login = 2131362049;
    public static final int btn_my_fragment_login = 2131362050;
    public static final int btn_my_fragment_regist = 2131362051;
    public static final int ll_my_fragment_my_subscribe = 2131362052;
    public static final int tv_my_fragment_my_subscribe = 2131362053;
    public static final int ll_my_fragment_my_fans = 2131362054;
    public static final int tv_my_fragment_my_fans = 2131362055;
    public static final int ll_my_fragment_browsing_history = 2131362056;
    public static final int tv_my_fragment_browsing_history = 2131362057;
    public static final int rl_my_fragment_account_center = 2131362058;
    public static final int img_my_fragment_account_center = 2131362059;
    public static final int rl_my_fragment_withdrawals = 2131362060;
    public static final int img_my_fragment_withdrawals = 2131362061;
    public static final int rl_my_fragment_setting = 2131362062;
    public static final int img_my_fragment_setting = 2131362063;
    public static final int ptrl_list = 2131362064;
    public static final int ll_ptrf_none = 2131362065;
    public static final int img_ptrf_none = 2131362066;
    public static final int tv_ptrf_none = 2131362067;
    public static final int img_ptrf_item_portrait = 2131362068;
    public static final int tv_ptrf_item_name = 2131362069;
    public static final int img_ptrf_item_level_icon = 2131362070;
    public static final int img_ptrf_item_live = 2131362071;
    public static final int tv_ptrf_item_signature = 2131362072;
    public static final int img_recharge_portrait = 2131362073;
    /**
     * The recharge ids are declared as 2131362073, 2131362075, 2131362074, 2131362076, 2131362078,
     * 2131362077, 2131362079. The name next to a value in the source is not the name one below it
     * numerically.
     */
    public static final int tv_recharge_name = 2131362075;
    public static final int tv_recharge_balance = 2131362074;
    public static final int btn_recharge_wechat = 2131362076;
    public static final int img_recharge_wechat = 2131362078;
    public static final int btn_recharge_alipay = 2131362077;
    public static final int img_recharge_alipay = 2131362079;
    public static final int vp_recharge = 2131362080;
    public static final int gv_recharge = 2131362081;
    public static final int tv_recharge_not_on_line = 2131362082;
    public static final int tv_recharge_item_coin = 2131362083;
    public static final int tv_recharge_item_give = 2131362084;
    public static final int tv_recharge_item_sum = 2131362085;
    public static final int ll_recharge_records_title = 2131362086;
    public static final int tv_recharge_records_item_title_time = 2131362087;
    public static final int tv_recharge_records_item_body_order = 2131362088;
    public static final int tv_recharge_records_item_body_order_num = 2131362089;
    public static final int tv_recharge_records_item_body_sum = 2131362090;
    public static final int tv_recharge_records_item_body_sum_num = 2131362091;
    public static final int tv_recharge_records_item_body_weibi = 2131362092;
    public static final int tv_recharge_records_item_body_weibi_num = 2131362093;
    public static final int tv_recharge_records_item_body_date = 2131362094;
    public static final int img_regist_user = 2131362095;
    public static final int et_regist_phone_num = 2131362096;
    public static final int btn_regist_get_identifying_code = 2131362097;
    public static final int et_regist_identifying_code = 2131362098;
    public static final int img_regist_password = 2131362100;
    public static final int et_regist_password = 2131362101;
    public static final int btn_regist_regist = 2131362102;
    public static final int et_rename_dialog = 2131362103;
    public static final int btn_rename_dialog_cancel = 2131362104;
    public static final int btn_rename_dialog_sure = 2131362105;
    public static final int ll_edite_area_layout = 2131362106;
    /**
     * et_search_content (2131362108) is declared before iv_search_btn (2131362107). The two are
     * swapped relative to numeric order.
     */
    public static final int et_search_content = 2131362108;
    public static final int iv_search_btn = 2131362107;
    public static final int lv_anchors_list = 2131362109;
    public static final int view_empty = 2131362110;
    public static final int rl_setting_account_manager = 2131362111;
    public static final int rl_setting_clean_cache = 2131362112;
    public static final int tv_setting_cache = 2131362113;
    public static final int rl_setting_suggestion_feedback = 2131362114;
    public static final int rl_setting_about = 2131362115;
    public static final int rl_setting_logout = 2131362116;
    public static final int tv_simple_dialog = 2131362117;
    public static final int btn_simeple_dialog_left = 2131362118;
    public static final int btn_simple_dialog_right = 2131362119;
    public static final int ll_recommend_words = 2131362120;
    public static final int tv_hint = 2131362121;
    public static final int et_suggestion_feedback = 2131362122;
    public static final int et_suggestion_feedback_contact_way = 2131362123;
    public static final int btn_commit_suggestion = 2131362124;
    public static final int img_id = 2131362125;
    public static final int tv_title_id = 2131362126;
    public static final int back_btn = 2131362127;
    public static final int tv_title = 2131362128;
    public static final int rl_user_data_portrait = 2131362129;
    public static final int img_user_data_portrait_forward = 2131362130;
    public static final int img_user_data_portrait = 2131362131;
    public static final int rl_user_data_nickname = 2131362132;
    public static final int img_user_data_nick_name_forward = 2131362133;
    public static final int tv_user_data_nick_name = 2131362134;
    public static final int rl_user_data_id = 2131362135;
    public static final int tv_user_data_id = 2131362136;
    public static final int rl_user_data_autograph = 2131362137;
    public static final int img_user_data_autograph_forward = 2131362138;
    public static final int tv_user_data_autograph = 2131362139;
    public static final int rl_user_data_sex = 2131362140;
    public static final int img_user_data_sex_forward = 2131362141;
    public static final int tv_user_data_sex = 2131362142;
    public static final int rl_user_data_age = 2131362143;
    public static final int img_user_data_age_forward = 2131362144;
    public static final int tv_user_data_age = 2131362145;
    public static final int rl_user_data_constellation = 2131362146;
    public static final int tv_user_data_constellation = 2131362147;
    public static final int rl_user_data_location = 2131362148;
    public static final int img_user_data_location_forward = 2131362149;
    public static final int tv_user_data_location = 2131362150;
    public static final int rl_user_data_emotion = 2131362151;
    public static final int img_user_data_emotion_forward = 2131362152;
    public static final int tv_user_data_emotion = 2131362153;
    public static final int rl_user_data_lable = 2131362154;
    public static final int tv_user_data_label_1 = 2131362155;
    public static final int tv_user_data_label_2 = 2131362156;
    public static final int tv_user_data_label_3 = 2131362157;
    public static final int tv_user_data_label_4 = 2131362158;
    public static final int tv_user_data_label_5 = 2131362159;
    public static final int id_redact_user_label_text6 = 2131362160;
    public static final int lv_user_fans = 2131362161;
    public static final int lv_user_subscribe = 2131362162;
    public static final int img_user_zone_return = 2131362163;
    public static final int img_user_zone_portrait = 2131362164;
    public static final int tv_user_zone_name = 2131362165;
    public static final int img_user_zone_level_icon = 2131362166;
    public static final int tv_user_zone_autograph = 2131362167;
    public static final int tv_user_zone_loaction = 2131362168;
    public static final int tv_user_zone_id = 2131362169;
    public static final int rl_user_zone_subscribe = 2131362170;
    public static final int tv_user_zone_subscribe_num = 2131362171;
    public static final int img_user_zone_subscribe_tag = 2131362172;
    public static final int rl_user_zone_fans = 2131362173;
    public static final int tv_user_zone_fans_num = 2131362174;
    public static final int img_user_zone_fans_tag = 2131362175;
    public static final int vp_user_zone_info = 2131362176;
    public static final int tv_withdrawals_record = 2131362177;
    /**
     * et_withdrawal_money (2131362180) is declared ahead of tv_withdrawals_num (2131362178) and
     * tv_withdrawals_silver_num (2131362179). Numerically it belongs after both.
     */
    public static final int et_withdrawal_money = 2131362180;
    public static final int tv_withdrawals_num = 2131362178;
    public static final int tv_withdrawals_silver_num = 2131362179;
    public static final int tv_withdrawals_need_silver_num = 2131362181;
    public static final int btn_withdrawals = 2131362182;
    public static final int tv_read_withdrawals_doc = 2131362183;
    public static final int tv_withdrawals_rmb_num = 2131362184;
    public static final int tv_withdrawals_coin = 2131362185;
    public static final int tv_withdrawals_account = 2131362186;
    public static final int tv_withdrawals_wechat = 2131362187;
    public static final int img_bind_wechat_user = 2131362188;
    public static final int tv_phone_num = 2131362189;
    public static final int btn_commit_withdrawal = 2131362190;
    public static final int btn_return_input_withdrawal_info = 2131362191;
    /**
     * fl_inner (2131362196) is declared before the four pull_to_refresh ids it follows
     * numerically, 2131362192 to 2131362195.
     */
    public static final int fl_inner = 2131362196;
    public static final int pull_to_refresh_image = 2131362192;
    public static final int pull_to_refresh_progress = 2131362193;
    public static final int pull_to_refresh_text = 2131362194;
    public static final int pull_to_refresh_sub_text = 2131362195;
    public static final int tv_pull_to_refresh_text = 2131362197;
    public static final int image_progress = 2131362198;
    /**
     * These last four swap in pairs: 2131362200, 2131362199, 2131362202, 2131362201. tv_hot_btn,
     * declared last in this stretch, is not the largest id; iv_search is.
     */
    public static final int ll_hall_title = 2131362200;
    public static final int tv_normal_title = 2131362199;
    /**
     * 2131362202 is the largest value in the class. It is still 16121445 below Integer.MAX_VALUE
     * (2147483647), so every id is a positive int.
     */
    public static final int iv_search = 2131362202;
    public static final int tv_hot_btn = 2131362201;
    /**
     * The lowest block, 2131361792 to 2131361811, is declared last, and its twenty ids run one
     * apart in declaration order. Together with the rest, every value from 2131361792 to
     * 2131362202 is used exactly once: that span holds 411 numbers and the class declares 411
     * constants. So no two names share an id, and no unused number lies inside the span. A new id
     * taken from inside the span would duplicate an existing one.
     */
    public static final int cb_item_tag = 2131361792;
    public static final int fragment_hall = 2131361793;
    public static final int fragment_my = 2131361794;
    public static final int gridview = 2131361795;
    public static final int img_room = 2131361796;
    public static final int layout_fragment = 2131361797;
    public static final int loading_view = 2131361798;
    public static final int rd_hall = 2131361799;
    public static final int rd_my = 2131361800;
    public static final int scrollview = 2131361801;
    public static final int tb_navigationBar = 2131361802;
    public static final int webview = 2131361803;
    public static final int center = 2131361804;
    public static final int centerCrop = 2131361805;
    public static final int centerInside = 2131361806;
    public static final int fitCenter = 2131361807;
    public static final int fitEnd = 2131361808;
    public static final int fitStart = 2131361809;
    public static final int fitXY = 2131361810;
    public static final int focusCrop = 2131361811;
}
