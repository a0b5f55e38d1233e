/*
 * Starts QQ, WeChat or Weibo login from its buttons and waits for the platform's answer. The QQ
 * and Weibo helpers get this screen as both host and LoginCallback, so their results come back
 * through onActivityResult and then reach loginSuccess or loginFailed. WeChat's result arrives
 * instead as an EventBus event on the main thread, and its profile goes to
 * UserManager.thirdPartyLogin with this screen as the callback. The bus registration in onCreate
 * is paired with the unregister in onDestroy, where requests tied to this screen are also
 * cancelled.
 */
package com.quaberia.ace.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quaberia.ace.R;
import com.quaberia.ace.data.LoginCallback;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.event.BaseEvent;
import com.quaberia.ace.data.login.QqLogin;
import com.quaberia.ace.data.login.WechatLogin;
import com.quaberia.ace.data.login.WeiboLogin;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.net.parser.WechatInfoResult;
import com.quaberia.ace.net.request.NetRequestCanceller;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.ui.base.BaseActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 第三方登录: QQ and Weibo answer through onActivityResult, WeChat through WXEntryActivity's
 * BaseEvent (12 with the user info, 13 failed). A successful login closes the screen.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginCallback {

    private QqLogin qqLogin;
    private WeiboLogin weiboLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);
        findViewById(R.id.img_login_close).setOnClickListener(this);
        findViewById(R.id.img_login_for_qq).setOnClickListener(this);
        findViewById(R.id.img_login_for_wechat).setOnClickListener(this);
        findViewById(R.id.img_login_for_sina).setOnClickListener(this);
        // Kept in fields because onActivityResult must hand the result to the same instances that
        // started the login; WeChat needs no kept instance.
        qqLogin = new QqLogin(this, this);
        weiboLogin = new WeiboLogin(this, this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_close:
                finish();
                break;
            case R.id.img_login_for_qq:
                qqLogin.login();
                break;
            case R.id.img_login_for_wechat:
                // A fresh WechatLogin for each tap; its answer comes back as event 12 or 13, not
                // through this object.
                new WechatLogin().login();
                break;
            case R.id.img_login_for_sina:
                weiboLogin.login();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ gets the first look; only a result QQ doesn't claim (false) is offered to Weibo.
        if (!qqLogin.handleActivityResult(requestCode, resultCode, data)) {
            weiboLogin.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(BaseEvent event) {
        switch (event.type) {
            case 12: // 微信登录成功
                // For type 12 the event's data must be a WechatInfoResult; its open id, union id,
                // nickname and head image url go to the app's own login.
                WechatInfoResult info = (WechatInfoResult) event.data;
                // 登录类型：微信
                UserManager.thirdPartyLogin(this, info.getOpenid(), info.getUnionid(), "1", info.getNickname(), info.getHeadimgurl(), this);
                break;
            case 13: // 微信登录失败
                // A null message makes loginFailed show the default failure text.
                loginFailed(null);
                break;
        }
    }

    @Override
    public void loginSuccess(UserEntity user) {
        // The user entity is not used here; finishing returns to the screen that opened the login.
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        // Any loading dialog is dismissed before the toast; a null or empty message falls back to
        // the login_failed string.
        ToastUtils.dismissDialog();
        ToastUtils.showToast(msg == null || msg.length() == 0 ? getString(R.string.login_failed) : msg);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        NetRequestCanceller.cancel(this);
        super.onDestroy();
    }
}
