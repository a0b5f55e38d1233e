package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the WeChat SDK's image content (not served by any registry): the bitmap is encoded
 * as PNG bytes when the object is made, so the caller may recycle it afterwards.
 */
public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageData = out.toByteArray();
    }

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putByteArray("wx_image_data", imageData);
    }
}
