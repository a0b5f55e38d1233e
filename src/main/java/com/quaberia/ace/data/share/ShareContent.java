package com.quaberia.ace.data.share;

import android.graphics.Bitmap;

/**
 * What one share sends: title and text, the page it links to, its picture (an address, or a bitmap
 * once fetched), an audio address, and the sending app's name.
 */
public class ShareContent {
    public String title;
    public String summary;
    public String targetUrl;
    public String imageUrl;
    public String audioUrl;
    public Bitmap bitmap;
    public String body;
    public String image;
    public String link;
    public String appName;
}
