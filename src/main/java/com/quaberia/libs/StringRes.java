/*
 * Holds int constants whose upper 16 bits are 0x7f06, as literals that Java copies into any class
 * reading them at compile time. Apart from app_name, the values run without gaps and in
 * declaration order from N_A at 0x7f0600f2 to vdec at 0x7f060148. The constant at position p of
 * that run, counting N_A as 0, therefore equals N_A + p, and since 0x148 - 0xf2 = 86 the run holds
 * 87 entries.
 */
package com.quaberia.libs;

public final class StringRes {

	public static final int N_A = 0x7f0600f2;
	/**
	 * The six TrackType constants take 0x7f0600f3 to 0x7f0600f8 in name order: audio, metadata,
	 * subtitle, timedtext, unknown, video.
	 */
	public static final int TrackType_audio = 0x7f0600f3;
	public static final int TrackType_metadata = 0x7f0600f4;
	public static final int TrackType_subtitle = 0x7f0600f5;
	public static final int TrackType_timedtext = 0x7f0600f6;
	public static final int TrackType_unknown = 0x7f0600f7;
	public static final int TrackType_video = 0x7f0600f8;
	/**
	 * VideoView constants fill 0x7f0600f9 to 0x7f060108 as four consecutive groups: six
	 * VideoView_ar_, three VideoView_error_, four VideoView_player_ and three VideoView_render_
	 * entries.
	 */
	public static final int VideoView_ar_16_9_fit_parent = 0x7f0600f9;
	public static final int VideoView_ar_4_3_fit_parent = 0x7f0600fa;
	public static final int VideoView_ar_aspect_fill_parent = 0x7f0600fb;
	public static final int VideoView_ar_aspect_fit_parent = 0x7f0600fc;
	public static final int VideoView_ar_aspect_wrap_content = 0x7f0600fd;
	public static final int VideoView_ar_match_parent = 0x7f0600fe;
	public static final int VideoView_error_button = 0x7f0600ff;
	public static final int VideoView_error_text_invalid_progressive_playback = 0x7f060100;
	public static final int VideoView_error_text_unknown = 0x7f060101;
	public static final int VideoView_player_AndroidMediaPlayer = 0x7f060102;
	public static final int VideoView_player_IjkExoMediaPlayer = 0x7f060103;
	public static final int VideoView_player_IjkMediaPlayer = 0x7f060104;
	public static final int VideoView_player_none = 0x7f060105;
	public static final int VideoView_render_none = 0x7f060106;
	public static final int VideoView_render_surface_view = 0x7f060107;
	public static final int VideoView_render_texture_view = 0x7f060108;
	public static final int a_cache = 0x7f060109;
	/**
	 * app_name at 0x7f060009 is the only value outside the run, so no offset from N_A or vdec
	 * reaches it.
	 */
	public static final int app_name = 0x7f060009;
	public static final int close = 0x7f06010a;
	public static final int fps = 0x7f06010b;
	public static final int media_information = 0x7f06010c;
	/**
	 * The mi_ constants, including the two written with a double underscore, fill 0x7f06010d to
	 * 0x7f06011c, 16 entries.
	 */
	public static final int mi__selected_audio_track = 0x7f06010d;
	public static final int mi__selected_video_track = 0x7f06010e;
	public static final int mi_bit_rate = 0x7f06010f;
	public static final int mi_channels = 0x7f060110;
	public static final int mi_codec = 0x7f060111;
	public static final int mi_frame_rate = 0x7f060112;
	public static final int mi_language = 0x7f060113;
	public static final int mi_length = 0x7f060114;
	public static final int mi_media = 0x7f060115;
	public static final int mi_pixel_format = 0x7f060116;
	public static final int mi_player = 0x7f060117;
	public static final int mi_profile_level = 0x7f060118;
	public static final int mi_resolution = 0x7f060119;
	public static final int mi_sample_rate = 0x7f06011a;
	public static final int mi_stream_fmt1 = 0x7f06011b;
	public static final int mi_type = 0x7f06011c;
	/**
	 * The 12 pref_key_ constants fill 0x7f06011d to 0x7f060128. A key, its summary and its title
	 * are not a fixed distance apart: pref_key_player is 0x7f060124, pref_title_player is
	 * 0x7f06013b, and there is no pref_summary_player, so look each one up by name.
	 */
	public static final int pref_key_enable_background_play = 0x7f06011d;
	public static final int pref_key_enable_detached_surface_texture = 0x7f06011e;
	public static final int pref_key_enable_no_view = 0x7f06011f;
	public static final int pref_key_enable_surface_view = 0x7f060120;
	public static final int pref_key_enable_texture_view = 0x7f060121;
	public static final int pref_key_last_directory = 0x7f060122;
	public static final int pref_key_pixel_format = 0x7f060123;
	public static final int pref_key_player = 0x7f060124;
	public static final int pref_key_using_android_player = 0x7f060125;
	public static final int pref_key_using_media_codec = 0x7f060126;
	public static final int pref_key_using_media_codec_auto_rotate = 0x7f060127;
	public static final int pref_key_using_opensl_es = 0x7f060128;
	/**
	 * Nine pref_summary_ constants fill 0x7f060129 to 0x7f060131 and match pref_key_ suffixes
	 * except last_directory, pixel_format and player.
	 */
	public static final int pref_summary_enable_background_play = 0x7f060129;
	public static final int pref_summary_enable_detached_surface_texture = 0x7f06012a;
	public static final int pref_summary_enable_no_view = 0x7f06012b;
	public static final int pref_summary_enable_surface_view = 0x7f06012c;
	public static final int pref_summary_enable_texture_view = 0x7f06012d;
	public static final int pref_summary_using_android_player = 0x7f06012e;
	public static final int pref_summary_using_media_codec = 0x7f06012f;
	public static final int pref_summary_using_media_codec_auto_rotate = 0x7f060130;
	public static final int pref_summary_using_opensl_es = 0x7f060131;
	/**
	 * Fifteen pref_title_ constants fill 0x7f060132 to 0x7f060140; general, ijkplayer_audio,
	 * ijkplayer_video and render_view have no pref_key_ with the same suffix.
	 */
	public static final int pref_title_enable_background_play = 0x7f060132;
	public static final int pref_title_enable_detached_surface_texture = 0x7f060133;
	public static final int pref_title_enable_no_view = 0x7f060134;
	public static final int pref_title_enable_surface_view = 0x7f060135;
	public static final int pref_title_enable_texture_view = 0x7f060136;
	public static final int pref_title_general = 0x7f060137;
	public static final int pref_title_ijkplayer_audio = 0x7f060138;
	public static final int pref_title_ijkplayer_video = 0x7f060139;
	public static final int pref_title_pixel_format = 0x7f06013a;
	public static final int pref_title_player = 0x7f06013b;
	public static final int pref_title_render_view = 0x7f06013c;
	public static final int pref_title_using_android_player = 0x7f06013d;
	public static final int pref_title_using_media_codec = 0x7f06013e;
	public static final int pref_title_using_media_codec_auto_rotate = 0x7f06013f;
	public static final int pref_title_using_opensl_es = 0x7f060140;
	/**
	 * The six pull_to_refresh_ constants fill 0x7f060141 to 0x7f060146, with the from_bottom ones
	 * first.
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 0x7f060141;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f060142;
	public static final int pull_to_refresh_from_bottom_release_label = 0x7f060143;
	public static final int pull_to_refresh_pull_label = 0x7f060144;
	public static final int pull_to_refresh_refreshing_label = 0x7f060145;
	public static final int pull_to_refresh_release_label = 0x7f060146;
	public static final int v_cache = 0x7f060147;
	/**
	 * vdec ends the run: N_A + 86 = 0x7f0600f2 + 0x56 = 0x7f060148.
	 */
	public static final int vdec = 0x7f060148;
}
