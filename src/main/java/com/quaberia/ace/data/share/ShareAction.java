package com.quaberia.ace.data.share;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享内容实现类的基类
 *
 */
public class ShareAction {
    protected ShareContent content;
    protected ShareCallback callback;
    protected Activity activity;
    public ShareAction(ShareContent content){
        this.content=content;
    }

    /**
     * Subclasses override this to start the share; the base version does nothing.
     */
    public void share(){

    }
    public void setCallback(ShareCallback shareCallback){
        this.callback=shareCallback;
    }

    /**
     * The activity's result, for shares whose app answers through it; the base version does
     * nothing.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data){

    }
}
