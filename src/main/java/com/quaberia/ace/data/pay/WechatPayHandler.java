/*
 * Payment handler for WeChat, built once through getInstance with the first Context given and a
 * fixed app ID. Availability is answered by the WeChat API object created in the constructor. A
 * static helper returns the lowercase hex MD5 of a byte array.
 */
package com.quaberia.ace.data.pay;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.MessageDigest;
import java.util.Map;

public class WechatPayHandler extends PayHandler implements IWXAPIEventHandler {

    private Context context;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    private WechatPayHandler(Context context){
        this.context = context;
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
    }

    private static WechatPayHandler instance = null;

    /**
     * Later Contexts are ignored; the first one stays bound to the instance and its API object.
     */
    public static WechatPayHandler getInstance(Context context){
        if (instance == null){
            instance = new WechatPayHandler(context);
        }
        return instance;
    }

    @Override
    public void pay(Map<String , String> params) {
    }

    /**
     * Each of the 16 digest bytes becomes two hex characters, high nibble first, so the result has
     * 32 characters; for byte -91 (0xA5) the high index is 0xa and the low is 5, giving "a5". Null
     * is returned if MD5 is unavailable.
     */
    public static final String md5(byte[] s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6','7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(s);

            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (byte byte0 : md) {
                // The byte widens to a sign-extended int, and the mask keeps only the high nibble.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    private long currentTimeSeconds(){
        return System.currentTimeMillis()/ 1000;
    }

    @Override
    public boolean isAvailable() {
        return api.isWXAppSupportAPI();
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            default:
                break;
        }
    }



    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 1) {
        }
        switch (resp.errCode) {
            default:
                break;
        }
    }


}
