package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

/**
 * Stand-in for the WeChat SDK's response base class (not served by any registry): the WeChat
 * app's answer, carried in the extras of the intent that opens the app's wxapi.WXEntryActivity.
 * errCode 0 is success, -2 cancelled, -3/-4/-5 failed.
 */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wx_type", getType());
        bundle.putInt("wx_errcode", errCode);
        bundle.putString("wx_errstr", errStr);
        bundle.putString("wx_transaction", transaction);
        bundle.putString("wx_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wx_errcode");
        errStr = bundle.getString("wx_errstr");
        transaction = bundle.getString("wx_transaction");
        openId = bundle.getString("wx_openid");
    }
}
