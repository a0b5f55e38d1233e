/*
 * Sends content to QQ or Qzone through the shared Tencent API object by filling a Bundle with the
 * keys each kind of share needs. share() picks the builder from shareType and mediaType. The
 * result arrives later in the activity's result. handleActivityResult passes it to Tencent, whose
 * listener forwards cancel, completion or error to the callback held by the base class, so
 * setCallback has to be called before any result can come back.
 */
package com.quaberia.ace.data.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaberia.libs.ShareApis;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * QQ消息分享
 *
 */
public class QqShare extends ShareAction {

    /**
     * Holds ShareFactory.QQ or ShareFactory.QZONE, as passed by the factory. Any other value makes
     * share() send nothing and never reach the callback.
     */
    private int shareType;
    /**
     * Chooses the QQ message kind. "img", "app" and "music" each have their own builder, while
     * null, "default" and any other text fall back to the web page share.
     */
    private String mediaType;


    public QqShare(Activity activity, int shareType, ShareContent content){
        super(content);
        this.shareType=shareType;
        this.activity=activity;
        this.content=content;
    }

    /**
     * 分享本地图片（以本地路径分享，不以链接的方式）
     */
    private void shareImageLocal(){
        Bundle params = new Bundle();
        // The image goes as a local file path, so content.imageUrl must hold a path on the device
        // here rather than a web address.
        params.putString("imageLocalUrl", content.imageUrl);
        params.putString("appName", "ACE");
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);
        // The answer reaches listener only after handleActivityResult passes the activity's result
        // on.
        ShareApis.tencentApi.shareToQQ(activity, params, listener);
    }
    
    
    
    
    /**
     * 分享网页
     */
    private void shareNews(){
        Bundle params = new Bundle();
        params.putInt("req_type",1);
        params.putString("title", content.title);
        params.putString("summary", content.summary);
        params.putString("targetUrl", content.targetUrl);
        params.putString("imageUrl", content.imageUrl);
        params.putString("appName", "ACE");
        params.putInt("cflag", 2);
        ShareApis.tencentApi.shareToQQ(activity, params, listener);
    }
    
    

    /**
     * 分享歌曲
     */
    private void shareAudio(){
        Bundle params = new Bundle();
        params.putInt("req_type", 2);
        params.putString("title", content.title);
        params.putString("summary", content.summary);
        params.putString("targetUrl",content.targetUrl);
        params.putString("imageUrl",content.imageUrl);
        // The audio share sends the same fields as the web page share plus audio_url taken from
        // content.audioUrl.
        params.putString("audio_url", content.audioUrl);
        params.putString("appName", "ACE");
        params.putInt("cflag", 1);
        ShareApis.tencentApi.shareToQQ(activity, params, listener);
    }
    
    

    /**
     * 分享应用
     */
    private void shareApp(){
        Bundle params = new Bundle();
        params.putInt("req_type", 6);

        // No targetUrl is put in the bundle for the app share.
        params.putString("title", content.title);
        params.putString("summary", content.summary);
        params.putString("imageUrl", content.imageUrl);
        params.putString("appName", "ACE");
        params.putInt("cflag", 1);
        ShareApis.tencentApi.shareToQQ(activity, params, listener);
    }

    
    /**
     * 分享到QQ空间
     */
    private void shareQzone(){
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", content.title);
        params.putString("summary", content.summary);
        params.putString("targetUrl",content.targetUrl);
        // Qzone takes its images as a string list, so the single imageUrl is wrapped in a
        // one-element list. A null imageUrl still becomes a list holding null.
        ArrayList<String> imageArray=new ArrayList<>();
        imageArray.add(content.imageUrl);
        params.putStringArrayList("imageUrl",imageArray);
        // Unlike the QQ builders, this bundle carries no appName or cflag.
        ShareApis.tencentApi.shareToQzone(activity, params, listener);
    }

    @Override
    public void share() {
        super.share();
        // There is no default branch, so any other shareType falls through and sends nothing.
        switch (shareType){
            case ShareFactory.QQ:
                if (mediaType==null){
                    shareNews();
                }else {
                    if (mediaType.equals("img")){
                        shareImageLocal();
                    }else if (mediaType.equals("default")){
                        shareNews();
                    }else if (mediaType.equals("app")){
                        shareApp();
                    }else if (mediaType.equals("music")){
                        shareAudio();
                    }else {
                        shareNews();
                    }
                }
                break;
            case ShareFactory.QZONE:
                shareQzone();
                break;
        }

    }

    /**
     * QQ answers a share (10103) or a Qzone share (10104) in the activity's result.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.handleResultData(data, listener);
        }
    }

    /**
     * Exists as soon as the object is built. Each method calls callback directly and drops the
     * Tencent result object, so setCallback must be called before a share result is delivered.
     */
    IUiListener listener=new IUiListener() {
        @Override
        public void onCancel() {
            callback.onCancel();
        }

        @Override
        public void onComplete(Object arg0) {
            callback.onComplete();
        }

        @Override
        public void onError(UiError arg0) {
            callback.onError();
        }
    };
}
