/*
 * End-to-end broadcasting tests. Every test starts from goLive, which resets the server data, logs
 * in the anchor, starts a show and waits until the engine runs, audio flows and the first audience
 * figures arrive. Tests then drive the room through clicks, the viewer's raw socket messages and
 * broadcasts, reading private state (the video manager, engine and camera) by reflection. end
 * tears down the activity, the session singleton and the bus subscription, so the next test starts
 * clean.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.common.ShareUtils;
import com.quaberia.ace.core.message.SessionManager;
import com.quaberia.ace.core.video.NovoAVEngine;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.event.AudienceCountEvent;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.ace.ui.activity.live.LiveRecordActivity;
import com.quaberia.ace.widget.live.MemberAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.time.Duration;
import java.util.Arrays;

/**
 * Anchor 阿杰 (10002, whose show is not live in the seed) goes live from the my page; viewer 小鹿
 * (10001) talks to the message stand-in on its own socket.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {

    /**
     * The same value goes into the saved user and the server's user record; the share assertion
     * expects it encoded in the link.
     */
    private static final String PICTURE = "http://pictures.example/10002.png";
    private State state;
    private MainActivity main;
    private ActivityController<LiveRecordActivity> controller;
    private LiveRecordActivity live;
    private View room;
    private Object videoManager;
    /**
     * Incremented on the main thread for each audience-count event; startShow sets it back to 0.
     */
    private int counts;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCount(AudienceCountEvent event) {
        counts++;
    }

    @Before
    public void goLive() throws Exception {
        // Called before register, because servers replaces the default bus and would drop an
        // earlier registration.
        state = AppRun.servers();
        UserEntity user = new UserEntity();
        user.setUserId("10002");
        user.setNickName("阿杰");
        user.setProfile(PICTURE);
        state.find("users", "userId", "10002").put("profile", PICTURE);
        // Saved locally so the app starts up already logged in as this user.
        UserManager.saveUser(user);
        // the microphone gives a buffer every 10 ms
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Returning 0 on interrupt lets the recording thread stop instead of sleeping
                    // on.
                    return 0;
                }
                // Reports a full buffer each time, so the engine's audio byte count keeps growing.
                return sizeInBytes;
            }
        });
        // Registered before the show starts, so the first count event is not missed.
        EventBus.getDefault().register(this);
        main = LoginTest.myPage();
        startShow();
        // and the room's audience answer is in (a later one would overwrite the counts the tests await)
        MemberAdapter audience = (MemberAdapter) ((RecyclerView) room.findViewById(R.id.h_recyclerview)).getAdapter();
        // Each clause waits on one thing: the engine has started, the first audience count has
        // arrived, and audio is flowing.
        AppRun.waitFor(() -> engine().started && counts > 0 && engine().audioBytes > 0
                && audience.getMembers() != ReflectionHelpers.getField(room, "audienceList"));
    }

    /**
     * 开始直播 on the my page.
     */
    private void startShow() {
        // Reset so that waits on counts see only this show's events.
        counts = 0;
        main.findViewById(R.id.ll_my_fragment_start_live).performClick();
        // The intent the click started is passed on, so the live screen gets the same extras;
        // setup runs it up to visible.
        controller = Robolectric.buildActivity(LiveRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        live = controller.get();
        room = live.findViewById(R.id.live_view);
        // Read again for each show, because every LiveRecordActivity has its own manager.
        videoManager = ReflectionHelpers.getField(live, "videoManager");
    }

    @After
    public void end() {
        // The activity goes first; SessionManager is a singleton that outlives it, so it is
        // stopped explicitly.
        controller.destroy();
        SessionManager.getInstance().stop();
        EventBus.getDefault().unregister(this);
    }

    private NovoAVEngine engine() {
        // Read afresh on each call rather than kept, so it reflects the manager's current fields.
        return ReflectionHelpers.getField(videoManager, "engine");
    }

    private Camera camera() {
        // Read afresh because switching cameras replaces the object inside the manager.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(videoManager, "camera"), "camera");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The viewer's socket, entered into the anchor's show.
     */
    private static Socket viewer() throws Exception {
        // The system property holds JSON with "ip" and "port".
        JSONObject server = JSON.parseObject(System.getProperty("ace.im.server"));
        Socket viewer = new Socket(server.getString("ip"), server.getIntValue("port"));
        // The enter request is the only message needed to join the show as a viewer.
        send(viewer, "002-001", "{userId:'10001',showId:'10002'}");
        return viewer;
    }

    private static void send(Socket viewer, String requestKey, String body) throws Exception {
        Writer out = new OutputStreamWriter(viewer.getOutputStream(), "UTF-8");
        // One line per message: a summary carrying the request key, then the body.
        out.write("{sumy:{requestKey:'" + requestKey + "'},body:" + body + "}\n");
        // The writer is flushed and never closed, because closing it would close the socket's
        // stream.
        out.flush();
    }

    @Test
    public void goingLivePushesTheFrontCameraToTheShowsAddressAndViewersAppearInTheRoom() throws Exception {
        // The show is marked live in the server data once the start call has gone through.
        assertTrue(state.find("shows", "showId", "10002").getBooleanValue("live"));
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera()).isPreviewing());
        assertEquals(((SurfaceView) live.findViewById(R.id.recoder_surfaceview_id)).getHolder(),
                shadowOf(camera()).getPreviewDisplay());
        Camera.Size size = camera().getParameters().getPreviewSize();
        // the camera's buffers hold a frame of that size (NV21)
        assertEquals(size.width * size.height * 3 / 2, shadowOf(camera()).getAddedCallbackBuffers().get(0).length);
        NovoAVEngine engine = engine();
        // The output size is the capture size with width and height swapped, matching the rotation
        // of 270 for the front camera.
        assertEquals(size.width + "x" + size.height + " " + size.height + "x" + size.width + " 270",
                engine.captureSize + " " + engine.outputSize + " " + engine.rotation);
        // The push address ends in the show id, which here equals the anchor's id.
        assertEquals("rtmp://push.live.example/live/10002", engine.outputUrl);
        // One preview frame reaching the callback is counted as exactly one video frame.
        shadowOf(camera()).invokePreviewCallback(new byte[16]);
        assertEquals(1, engine.videoFrames);

        assertEquals("阿杰", text(room, R.id.tv_anchorName));
        try (Socket viewer = viewer()) {
            // Entering shows a welcome line and raises the audience to 1.
            AppRun.waitFor(() -> text(room, R.id.tv_enter_room).equals("欢迎 小鹿 进入直播间")
                    && text(room, R.id.tv_audience).equals("1"));
        }
        // Leaving the try block closes the socket, and the count falls back to 0.
        AppRun.waitFor(() -> text(room, R.id.tv_audience).equals("0"));

        ViewGroup countdown = (ViewGroup) live.findViewById(R.id.rl_room_anim_view_id);
        // animations take their time (then views wait for frames, so the room's events come first)
        ShadowChoreographer.setPaused(true);
        int[] shown = {R.drawable.enter_room_ready, R.drawable.enter_room_go};
        for (int drawable : shown) {
            // Each second of looper time moves the countdown on by one image.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // a resource's drawables share one constant state (created-from ids are lost in its cache)
            assertEquals(live.getDrawable(drawable).getConstantState(),
                    ((ImageView) countdown.getChildAt(0)).getDrawable().getConstantState());
        }
        // Two more seconds end the countdown, four in all since the show opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, countdown.getVisibility());

        // a share from the room is of the anchor's show, with the anchor's picture; QQ's answer is shown
        PackageInfo qqApp = new PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        // The share target is installed so that its option in the share dialog starts its
        // activity.
        shadowOf(live.getPackageManager()).installPackage(qqApp);
        room.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_qq).performClick();
        IntentForResult qq = shadowOf(live).getNextStartedActivityForResult();
        // The link names the user and the show, a channel number and the encoded picture.
        assertTrue(qq.intent.getStringExtra("targetUrl").endsWith("?userId=10002&showId=10002&channel=2&img="
                + ShareUtils.encode(PICTURE)));
        // A reply with ret 0 counts as success and shows a toast.
        shadowOf(live).receiveResult(qq.intent, Activity.RESULT_OK, new Intent().putExtra("response", "{\"ret\":0}"));
        assertEquals(live.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theControlsReachTheCameraAndTheEngine() throws Exception {
        // Runs past the four-second countdown, so taps reach the controls underneath.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        live.findViewById(R.id.cb_voice).performClick();
        assertTrue(engine().muted);
        // The flash row is hidden while the front camera is in use.
        assertEquals(View.GONE, live.findViewById(R.id.rl_flicker).getVisibility());

        live.findViewById(R.id.iv_camera).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera()).isPreviewing());
        // The back camera turns frames by 90 instead of 270, and shows the flash row.
        assertEquals(90, engine().rotation);
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_flicker).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        String[] flash = {Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF};
        // Each click toggles the flash: first torch, then off.
        for (String mode : flash) {
            live.findViewById(R.id.cb_flicker).performClick();
            assertEquals(mode, camera().getParameters().getFlashMode());
        }

        long now = SystemClock.uptimeMillis();
        live.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 80, 117.5f, 0));
        // A down and up at the same point count as a tap.
        live.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 80, 117.5f, 0));
        assertTrue(shadowOf(camera()).hasRequestedAutoFocus());
        // the 320x470 screen's (80, 117.5) is the turned sensor's (-500, 500)
        assertEquals(new Rect(-600, 400, -400, 600), camera().getParameters().getFocusAreas().get(0).rect);
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, camera().getParameters().getFocusMode());
    }

    /**
     * The viewer gives a gift (3 x 10) and two praises; 10003 is the anchor's one fan.
     */
    @Test
    public void closingEndsTheShowAndShowsItsSummaryWhichTheScreenTurningOffLeavesUntilSure() throws Exception {
        NovoAVEngine engine = engine();
        Camera camera = camera();
        View end = live.findViewById(R.id.live_end_id);
        try (Socket viewer = viewer()) {
            // Wait until the viewer has entered, so the gift and praises count toward this show.
            AppRun.waitFor(() -> text(room, R.id.tv_audience).equals("1"));
            send(viewer, "002-010", "{senderId:'10001',showId:'10002',giftId:'2',cnt:3}");
            send(viewer, "002-013", "{showId:'10002',userId:'10001',cnt:2}");
            // The praises appear in the room before the show is closed.
            AppRun.waitFor(() -> text(room, R.id.tv_collect).equals("2"));
            live.findViewById(R.id.iv_close).performClick();
            // The summary is filled in once the server's close answer arrives.
            AppRun.waitFor(() -> text(end, R.id.tv_money).equals("30"));
        }
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(engine.started);
        assertFalse(state.find("shows", "showId", "10002").getBooleanValue("live"));
        // Nickname, money, fans, audience and praises, in the order the summary shows them.
        assertEquals(Arrays.asList("阿杰", "30", "1", "1", "2"), Arrays.asList(text(end, R.id.tv_nickName),
                text(end, R.id.tv_money), text(end, R.id.tv_fans), text(end, R.id.tv_audience), text(end, R.id.tv_praise)));
        // The show lasted under ten seconds.
        assertTrue(text(end, R.id.tv_live_time).matches("00:00:0\\d"));

        screenOff();
        // A screen-off broadcast while the summary is showing does not close the screen.
        assertFalse(live.isFinishing());
        end.findViewById(R.id.tv_sure).performClick();
        assertTrue(live.isFinishing());

        // the next show's figures start from zero
        controller.destroy();
        // Another show from the same my page, with a fresh controller and engine.
        startShow();
        AppRun.waitFor(() -> counts > 0);
        live.findViewById(R.id.iv_close).performClick();
        View next = live.findViewById(R.id.live_end_id);
        // Waiting on fans is waiting for the second summary; the praises then read 0 rather than
        // carrying over the earlier 2.
        AppRun.waitFor(() -> text(next, R.id.tv_fans).equals("1"));
        assertEquals("0", text(next, R.id.tv_praise));
    }

    @Test
    public void aStartTheServerDoesNotAnswerSaysSoAndLeaves() throws Exception {
        // Ends goLive's show, so the next start is the only one running.
        controller.destroy();
        String base = System.getProperty("ace.api.base");
        // A loopback port where no server answers, so the show's start call fails.
        System.setProperty("ace.api.base", "http://127.0.0.1:1/");
        try {
            startShow();
            AppRun.waitFor(live::isFinishing);
        } finally {
            System.setProperty("ace.api.base", base);
        }
        assertEquals(live.getString(R.string.text_create_live_failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScreenTurningOffEndsTheShow() throws Exception {
        NovoAVEngine engine = engine();
        screenOff();
        assertTrue(live.isFinishing());
        assertFalse(engine.started);
        // the exit went: the show's summary (10003 is a fan) comes back
        AppRun.waitFor(() -> text(live.findViewById(R.id.live_end_id), R.id.tv_fans).equals("1"));
        assertFalse(state.find("shows", "showId", "10002").getBooleanValue("live"));
    }

    private static void screenOff() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered through the main looper, so idling runs the receivers before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
