package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

/** Stand-in for the WeChat SDK's web page content (not served by any registry): a link. */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("wx_webpage_url", webpageUrl);
    }
}
