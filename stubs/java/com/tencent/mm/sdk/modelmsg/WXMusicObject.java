package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

/** Stand-in for the WeChat SDK's music content (not served by any registry): a link to the audio. */
public class WXMusicObject implements WXMediaMessage.IMediaObject {
    public String musicUrl;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("wx_music_url", musicUrl);
    }
}
