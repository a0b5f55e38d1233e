package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's API (not served by any registry); WXAPIFactory makes one.
 */
public interface IWXAPI {
    /**
     * This returns void, while the real registerApp returns a boolean.
     */
    void registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /** Starts the WeChat app with the request; false when it is not installed. */
    boolean sendReq(BaseReq req);

    /** Hands the response in an intent from the WeChat app to the handler; false if it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
