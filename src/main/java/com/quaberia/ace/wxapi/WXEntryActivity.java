/*
 * Receives WeChat SDK results and turns them into toasts and app events. onCreate hands the
 * launching intent to the shared SDK object, which calls back into onResp. A successful login
 * response carries a code. loginWithCode trades that code for an access token and open ID, and
 * fetchWechatUserInfo then uses them to load the user profile. The outcome reaches other screens
 * only as an EventBus BaseEvent: 12 with the profile, or 13 on failure. Share responses only show
 * a toast.
 */
package com.quaberia.ace.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.quaberia.ace.R;
import com.quaberia.ace.data.event.BaseEvent;
import com.quaberia.ace.net.callback.ResponseCallback;
import com.quaberia.ace.net.parser.WechatInfoResult;
import com.quaberia.ace.net.parser.WechatTokenResult;
import com.quaberia.ace.net.service.WechatApiClient;
import com.quaberia.libs.ShareApis;
import com.quaberia.libs.common.ToastUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import de.greenrobot.event.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Second step of login: the success callback casts the result to a token object and goes
     * straight into the user-info request, so the activity stays open until that request answers.
     * A failure posts event 13 and finishes.
     */
    private void loginWithCode(String code) {
        WechatApiClient.getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                WechatTokenResult wechatToken = (WechatTokenResult) object;
                fetchWechatUserInfo(wechatToken.getAccess_token(), wechatToken.getOpenid());
            }

            @Override
            public void onFailure(Object object) {
                // login failed
                EventBus.getDefault().post(new BaseEvent(13));
                finish();
            }
        });
    }

    /**
     * Last step of login: on success the profile object rides on event 12 for subscribers to read,
     * and both branches finish the activity.
     */
    final void fetchWechatUserInfo(String access_token, String openId) {

        WechatApiClient.getUserInfo(access_token, openId, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                WechatInfoResult wechatInfoResult = (WechatInfoResult) object;
                // login succeeded, carries the user info
                EventBus.getDefault().post(new BaseEvent(12, wechatInfoResult));
                finish();
            }

            @Override
            public void onFailure(Object object) {
                // login failed
                EventBus.getDefault().post(new BaseEvent(13));
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dispatches the SDK intent to onReq or onResp on this activity; no content view is set in
        // this class.
        ShareApis.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Copies the generic response through a Bundle into a SendAuth.Resp so its code field can
        // be read. This runs for every response type, though only the login branch uses it.
        Bundle data = new Bundle();
        baseResp.toBundle(data);
        SendAuth.Resp resp = new SendAuth.Resp(data);
        // login (SendAuth) response
        if (baseResp.getType() == 1) {
            // Code -2 shows the cancel message and every other nonzero code shows the failure
            // message; for example, -4 toasts login_failed and finishes. The default sits before
            // case 0, but 0 still matches its own case.
            switch (baseResp.errCode) {
                case -5:
                    ToastUtils.showToast(R.string.login_failed);
                    finish();
                    break;
                case -4:
                    ToastUtils.showToast(R.string.login_failed);
                    finish();
                    break;
                case -3:
                    ToastUtils.showToast(R.string.login_failed);
                    finish();
                    break;
                case -2:
                    ToastUtils.showToast(R.string.auth_cancle);
                    finish();
                    break;
                // any other error code too
                default:
                    ToastUtils.showToast(R.string.login_failed);
                    finish();
                    break;
                case 0:
                    ToastUtils.showDialog(this, R.string.text_loading);
                    String code = resp.code;
                    // A success response without a code finishes and posts event 13 with no toast.
                    if (code != null) {
                        loginWithCode(resp.code);
                        break;
                    } else {
                        finish();
                        EventBus.getDefault().post(new BaseEvent(13));
                        break;
                    }
            }
        }
        if (baseResp.getType() == 5) {
        }
        // share response
        if (baseResp.getType() == 2) {
            // There is no default here, so a code other than the five listed leaves the activity
            // open with no toast.
            switch (baseResp.errCode) {
                case -5:
                    ToastUtils.showToast(R.string.share_fail);
                    finish();
                    break;
                case -4:
                    ToastUtils.showToast(R.string.share_fail);
                    finish();
                    break;
                case -3:
                    ToastUtils.showToast(R.string.share_fail);
                    finish();
                    break;
                case -2:
                    ToastUtils.showToast(R.string.share_cancle);
                    finish();
                    break;
                case 0:
                    ToastUtils.showToast(R.string.share_success);
                    finish();
                    break;
            }
        }

    }
}
