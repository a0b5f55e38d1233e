package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

/** Stand-in for the WeChat SDK's video content (not served by any registry): a link to the video. */
public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("wx_video_url", videoUrl);
    }
}
