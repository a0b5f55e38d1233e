package com.sina.weibo.sdk.api.share;

/** Stand-in for the Weibo SDK's share API (not served by any registry); WeiboShareSDK makes one. */
public interface IWeiboShareAPI {
    /** True when the Weibo app is there to register with. */
    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean isWeiboAppSupportAPI();

    /** The installed Weibo app's versionCode, -1 when it is not installed. */
    int getWeiboAppSupportAPI();
}
