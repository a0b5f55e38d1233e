/*
 * Shares content to WeChat as a chat message or a timeline post by building a WXMediaMessage and
 * sending it through the shared WeChat API object. share() first checks that WeChat is installed
 * and supports the API, showing a toast otherwise. It then fetches the thumbnail from
 * content.imageUrl asynchronously. On success or failure, the fetch callback picks a builder by
 * mediaType. Each builder reads content, scales any bitmap toward a fixed byte budget, turns it
 * into thumbData and maps the scene code to the WeChat scene before calling sendReq.
 */
package com.quaberia.ace.data.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.quaberia.ace.R;
import com.quaberia.libs.ShareApis;
import com.quaberia.libs.common.BitmapUtils;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.image.cache.ImageLoader;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXMusicObject;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXVideoObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

/**
 * 微信消息分享
 *
 */
public class WechatShare extends ShareAction{
    /**
     * Holds ShareFactory.WECHAT_SESSION or WECHAT_TIMELINE. Any other value leaves req.scene as
     * the request was created in every builder.
     */
    private int scene;
    /**
     * Budget in bytes, 32768, that scaleBitmap aims at. It is measured as width times height times
     * 4.
     */
    private final static int THUMB_SIZE_LIMIT=32*1024;
    /**
     * Picks the builder once the thumbnail fetch ends. "text", "image", "music" and "video" have
     * their own, while "web", null and any other text give a web page share.
     */
    String mediaType;
    public WechatShare(final Activity activity, int scene, ShareContent content){
        super(content);
        this.scene=scene;
        this.activity=activity;
        this.content=content;
    }

    /**
     * 按比例缩放图片
     *
     * @param origin
     *            原图
     * @return 新的bitmap
     */
    private Bitmap scaleBitmap(Bitmap origin) {
        // Scales both sides by the same factor so that width times height times 4 lands near the
        // budget. Bitmaps already at or under the budget are returned as they are.
        double totalSize=origin.getWidth()*origin.getHeight()*4;
        // Uses the square root because both sides shrink by the same factor. For a 200 by 200
        // bitmap, 200*200*4 is 160000. Divided by 32768 that is about 4.88, whose root is about
        // 2.21, so each side becomes 90, and 90*90*4 is 32400, just under the budget.
        double scaleSize=Math.sqrt(totalSize/THUMB_SIZE_LIMIT);
        if(scaleSize>1) {
            // The int casts truncate, so the scaled size lands at or slightly under the budget
            // rather than over it.
            return Bitmap.createScaledBitmap(origin, (int) (origin.getWidth() / scaleSize), (int) (origin.getHeight() / scaleSize), true);
        }
        return origin;
    }

    /**
     * 以类型加当前时间构建Id
     */
    private String buildTransactionId(String type){
        String transactionId=null;
        if(type==null){
            transactionId=String.valueOf(System.currentTimeMillis());
        }else{
            // Type and time are joined with no separator, so "img" is followed directly by the
            // current millisecond count. A null type gives only the digits.
            transactionId=type+System.currentTimeMillis();
        }
        return transactionId;
    }

    /**
     * 下载缩微图，无论成功与否都继续分享
     */
    private void downloadThumb(String thumb){

        // The fetch is asynchronous, so share() returns before anything is sent. The message is
        // built and sent inside this subscriber.
        ImageLoader.fetchBitmap(activity,thumb, new BaseBitmapDataSubscriber() {

            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // Keeps a bitmap made from the delivered one on content, where the builders read
                // it and may later recycle it.
                Bitmap thumbBmp=Bitmap.createBitmap(bitmap);
                content.bitmap=thumbBmp;
                if (mediaType!=null){
                    if (mediaType.equals("text")){
                        shareText();
                    }else if (mediaType.equals("image")){
                        shareImage();
                    }else if (mediaType.equals("music")){
                        shareMusic();
                    }else if (mediaType.equals("video")){
                        shareVideo();
                    }else if (mediaType.equals("web")){
                        shareWebpage();
                    }else {
                        shareWebpage();
                    }
                }else {
                    shareWebpage();
                }

            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                // On failure content.bitmap is left as it was, and the share still goes ahead. The
                // music, video and web builders then decode the launcher icon when it is null.
                if (mediaType!=null){
                    if (mediaType.equals("text")){
                        shareText();
                    }else if (mediaType.equals("image")){
                        shareImage();
                    }else if (mediaType.equals("music")){
                        shareMusic();
                    }else if (mediaType.equals("video")){
                        shareVideo();
                    }else if (mediaType.equals("web")){
                        shareWebpage();
                    }else {
                        shareWebpage();
                    }
                }else {
                    shareWebpage();
                }

            }
        });
    }


    /**
     * 分享文字内容
     */
    final boolean shareText() {
        WXTextObject wxTextObject = new WXTextObject();
        // The summary serves as both the text and the description. No thumbnail is set, so the
        // fetched bitmap is not read.
        wxTextObject.text = content.summary;

        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxTextObject;
        wxMediaMessage.description = content.summary;

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("text");
        req.message = wxMediaMessage;
        // Maps the factory code to the WeChat scene. The same mapping repeats in every builder
        // below.
        if(scene==ShareFactory.WECHAT_SESSION){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(scene==ShareFactory.WECHAT_TIMELINE){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // Returns whether sendReq accepted the request, but the calls from the fetch callback
        // ignore this value.
        return ShareApis.wxApi.sendReq(req);
    }





    /**
     * 分享图片
     */
    final boolean shareImage() {
        // The full bitmap goes in as the image itself, while a scaled version becomes the
        // thumbnail.
        WXImageObject imageObject = new WXImageObject(content.bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = content.summary;
        Bitmap thumbBmp = scaleBitmap(content.bitmap);
        // Recycles the original only when scaling made a new bitmap. When no scaling happened,
        // thumbBmp and content.bitmap are the same object, which must stay alive until it is
        // turned into thumbData.
        if(thumbBmp!=content.bitmap) {
            content.bitmap.recycle();
        }
        msg.thumbData = BitmapUtils.toByteArray(thumbBmp,true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        if(scene==ShareFactory.WECHAT_SESSION){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(scene==ShareFactory.WECHAT_TIMELINE){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return ShareApis.wxApi.sendReq(req);
    }

    /**
     * 分享音频流
     */
    final boolean shareMusic() {
        WXMusicObject music = new WXMusicObject();
        // The music link comes from content.targetUrl, not from content.audioUrl.
        music.musicUrl = content.targetUrl;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = music;
        msg.title = content.title;
        msg.description = content.summary;
        Bitmap thumbBmp;
        // Without a fetched bitmap, the app's launcher icon is decoded and used as the thumbnail.
        if(content.bitmap!=null) {
            thumbBmp = scaleBitmap(content.bitmap);
            if(thumbBmp!=content.bitmap) {
                content.bitmap.recycle();
            }
        }else{
            thumbBmp=BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        }
        msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("music");
        req.message = msg;
        if(scene==ShareFactory.WECHAT_SESSION){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(scene==ShareFactory.WECHAT_TIMELINE){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return ShareApis.wxApi.sendReq(req);
    }

    /**
     * 分享视频
     */
    final boolean shareVideo() {
        WXVideoObject video = new WXVideoObject();
        // As with music, the video link is content.targetUrl.
        video.videoUrl = content.targetUrl;

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = content.title;
        msg.description = content.summary;
        Bitmap thumb;
        if(content.bitmap!=null){
            thumb = scaleBitmap(content.bitmap);
            if(thumb!=content.bitmap) {
                content.bitmap.recycle();
            }
        }else {
            thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        }

        msg.thumbData = BitmapUtils.toByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("video");
        req.message = msg;
        if(scene==ShareFactory.WECHAT_SESSION){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(scene==ShareFactory.WECHAT_TIMELINE){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return ShareApis.wxApi.sendReq(req);
    }

    /**
     * 分享网页
     */
    final boolean shareWebpage() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.targetUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.title;
        msg.description = content.summary;

        Bitmap thumb;
        if(content.bitmap!=null){
            // Unlike the image, music and video builders, this one does not recycle the original
            // after scaling, so content.bitmap stays usable.
            thumb = scaleBitmap(content.bitmap);
        }else {
            thumb= BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        }

        msg.thumbData = BitmapUtils.toByteArray(thumb,true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        if(scene==ShareFactory.WECHAT_SESSION){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(scene==ShareFactory.WECHAT_TIMELINE){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        return ShareApis.wxApi.sendReq(req);
    }

    @Override
    public void share() {
        super.share();
        // The checks run in order. A missing app and an app without API support each show their
        // own toast and end the share without calling the callback.
        if(!ShareApis.isWxAppInstalled()){
            ToastUtils.showToast(R.string.wechat_uninstalled);
        }else if(!ShareApis.isWxAppSupportApi()){
            ToastUtils.showToast(R.string.wechat_support_api_to_less);
        }else{
            // Starts the thumbnail fetch. The request is sent from the fetch callback, with or
            // without a thumbnail.
            downloadThumb(content.imageUrl);
        }
    }
}
