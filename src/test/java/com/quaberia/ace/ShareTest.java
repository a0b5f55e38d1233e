/*
 * User 10002 enters the live room of show 10001 through a held LiveTest, whose startServers, enter
 * and leave supply this class's setup and teardown. share taps the room's share icon, then a
 * target in the share dialog, and idles the main looper. Each test reads the intent the share
 * sent, answers it as the target app would, and checks the toast. WeChat answers come from a
 * WXEntryActivity built with a response bundle. QQ and Qzone answers are activity results
 * delivered to the room.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.quaberia.ace.ui.activity.live.LiveActivity;
import com.quaberia.ace.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * 阿杰 (10002) shares show 10001 from its room; the WeChat and QQ apps answer as the SDKs' apps do.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Each target completes the link with its own channel number followed by an empty img
     * parameter: 1 for the WeChat scene checked first, 2 for QQ and 5 for the chooser.
     */
    private static final String LINK = "http://www.app.example/mobile/live.html?userId=10002&showId=10001&channel=";
    /**
     * The room is set up through this LiveTest instance, and its leave runs after every test.
     */
    private final LiveTest room = new LiveTest();
    private LiveActivity live;

    @Before
    public void enter() throws Exception {
        room.startServers();
        live = room.enter("10002");
    }

    @After
    public void leave() throws Exception {
        room.leave();
    }

    private void share(int target) {
        live.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(target).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String toast() {
        // Throws if no toast has appeared, because the latest toast text is then null.
        return ShadowToast.getTextOfLatestToast().toString();
    }

    private static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    @Test
    public void eachTargetSendsTheRoomLinkAndTheAppsAnswerIsShown() throws Exception {
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        // Both WeChat scenes go to the WeChat package, and the loop index is also the expected
        // wx_scene: 0 for the first and 1 for the second.
        int[] scenes = {R.id.rl_weixin, R.id.rl_friends};
        int[] answers = {0, -2};
        int[] toasts = {R.string.share_success, R.string.share_cancle};
        for (int scene = 0; scene < 2; scene++) {
            share(scenes[scene]);
            Intent[] sent = new Intent[1];
            // The one-element array lets the lambda keep the intent it found. The intent is read
            // from the application's shadow because the WeChat share starts from the application
            // context.
            AppRun.waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Arrays.asList("com.tencent.mm", scene, LINK + "1&img=", "阿杰邀请你来看直播"), Arrays.asList(sent[0].getPackage(),
                    sent[0].getIntExtra("wx_scene", -1), sent[0].getStringExtra("wx_webpage_url"), sent[0].getStringExtra("wx_msg_title")));
            // errCode 0 must toast share_success and -2 must toast share_cancle.
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = answers[scene];
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(answer)).setup();
            assertEquals(live.getString(toasts[scene]), toast());
        }

        share(R.id.rl_qq);
        // QQ and Qzone start for result with request codes 10103 and 10104, and their answers
        // return to the room. A response with ret 0 counts as success, while an error_code of -1
        // counts as failure.
        IntentForResult qq = shadowOf(live).getNextStartedActivityForResult();
        assertEquals(Arrays.asList(10103, LINK + "2&img="), Arrays.asList(qq.requestCode, qq.intent.getStringExtra("targetUrl")));
        shadowOf(live).receiveResult(qq.intent, Activity.RESULT_OK, new Intent().putExtra("response", "{\"ret\":0}"));
        assertEquals(live.getString(R.string.share_success), toast());
        share(R.id.rl_qqzone);
        IntentForResult qzone = shadowOf(live).getNextStartedActivityForResult();
        assertEquals(10104, qzone.requestCode);
        shadowOf(live).receiveResult(qzone.intent, Activity.RESULT_OK, new Intent().putExtra("error_code", -1));
        assertEquals(live.getString(R.string.share_fail), toast());

        share(R.id.rl_sina);
        // Weibo goes through the system chooser. Its wrapped EXTRA_INTENT carries the invitation
        // text, a space and the link with channel 5.
        Intent chooser = shadowOf(live).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("快来直播间一起玩吧！ " + LINK + "5&img=",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutTheirAppsWechatSaysSoAndQqFailsAtOnce() {
        // With neither app installed, WeChat toasts wechat_uninstalled. QQ fails at once with
        // share_fail, with no started activity to answer.
        share(R.id.rl_weixin);
        assertEquals(live.getString(R.string.wechat_uninstalled), toast());
        share(R.id.rl_qq);
        assertEquals(live.getString(R.string.share_fail), toast());
    }
}
