/*
 * Drives the login flow through Robolectric against the test servers. The setup marks the QQ,
 * WeChat and Weibo packages as installed, opens the my page and taps its login button, so every
 * test starts on the login activity. Each test then plays the provider app's answer and checks the
 * my page, the stored user and the server records. QQ and Weibo answer with an activity result
 * delivered to the login activity. WeChat answers with a response bundle passed to a newly built
 * WXEntryActivity. myPage and myPageName are static so that other test classes can open and
 * re-read the my page the same way.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.dialog.LoginDialog;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.LoginActivity;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.ace.ui.activity.launch.LaunchActivity;
import com.quaberia.ace.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the my page with each provider; the provider apps are played by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private State state;
    private MainActivity main;
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        state = AppRun.servers();
        // The packages are registered in the shadow package manager before the app starts, so the
        // app finds all three provider apps installed.
        for (String app : new String[]{"com.tencent.mobileqq", "com.tencent.mm", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        main = myPage();
        main.findViewById(R.id.btn_my_fragment_login).performClick();
        // The cast holds only if the login button started LoginActivity; AppRun.next is used here
        // to return the activity that main started.
        login = (LoginActivity) AppRun.next(main);
    }

    /**
     * The my page of the main screen the app's start opens.
     */
    static MainActivity myPage() throws Exception {
        // Starting from LaunchActivity runs the real start path, and the cast holds only if that
        // path lands on MainActivity.
        MainActivity main = (MainActivity) AppRun.next(AppRun.launch(LaunchActivity.class));
        // Clicking the container inside the my tab switches the main screen to its my page.
        main.findViewById(R.id.rd_my).findViewById(R.id.rb_container).performClick();
        return main;
    }

    /**
     * The main screen back in front: its my page as the user sees it.
     */
    static String myPageName(Activity main) throws Exception {
        // Pausing and resuming runs the path the main screen takes when it returns to the front,
        // so the name is read as refreshed after a login or an edit. The always-true wait then
        // lets work posted by the resume finish before the text is read.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppRun.waitFor(() -> true);
        return ((TextView) main.findViewById(R.id.tv_my_fragment_name)).getText().toString();
    }

    /**
     * Taps the provider button, then returns resultCode and data to the activity that tap started,
     * as the provider app would when the user comes back.
     */
    private void answer(int button, int resultCode, Intent data) {
        login.findViewById(button).performClick();
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), resultCode, data);
    }

    /**
     * Builds a WeChat auth response with the given error and auth code and writes it into a
     * Bundle. It is delivered by creating WXEntryActivity with those extras, which is how the
     * WeChat app hands answers back.
     */
    private static void answerWechat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).setup();
    }

    @Test
    public void loginDialogsLoginNowOpensTheLoginScreen() throws Exception {
        // The dialog's right button is the login-now action, and clicking it must start
        // LoginActivity from main.
        new LoginDialog(main).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_simple_dialog_right).performClick();
        assertTrue(AppRun.next(main) instanceof LoginActivity);
    }

    @Test
    public void qqLoginShowsTheUserOnTheMyPage() throws Exception {
        // The QQ answer is a JSON string holding token, openid and expiry. The server resolves
        // this openid to the user whose name the my page then shows.
        answer(R.id.img_login_for_qq, 10101, new Intent().putExtra("response",
                "{\"access_token\":\"qq-token-1\",\"openid\":\"qq-openid-10001\",\"expires_in\":\"7776000\"}"));
        AppRun.waitFor(login::isFinishing);
        assertEquals("小鹿", myPageName(main));
        // The balance arrives after the name, so the test waits for it in the main pager rather
        // than asserting it at once.
        AppRun.waitFor(() -> AppRun.texts(main.findViewById(R.id.vp_main)).contains("余额：800币"));
    }

    @Test
    public void wechatLoginRegistersANewUser() throws Exception {
        login.findViewById(R.id.img_login_for_wechat).performClick();
        // WeChat login uses no activity result. The tap starts the WeChat package from the
        // application context, and the answer arrives later through WXEntryActivity.
        assertEquals("com.tencent.mm", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
        answerWechat(0, "wx-code-1");
        AppRun.waitFor(login::isFinishing);
        // The server does not know this code, so it registers a new user. That user gets id 10004,
        // after the seed users 10001 to 10003, and their accounts map keeps the openid under key
        // "1".
        assertEquals("微信新人", myPageName(main));
        assertEquals("10004", UserManager.getInstance().getUserId());
        assertEquals("wx-openid-20001", state.find("users", "userId", "10004").getJSONObject("accounts").getString("1"));
    }

    @Test
    public void weiboLoginShowsTheUserOnTheMyPage() throws Exception {
        // Weibo answers RESULT_OK with uid, token and expiry as separate extras rather than as
        // JSON.
        answer(R.id.img_login_for_sina, Activity.RESULT_OK, new Intent().putExtra("uid", "1002003004")
                .putExtra("access_token", "wb-token-1").putExtra("expires_in", "3600"));
        AppRun.waitFor(login::isFinishing);
        assertEquals("阿杰", myPageName(main));
    }

    @Test
    public void failedOrCancelledLoginsLogNobodyIn() throws Exception {
        // The four failure cases run in turn and each must toast 登录失败. They are QQ with no
        // response, WeChat with a code the server refuses, Weibo with a token the server refuses,
        // and Weibo with a zero expiry. The QQ and zero-expiry cases are asserted without waiting,
        // so their failure needs no server answer.
        answer(R.id.img_login_for_qq, 10101, new Intent());
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // The toast is reset between cases so that each check sees only its own case's toast.
        ShadowToast.reset();
        answerWechat(0, "wx-code-stale");
        AppRun.waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        answer(R.id.img_login_for_sina, Activity.RESULT_OK, new Intent().putExtra("uid", "1002003004")
                .putExtra("access_token", "forged").putExtra("expires_in", "3600"));
        AppRun.waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        answer(R.id.img_login_for_sina, Activity.RESULT_OK, new Intent().putExtra("uid", "1002003004")
                .putExtra("access_token", "wb-token-1").putExtra("expires_in", "0"));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // After all four failures, the latest dialog has closed, nobody is logged in, the login
        // screen stays open, and the resumed my page again shows its login button.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(UserManager.isLogin() || login.isFinishing());
        myPageName(main);
        assertTrue(main.findViewById(R.id.btn_my_fragment_login).isShown());
    }
}
