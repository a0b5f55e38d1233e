/*
 * Drives QQ login through the Tencent SDK and hands the result to UserManager as a third-party
 * login. login() opens the SDK's authorization with scope all. The SDK answers through listener,
 * either directly or via handleActivityResult, so the hosting Activity must forward its results
 * there. On completion the listener stores the token and openid on the shared
 * ShareApis.tencentApi, shows a progress dialog and calls requestLogin, which fetches the QQ
 * profile and passes its nickname and avatar on. Errors, cancellation and JSON parse failures end
 * in callback.loginFailed(null).
 */
package com.quaberia.ace.data.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.quaberia.ace.R;
import com.quaberia.ace.data.LoginCallback;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.callback.ResponseCallback;
import com.quaberia.ace.net.parser.QQInfoResult;
import com.quaberia.ace.net.service.WechatApiClient;
import com.quaberia.libs.ShareApis;
import com.quaberia.libs.common.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLogin {
    Activity activity;
    LoginCallback callback;

    public QqLogin(Activity activity, LoginCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Shared by login() and handleActivityResult, so both paths end in the same callbacks.
     */
    IUiListener listener = new IUiListener() {

        @Override
        public void onError(UiError arg0) {
            callback.loginFailed(null);
        }

        @Override
        public void onComplete(Object response) {
            if (response == null) {
                return;
            }
            // The SDK response is cast to JSONObject; an empty object returns without calling the
            // callback or showing a dialog.
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse != null) {
                if (jsonResponse.length() == 0) {
                    return;
                }
                try {
                    // getString throws JSONException when any of the three keys is missing, which
                    // lands in the catch below.
                    String access_token = jsonResponse
                            .getString("access_token");
                    String openid = jsonResponse
                            .getString("openid");
                    String expires = jsonResponse
                            .getString("expires_in");
                    // The SDK session is only updated when all three values are non-empty; the
                    // login request below runs either way.
                    if (!TextUtils.isEmpty(access_token)
                            && !TextUtils.isEmpty(expires)
                            && !TextUtils.isEmpty(openid)) {
                        ShareApis.tencentApi.setAccessToken(access_token, expires);
                        ShareApis.tencentApi.setOpenId(openid);
                    }
                    ToastUtils.showDialog(activity, R.string.logining);
                    requestLogin(access_token, "YOUR_QQ_APP_ID",
                            openid);
                } catch (JSONException e) {
                    callback.loginFailed(null);
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCancel() {
            callback.loginFailed(null);
        }

    };


    private void requestLogin(String token, String appId, final String openId) {
        WechatApiClient.getQqUserInfo(token, appId, openId, new ResponseCallback() {

            @Override
            public void onSuccess(Object obj) {
                // The response is cast to QQInfoResult; the login is keyed by openId, not by any
                // profile field.
                QQInfoResult result = (QQInfoResult) obj;
                // 登录类型：QQ
                UserManager.thirdPartyLogin(activity, openId, null, "2", result.getNickname(), result.getFigureurl_qq_2(), callback);
            }

            @Override
            public void onFailure(Object obj) {
                // Only the dialog shown in onComplete is closed here.
                ToastUtils.dismissDialog();
            }
        });
    }

    public void login() {
        // In both branches the SDK login starts first; when the cached session is not valid,
        // logout is called right after it.
        if (ShareApis.isQqSessionValid()) {
            ShareApis.tencentApi.login(activity, "all", listener);
        } else {
            ShareApis.tencentApi.login(activity, "all", listener);
            ShareApis.tencentApi.logout(activity);
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // Results go to the SDK only when both codes are 10101; the return value tells the caller
        // whether the result was consumed.
        if (requestCode == 10101) {
            if (resultCode == 10101) {
                handled = true;
                Tencent.handleResultData(data, listener);
            }
        }
        return handled;
    }

}
