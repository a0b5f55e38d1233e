package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Stand-in for the Weibo SDK's single sign-on (not served by any registry). authorize starts the
 * Weibo app (package com.sina.weibo) for a result with REQUEST_CODE; the activity forwards the
 * result to authorizeCallBack: RESULT_OK hands the intent's extras to onComplete, unless they
 * hold an "error" string (then onWeiboException); RESULT_CANCELED calls onCancel.
 */
public class SsoHandler {
    public static final int REQUEST_CODE = 20101;

    private final Activity activity;
    private final AuthInfo authInfo;
    private WeiboAuthListener listener;

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    /**
     * With no Weibo app installed, this stub reports an error at once, while the real SDK's
     * authorize goes on with sign-in in a web page instead.
     */
    public void authorize(WeiboAuthListener listener) {
        this.listener = listener;
        try {
            activity.getPackageManager().getPackageInfo("com.sina.weibo", 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onWeiboException(new WeiboException("微博客户端未安装"));
            return;
        }
        Intent intent = new Intent("com.sina.weibo.SSO_AUTH");
        intent.setPackage("com.sina.weibo");
        intent.putExtra("appKey", authInfo.getAppKey());
        intent.putExtra("redirectUri", authInfo.getRedirectUrl());
        intent.putExtra("scope", authInfo.getScope());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            String error = data.getStringExtra("error");
            if (error != null) {
                listener.onWeiboException(new WeiboException(error));
            } else {
                listener.onComplete(data.getExtras());
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        }
    }
}
