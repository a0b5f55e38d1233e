/*
 * Maps a payment type constant to its shared handler instance. Any other value returns null, and
 * TYPE_ALIPAY needs the context to be an Activity because of the cast.
 */
package com.quaberia.ace.data.pay;

import android.app.Activity;
import android.content.Context;

public class PayFactory {

    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_ALIPAY = 2;

    public static PayHandler create(Context context ,int payType){
        PayHandler payHandler = null;
        switch (payType){
            case TYPE_WECHAT:
                payHandler = WechatPayHandler.getInstance(context);
                break;
            case TYPE_ALIPAY:
                payHandler = AlipayHandler.getInstance((Activity)context);
                break;
        }
        return payHandler;
    }
}
