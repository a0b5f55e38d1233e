package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

/** Stand-in for the WeChat SDK's text content (not served by any registry). */
public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("wx_text", text);
    }
}
