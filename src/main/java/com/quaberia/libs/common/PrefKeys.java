/*
 * Holds the key names for stored preferences. The fields are public, static and not final, so any
 * reassignment changes the key for every later read and write.
 */
package com.quaberia.libs.common;

/**
 * PrefKeys，将各类key集中配置
 */


public class PrefKeys {
    public static String location = "location";
    public static String startId = "start_id";
    public static String showId = "show_id";
    public static String proFile = "pro_file";
    public static String liveNickName = "live_nick_name";

    public static String audienceCnt = "Audience_Cnt";
    public static String bootPic = "boot_pic";
    public static String showImg = "show_img";

}
