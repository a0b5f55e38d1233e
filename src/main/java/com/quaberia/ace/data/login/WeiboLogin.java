/*
 * Runs Weibo single sign-on and turns a valid token into a third-party login through UserManager.
 * The constructor builds the SDK's AuthInfo and SsoHandler for the given Activity, and login()
 * starts authorization with authListener. The host Activity must pass its activity results to
 * handleActivityResult so the SDK can deliver them to that listener. A valid token leads to a Sina
 * profile request, whose id, name and avatar feed UserManager.thirdPartyLogin with the shared
 * callback.
 */
package com.quaberia.ace.data.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaberia.ace.R;
import com.quaberia.ace.data.LoginCallback;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.callback.ResponseCallback;
import com.quaberia.ace.net.parser.SinaInfoResult;
import com.quaberia.ace.net.service.WechatApiClient;
import com.quaberia.libs.common.ToastUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboLogin {
    Activity activity;
    LoginCallback callback;

    public WeiboLogin(Activity activity, LoginCallback callback) {
        this.activity = activity;
        this.callback = callback;
        mAuthInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.app.example/mobile/download.html", null);
        ssoHandler = new SsoHandler(activity, mAuthInfo);
    }

    private AuthInfo mAuthInfo;
    private SsoHandler ssoHandler;

    public void login() {
        ssoHandler.authorize(authListener);
    }

    /**
     * Field initializers run before the constructor body, so the listener exists by the time
     * login() can be called.
     */
    WeiboAuthListener authListener = new WeiboAuthListener() {

        @Override
        public void onWeiboException(WeiboException e) {
            // Only a toast is shown here; the login callback is not called.
            ToastUtils.showToast(e.getMessage());
        }

        @Override
        public void onComplete(Bundle bundle) {
            // The loading dialog opens before the token check, whatever its outcome.
            ToastUtils.showDialog(activity, R.string.text_loading);
            // 从 Bundle 中解析 Token
            Oauth2AccessToken mAccessToken = Oauth2AccessToken
                    .parseAccessToken(bundle);
            // A null or invalid token is a failed login.
            if (mAccessToken != null && mAccessToken.isSessionValid()) {
                final String uid = mAccessToken.getUid();
                WechatApiClient.getSinaUserInfo(mAccessToken.getToken(), uid,
                        new ResponseCallback() {

                            @Override
                            public void onSuccess(Object obj) {
                                // The numeric profile id is turned into a string and used as the
                                // third-party user id.
                                SinaInfoResult result = (SinaInfoResult) obj;
                                // 登录类型：微博
                                UserManager.thirdPartyLogin(activity, result.getId() + "", null, "5", result.getName(), result.getProfile_image_url(), callback);
                            }

                            @Override
                            public void onFailure(Object obj) {
                                callback.loginFailed(null);
                            }
                        });
            } else {
                callback.loginFailed(null);
            }
        }

        @Override
        public void onCancel() {
            // Cancellation shows a toast only, without a callback.
            ToastUtils.showToast("用户取消");
        }
    };

    public void handleActivityResult(int requestCode, int resultCode,
                                     Intent data) {
        // SSO 授权回调
        if (ssoHandler != null) {
            // Every request code is forwarded unfiltered, unlike the QQ login, which checks codes
            // first.
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
