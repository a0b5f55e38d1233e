package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

/**
 * Stand-in for the WeChat SDK's request base class (not served by any registry): a request the
 * app sends to the WeChat app, written into the extras of the intent that starts it.
 */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wx_type", getType());
        bundle.putString("wx_transaction", transaction);
    }
}
