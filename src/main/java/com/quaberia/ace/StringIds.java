/*
 * Maps 329 names to int constants in one unbroken run from 2131099648 (ID) to 2131099976 (vdec),
 * each one higher than the field before it. The declarations form two stretches sorted by
 * character code, with capitals before lower case. The first stretch runs from ID to yuans. The
 * second restarts at N_A and runs to vdec, and its numbering carries on from the first without a
 * gap. Every field is a compile-time constant, so classes that read one get the literal copied in
 * and see a new number only after they are rebuilt.
 */
package com.quaberia.ace;

/**
 * The class has no state and no explicit constructor, so Java gives it a public no-argument one
 * that is of no use, since every member is static.
 */
public final class StringIds {

    /**
     * ID is the lowest value, 2131099648, and it sorts first because capital letters come before
     * lower case. It is not the same field as id further down: Java names are case-sensitive, so
     * ID is 2131099648 and id is 2131099711.
     */
    public static final int ID = 2131099648;
    public static final int about = 2131099649;
    public static final int account_center = 2131099650;
    public static final int account_manager = 2131099651;
    public static final int account_num = 2131099652;
    public static final int after_second_get = 2131099653;
    public static final int age = 2131099654;
    public static final int alipay_recharge = 2131099655;
    public static final int anchor_offline = 2131099656;
    public static final int app_name = 2131099657;
    public static final int auth_cancle = 2131099658;
    public static final int autograph = 2131099659;
    public static final int autograph_limit = 2131099660;
    public static final int bind = 2131099661;
    public static final int bind_failed = 2131099662;
    public static final int bind_phone = 2131099663;
    public static final int bind_wechat = 2131099664;
    public static final int bind_wechat_withdrawals = 2131099665;
    public static final int browsing_history = 2131099666;
    public static final int cache_cleaning = 2131099667;
    public static final int can_withdrawals_num = 2131099668;
    public static final int can_withdrawals_yuan = 2131099669;
    public static final int change_password = 2131099670;
    public static final int change_password_failed = 2131099671;
    public static final int change_password_success = 2131099672;
    public static final int clean_cache = 2131099673;
    public static final int clean_cache_success = 2131099674;
    public static final int coin_balance = 2131099675;
    public static final int coin_unit = 2131099676;
    public static final int commit = 2131099677;
    public static final int commit_failed = 2131099678;
    public static final int commit_success = 2131099679;
    public static final int commit_withdrawals = 2131099680;
    public static final int complete = 2131099681;
    public static final int constellation = 2131099682;
    public static final int consumption_records = 2131099683;
    public static final int data = 2131099684;
    public static final int default_signature = 2131099685;
    public static final int edit_can_not_contains_space = 2131099686;
    public static final int edit_can_not_null = 2131099687;
    public static final int edit_my_data = 2131099688;
    public static final int emoji_not_password = 2131099689;
    public static final int emotion = 2131099690;
    public static final int experience = 2131099691;
    public static final int fans_num = 2131099692;
    public static final int feedback_can_not_null = 2131099693;
    public static final int feedback_email = 2131099694;
    public static final int feedback_email_info = 2131099695;
    public static final int forget_password = 2131099696;
    public static final int forget_password_title = 2131099697;
    /**
     * The two-letter name ge sorts between forget_password_title and get_back_password because it
     * is a prefix of get, and a prefix sorts before any longer name that starts with it.
     */
    public static final int ge = 2131099698;
    public static final int get_back_password = 2131099699;
    public static final int get_identifying_code = 2131099700;
    public static final int gift_name = 2131099701;
    public static final int gift_num = 2131099702;
    /**
     * The four give_ entries take adjacent values from 2131099703 to 2131099706, in character
     * order of their suffixes. The digits in a name do not appear in its value: give_10 holds
     * 2131099703, not 10.
     */
    public static final int give_10 = 2131099703;
    public static final int give_100 = 2131099704;
    public static final int give_300 = 2131099705;
    public static final int give_600 = 2131099706;
    public static final int good_recommendation = 2131099707;
    public static final int hall_hot_text = 2131099708;
    public static final int hall_subscribe_text = 2131099709;
    public static final int hint_live_name = 2131099710;
    public static final int id = 2131099711;
    public static final int id_text = 2131099712;
    public static final int identifying_code_can_not_null = 2131099713;
    public static final int identifying_code_get_failed = 2131099714;
    public static final int identifying_code_get_success = 2131099715;
    public static final int identifying_code_wrong = 2131099716;
    public static final int input_again = 2131099717;
    public static final int input_password = 2131099718;
    public static final int is_login = 2131099719;
    public static final int is_quit = 2131099720;
    public static final int kick_out_msg = 2131099721;
    public static final int label = 2131099722;
    /**
     * The trailing underscore makes level_ a name of its own, apart from level_info and level_max.
     * The three hold 2131099723, 2131099724 and 2131099725.
     */
    public static final int level_ = 2131099723;
    public static final int level_info = 2131099724;
    public static final int level_max = 2131099725;
    public static final int live_create = 2131099726;
    public static final int live_loading = 2131099727;
    public static final int live_room = 2131099728;
    public static final int live_time = 2131099729;
    public static final int loading_video_error = 2131099730;
    public static final int location = 2131099731;
    public static final int login = 2131099732;
    public static final int login_failed = 2131099733;
    public static final int login_now = 2131099734;
    /**
     * login_failed and login_now come before logining because '_' (95) is below 'i' (105). That
     * gives login 2131099732 up through logining at 2131099735.
     */
    public static final int logining = 2131099735;
    public static final int logout = 2131099736;
    public static final int logout_success = 2131099737;
    public static final int ltd_name = 2131099738;
    public static final int lv = 2131099739;
    /**
     * man (2131099740) and woman (2131099885) are far apart because placement follows the sort
     * order of the names, not their meaning. Code that needs both must name each one rather than
     * step from one to the other.
     */
    public static final int man = 2131099740;
    public static final int more_consume = 2131099741;
    public static final int more_talk = 2131099742;
    public static final int my_fans = 2131099743;
    public static final int my_subscribe = 2131099744;
    public static final int need_coin = 2131099745;
    public static final int next_step = 2131099746;
    public static final int nick_name = 2131099747;
    public static final int no_content_message = 2131099748;
    public static final int no_internet_message = 2131099749;
    public static final int not_more_data = 2131099750;
    public static final int official_website = 2131099751;
    public static final int official_website_info = 2131099752;
    public static final int once_a_day = 2131099753;
    public static final int order_num = 2131099754;
    public static final int password_format_wrong = 2131099755;
    public static final int password_not_chinese = 2131099756;
    public static final int password_not_null = 2131099757;
    public static final int password_not_same = 2131099758;
    public static final int password_wrong = 2131099759;
    public static final int pay_num = 2131099760;
    public static final int person_cnt = 2131099761;
    public static final int phone_already_regist = 2131099762;
    public static final int photo_edit = 2131099763;
    public static final int please_choose = 2131099764;
    public static final int please_edit_identifying_code = 2131099765;
    public static final int please_edit_new_nickname = 2131099766;
    public static final int please_edit_new_passwoed = 2131099767;
    public static final int please_edit_old_passwoed = 2131099768;
    public static final int please_edit_password = 2131099769;
    public static final int please_edit_password_again = 2131099770;
    public static final int please_edit_right_phone_number = 2131099771;
    public static final int please_input_autograph = 2131099772;
    public static final int please_input_password = 2131099773;
    public static final int please_input_phone_num = 2131099774;
    public static final int please_input_phone_num_or_id = 2131099775;
    public static final int please_input_wechat = 2131099776;
    public static final int please_input_wechat_again = 2131099777;
    public static final int please_input_withdrawals_money = 2131099778;
    public static final int please_login_first = 2131099779;
    public static final int portrait = 2131099780;
    public static final int position_default_text = 2131099781;
    public static final int qq = 2131099782;
    public static final int quit = 2131099783;
    public static final int read_withdrawals_doc = 2131099784;
    public static final int recharge = 2131099785;
    public static final int recharge_balance = 2131099786;
    public static final int recharge_records = 2131099787;
    public static final int regist = 2131099788;
    public static final int regist_failed = 2131099789;
    public static final int registing = 2131099790;
    /**
     * rename, rename_failed and rename_success take three adjacent values, 2131099791 to
     * 2131099793, because the shorter name sorts first and the suffixes follow in character order.
     */
    public static final int rename = 2131099791;
    public static final int rename_failed = 2131099792;
    public static final int rename_success = 2131099793;
    public static final int reset_password_error = 2131099794;
    public static final int reset_password_success = 2131099795;
    public static final int search_empty_hint = 2131099796;
    public static final int setting = 2131099797;
    public static final int sex = 2131099798;
    public static final int share_body = 2131099799;
    public static final int share_cancle = 2131099800;
    public static final int share_fail = 2131099801;
    public static final int share_success = 2131099802;
    public static final int share_title = 2131099803;
    public static final int signature_default_text = 2131099804;
    public static final int silver_num = 2131099805;
    public static final int silver_num_error = 2131099806;
    public static final int sina = 2131099807;
    public static final int subscribe_already = 2131099808;
    public static final int subscribe_ask = 2131099809;
    public static final int subscribe_no_liveing = 2131099810;
    public static final int subscribe_no_login = 2131099811;
    public static final int suggestion_feedback = 2131099812;
    public static final int sum = 2131099813;
    public static final int tab_bar_hall = 2131099814;
    public static final int tab_bar_my = 2131099815;
    public static final int text_adjust_cover = 2131099816;
    public static final int text_cancel = 2131099817;
    public static final int text_check_permissions = 2131099818;
    public static final int text_check_record_permissions = 2131099819;
    public static final int text_choice = 2131099820;
    public static final int text_coin_lower_hint = 2131099821;
    public static final int text_create_live_failure = 2131099822;
    public static final int text_create_live_ing = 2131099823;
    public static final int text_create_room_loading = 2131099824;
    public static final int text_loading = 2131099825;
    public static final int text_loading_loign = 2131099826;
    public static final int text_no_create_live = 2131099827;
    public static final int text_select_photo = 2131099828;
    public static final int text_start_live = 2131099829;
    public static final int text_sure_exit = 2131099830;
    public static final int text_take_photo = 2131099831;
    public static final int third_party_login = 2131099832;
    public static final int this_month = 2131099833;
    public static final int title_search_btn_description = 2131099834;
    public static final int to_give = 2131099835;
    public static final int tv_audience = 2131099836;
    public static final int tv_fans = 2131099837;
    /**
     * The tv_ entries run in one block from tv_audience at 2131099836 to tv_yinbi at 2131099851.
     * tv_kick_success directly follows tv_kick, and tv_reprot_success directly follows tv_reprot,
     * each one higher.
     */
    public static final int tv_friends = 2131099838;
    public static final int tv_home = 2131099839;
    public static final int tv_kick = 2131099840;
    public static final int tv_kick_success = 2131099841;
    public static final int tv_like = 2131099842;
    public static final int tv_qq = 2131099843;
    public static final int tv_qqzone = 2131099844;
    public static final int tv_reprot = 2131099845;
    public static final int tv_reprot_success = 2131099846;
    public static final int tv_send = 2131099847;
    public static final int tv_sina = 2131099848;
    public static final int tv_sure = 2131099849;
    public static final int tv_weixin = 2131099850;
    public static final int tv_yinbi = 2131099851;
    public static final int update_autograph_failed = 2131099852;
    public static final int update_autograph_success = 2131099853;
    public static final int update_portrait_failed = 2131099854;
    public static final int update_portrait_success = 2131099855;
    public static final int update_sex_failed = 2131099856;
    public static final int update_sex_success = 2131099857;
    public static final int user_id_phone_num = 2131099858;
    public static final int user_zone = 2131099859;
    public static final int verify_error = 2131099860;
    public static final int version_code_text = 2131099861;
    public static final int web_view_error = 2131099862;
    public static final int wechat = 2131099863;
    public static final int wechat_not_same = 2131099864;
    public static final int wechat_pay_error = 2131099865;
    public static final int wechat_recharge = 2131099866;
    public static final int wechat_support_api_to_less = 2131099867;
    public static final int wechat_uninstalled = 2131099868;
    public static final int wechat_withdrawals = 2131099869;
    public static final int weibi = 2131099870;
    public static final int welcome_erter_room = 2131099871;
    public static final int welcome_to_feedback = 2131099872;
    public static final int withdrawals = 2131099873;
    public static final int withdrawals_account = 2131099874;
    public static final int withdrawals_coin = 2131099875;
    public static final int withdrawals_error = 2131099876;
    public static final int withdrawals_failed = 2131099877;
    public static final int withdrawals_info = 2131099878;
    public static final int withdrawals_money = 2131099879;
    public static final int withdrawals_redords = 2131099880;
    public static final int withdrawals_rmb = 2131099881;
    public static final int withdrawals_success = 2131099882;
    public static final int withdrawals_title = 2131099883;
    public static final int withdrawals_wechat = 2131099884;
    public static final int woman = 2131099885;
    public static final int youke = 2131099886;
    public static final int your_contact_way = 2131099887;
    public static final int yuan = 2131099888;
    /**
     * yuans, at 2131099889, is the last entry of the first sorted stretch. The numbering goes
     * straight on into N_A at 2131099890, so the restart in ordering is not a gap in values.
     */
    public static final int yuans = 2131099889;
    /**
     * N_A opens the second sorted stretch. Its capitalized names, N_A, then TrackType_ and then
     * VideoView_, come before the lower-case ones that follow, again by character code.
     */
    public static final int N_A = 2131099890;
    /**
     * The six TrackType_ entries fill 2131099891 to 2131099896 in name order, so TrackType_audio
     * is the lowest and TrackType_video the highest.
     */
    public static final int TrackType_audio = 2131099891;
    public static final int TrackType_metadata = 2131099892;
    public static final int TrackType_subtitle = 2131099893;
    public static final int TrackType_timedtext = 2131099894;
    public static final int TrackType_unknown = 2131099895;
    public static final int TrackType_video = 2131099896;
    /**
     * VideoView_ar_16_9_fit_parent, at 2131099897, precedes VideoView_ar_4_3_fit_parent, at
     * 2131099898, because '1' sorts below '4' as a character, not because of the numbers' size.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131099897;
    public static final int VideoView_ar_4_3_fit_parent = 2131099898;
    public static final int VideoView_ar_aspect_fill_parent = 2131099899;
    public static final int VideoView_ar_aspect_fit_parent = 2131099900;
    public static final int VideoView_ar_aspect_wrap_content = 2131099901;
    public static final int VideoView_ar_match_parent = 2131099902;
    public static final int VideoView_error_button = 2131099903;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131099904;
    public static final int VideoView_error_text_unknown = 2131099905;
    /**
     * player_IjkExoMediaPlayer (2131099907) sorts ahead of player_IjkMediaPlayer (2131099908)
     * because E precedes M. player_none (2131099909) follows both because lower case sorts after
     * capitals.
     */
    public static final int VideoView_player_AndroidMediaPlayer = 2131099906;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131099907;
    public static final int VideoView_player_IjkMediaPlayer = 2131099908;
    public static final int VideoView_player_none = 2131099909;
    public static final int VideoView_render_none = 2131099910;
    public static final int VideoView_render_surface_view = 2131099911;
    public static final int VideoView_render_texture_view = 2131099912;
    /**
     * Lower-case names resume here at 2131099913, after the capitalized ones.
     */
    public static final int a_cache = 2131099913;
    public static final int close = 2131099914;
    public static final int fps = 2131099915;
    public static final int media_information = 2131099916;
    /**
     * A double underscore sorts before letters, since '_' is 95 and 'b' is 98. That puts both
     * mi__selected_ entries, at 2131099917 and 2131099918, ahead of mi_bit_rate at 2131099919.
     */
    public static final int mi__selected_audio_track = 2131099917;
    public static final int mi__selected_video_track = 2131099918;
    public static final int mi_bit_rate = 2131099919;
    public static final int mi_channels = 2131099920;
    public static final int mi_codec = 2131099921;
    public static final int mi_frame_rate = 2131099922;
    public static final int mi_language = 2131099923;
    public static final int mi_length = 2131099924;
    public static final int mi_media = 2131099925;
    public static final int mi_pixel_format = 2131099926;
    public static final int mi_player = 2131099927;
    public static final int mi_profile_level = 2131099928;
    public static final int mi_resolution = 2131099929;
    public static final int mi_sample_rate = 2131099930;
    public static final int mi_stream_fmt1 = 2131099931;
    public static final int mi_type = 2131099932;
    /**
     * Twelve pref_key_ entries fill 2131099933 to 2131099944. Key, summary and title names are
     * each sorted within their own group, so matching suffixes are not a fixed distance apart:
     * pref_key_enable_background_play is 2131099933 and its summary 2131099945, 12 on, while
     * pref_key_using_android_player is 2131099941 and its summary 2131099950, 9 on. Look each one
     * up by name.
     */
    public static final int pref_key_enable_background_play = 2131099933;
    public static final int pref_key_enable_detached_surface_texture = 2131099934;
    public static final int pref_key_enable_no_view = 2131099935;
    public static final int pref_key_enable_surface_view = 2131099936;
    public static final int pref_key_enable_texture_view = 2131099937;
    public static final int pref_key_last_directory = 2131099938;
    public static final int pref_key_pixel_format = 2131099939;
    public static final int pref_key_player = 2131099940;
    public static final int pref_key_using_android_player = 2131099941;
    public static final int pref_key_using_media_codec = 2131099942;
    public static final int pref_key_using_media_codec_auto_rotate = 2131099943;
    public static final int pref_key_using_opensl_es = 2131099944;
    /**
     * Nine summaries take 2131099945 to 2131099953, fewer than the twelve keys. For example,
     * pref_key_last_directory has neither a summary nor a title with the same suffix.
     */
    public static final int pref_summary_enable_background_play = 2131099945;
    public static final int pref_summary_enable_detached_surface_texture = 2131099946;
    public static final int pref_summary_enable_no_view = 2131099947;
    public static final int pref_summary_enable_surface_view = 2131099948;
    public static final int pref_summary_enable_texture_view = 2131099949;
    public static final int pref_summary_using_android_player = 2131099950;
    public static final int pref_summary_using_media_codec = 2131099951;
    public static final int pref_summary_using_media_codec_auto_rotate = 2131099952;
    public static final int pref_summary_using_opensl_es = 2131099953;
    /**
     * Fifteen titles take 2131099954 to 2131099968. Some, such as pref_title_general and
     * pref_title_render_view, have no key with the same suffix, while pref_title_pixel_format and
     * pref_title_player do.
     */
    public static final int pref_title_enable_background_play = 2131099954;
    public static final int pref_title_enable_detached_surface_texture = 2131099955;
    public static final int pref_title_enable_no_view = 2131099956;
    public static final int pref_title_enable_surface_view = 2131099957;
    public static final int pref_title_enable_texture_view = 2131099958;
    public static final int pref_title_general = 2131099959;
    public static final int pref_title_ijkplayer_audio = 2131099960;
    public static final int pref_title_ijkplayer_video = 2131099961;
    public static final int pref_title_pixel_format = 2131099962;
    public static final int pref_title_player = 2131099963;
    public static final int pref_title_render_view = 2131099964;
    public static final int pref_title_using_android_player = 2131099965;
    public static final int pref_title_using_media_codec = 2131099966;
    public static final int pref_title_using_media_codec_auto_rotate = 2131099967;
    public static final int pref_title_using_opensl_es = 2131099968;
    /**
     * The from_bottom labels sort before the plain ones because 'f' precedes 'p'. The three
     * from_bottom labels take 2131099969 to 2131099971 and the three plain ones 2131099972 to
     * 2131099974, each trio ordered pull, refreshing, release.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131099969;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131099970;
    public static final int pull_to_refresh_from_bottom_release_label = 2131099971;
    public static final int pull_to_refresh_pull_label = 2131099972;
    public static final int pull_to_refresh_refreshing_label = 2131099973;
    public static final int pull_to_refresh_release_label = 2131099974;
    /**
     * v_cache precedes vdec because '_' (95) sorts below 'd' (100).
     */
    public static final int v_cache = 2131099975;
    /**
     * vdec is the highest value, 2131099976. The string range lies above the StyleIds range
     * (2131034112 to 2131034130) and the LayoutIds range (2130903040 to 2130903110), so a string
     * constant never equals one from either of them.
     */
    public static final int vdec = 2131099976;

}
