package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

/**
 * Stand-in for the WeChat SDK's shared message (not served by any registry): title, description,
 * thumbnail bytes and one media object (text, image, music, video or web page).
 */
public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    void toBundle(Bundle bundle) {
        bundle.putString("wx_msg_title", title);
        bundle.putString("wx_msg_description", description);
        // Thumbnails over 32 KB pass here, while the real SDK's request check refuses them.
        bundle.putByteArray("wx_msg_thumbdata", thumbData);
        if (mediaObject != null) {
            mediaObject.toBundle(bundle);
        }
    }

    /** One kind of shared content; writes its own fields into the request's extras. */
    public interface IMediaObject {
        void toBundle(Bundle bundle);
    }
}
