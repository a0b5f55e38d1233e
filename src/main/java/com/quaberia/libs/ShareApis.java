/*
 * Holds one process-wide client for each of the QQ, WeChat and Weibo share SDKs, all created
 * together by init, and exposes some of their status checks as static methods. init must run
 * before any other method, because the three fields stay null until then and each check calls
 * through one of them.
 */
package com.quaberia.libs;

import android.content.Context;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class ShareApis {
    public static Tencent tencentApi;
    public static IWXAPI wxApi;
    public static IWeiboShareAPI weiboApi;

    /**
     * Lowest Weibo app API level that isWeiboApiVersionSupported accepts.
     */
    private static final int minWeiboSdkVersion = 10351;

    public static void init(Context context) {
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", context);

        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // Registers with the same id that the client was created with.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        weiboApi = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
        weiboApi.registerApp();
    }

    /// Tencent API

    public static boolean isQqSessionValid() {
        return tencentApi.isSessionValid();
    }

    /// WeChat API

    public static boolean isWxAppInstalled() {
        return wxApi.isWXAppInstalled();
    }

    public static boolean isWxAppSupportApi() {
        return wxApi.isWXAppSupportAPI();
    }

    /// Weibo API

    public static boolean isWeiboAppInstalled() {
        return weiboApi.isWeiboAppInstalled();
    }

    public static boolean isWeiboAppSupportApi() {
        return weiboApi.isWeiboAppSupportAPI();
    }

    public static boolean isWeiboApiVersionSupported() {
        int version = weiboApi.getWeiboAppSupportAPI();
        // Same as version >= minWeiboSdkVersion: a reported 10351 returns true and 10350 returns
        // false.
        return version > minWeiboSdkVersion || version == minWeiboSdkVersion;

    }
}
