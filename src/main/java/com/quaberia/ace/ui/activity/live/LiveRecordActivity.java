/*
 * Runs the anchor's side of a live show. onCreate sets up the camera through VideoManager,
 * registers a screen-state receiver and the event bus, then asks the server to begin the show.
 * Only on success are the preview and the push started, RoomParams set to the anchor's own room,
 * the countdown played and the message session started with the entry. The live view passes its
 * control clicks here and posts event 11 for close. Close or back calls destroyAll, which stops
 * recording and sends the exit, then shows the summary view or finishes; onDestroy undoes the
 * receiver, the bus, the camera and the session in one place.
 */
package com.quaberia.ace.ui.activity.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.quaberia.ace.R;
import com.quaberia.ace.common.RoomParams;
import com.quaberia.ace.core.camera.VideoManager;
import com.quaberia.ace.core.message.MessageSender;
import com.quaberia.ace.core.message.SessionManager;
import com.quaberia.ace.core.video.ScreenEventListener;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.event.BaseEvent;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BeginLiveResult;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.net.service.BroadcastApi;
import com.quaberia.ace.widget.live.CloseLiveView;
import com.quaberia.ace.widget.live.EnterRoomAnimView;
import com.quaberia.ace.widget.live.LiveView;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.ui.base.BaseActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * The anchor's live screen: once the show is live (002-004 answers its push address) the front
 * camera's preview is encoded and pushed there, the countdown plays and the room (the show whose
 * id is the anchor's user id) opens in anchor mode. Closing ends the show and shows its summary;
 * the message session runs until the screen goes. A failed start says so and leaves.
 */
public class LiveRecordActivity extends BaseActivity implements View.OnClickListener {

    CloseLiveView liveEndView;
    private SurfaceView surfaceView;
    private LiveView liveView;
    private EnterRoomAnimView countdownView;
    private VideoManager videoManager;
    /**
     * Read once in onCreate; it serves as both the user id and the room id.
     */
    private String userId;

    /**
     * Screen on, screen off and unlock broadcasts are forwarded to a ScreenStateListener built
     * with this activity.
     */
    private final ScreenEventListener screenListener = new ScreenStateListener(this);
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter limits delivery to these three actions; anything else would fall through
            // untouched.
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                screenListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                screenListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                screenListener.onUserPresent();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_record);
        surfaceView = (SurfaceView) findViewById(R.id.recoder_surfaceview_id);
        liveView = (LiveView) findViewById(R.id.live_view);
        countdownView = (EnterRoomAnimView) findViewById(R.id.rl_room_anim_view_id);
        liveEndView = (CloseLiveView) findViewById(R.id.live_end_id);
        liveView.setAnchorMode(true);
        liveView.setOnClickListener(this);
        videoManager = new VideoManager(surfaceView);
        userId = UserManager.getInstance().getUserId();

        // Screen on and off broadcasts only reach receivers registered at runtime, as this one is;
        // it stays registered until onDestroy.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
        EventBus.getDefault().register(this);

        // Nothing starts the camera or the session before the server answers; on failure the
        // screen finishes without having started either.
        BroadcastApi.beginLive(this, userId, new ResultCallback<BeginLiveResult>() {
            @Override
            public void onSuccess(BeginLiveResult result) {
                // the room is the anchor's own show; its picture is the anchor's, as the hall
                // shows a show without a cover
                UserEntity me = UserManager.getUser();
                RoomParams.set(userId, userId, me.getNickName(), me.getProfile(), "0", me.getProfile());
                // The front camera comes first, and the encoded preview is pushed to the up stream
                // address from the answer.
                videoManager.startPreview(Camera.CameraInfo.CAMERA_FACING_FRONT, result.getUpStream(), surfaceView.getHolder());
                // The flash toggle shows only for the back camera, so it stays hidden while the
                // front camera is in use.
                liveView.setFlickerVisible(videoManager.getCameraId() == Camera.CameraInfo.CAMERA_FACING_BACK);
                countdownView.startCountdown();
                liveView.loadRoomInfo();
                SessionManager.getInstance().start();
                // The anchor enters their own show, so the user id and the room id are the same.
                MessageSender.sendEnterShow(userId, userId);
            }

            @Override
            public void onFailure(BeginLiveResult result) {
                ToastUtils.showToast(R.string.text_create_live_failure);
                finish();
            }
        });
    }

    /**
     * The anchor's controls, handed on by the live view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_voice:
                // Mute follows the voice checkbox as the live view reports it.
                videoManager.setMuted(liveView.isVoiceChecked());
                break;
            case R.id.cb_flicker:
                videoManager.toggleFlash();
                break;
            case R.id.iv_camera:
                videoManager.switchCamera(surfaceView.getHolder());
                // Recomputed after every switch, since the flash toggle only suits the back
                // camera.
                liveView.setFlickerVisible(videoManager.getCameraId() == Camera.CameraInfo.CAMERA_FACING_BACK);
                break;
        }
    }

    /**
     * Taps that no view takes focus the camera there.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch no view claimed goes to the video manager first, then the default handling
        // runs.
        videoManager.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * A share's app (QQ) answers here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        liveView.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Type 11: the live view's close button.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCloseEvent(BaseEvent event) {
        // Other event types are ignored here.
        if (event.type == 11) {
            destroyAll(true);
        }
    }

    /**
     * During the show back closes the input first, else it ends the show like the close button;
     * on the end view it leaves.
     */
    @Override
    public void onBackPressed() {
        // Once the end view shows, back leaves the screen normally; before that, the live view may
        // take it.
        if (liveEndView.isLiveShowing()) {
            super.onBackPressed();
        } else if (!liveView.handleBackPressed()) {
            destroyAll(true);
        }
    }

    /**
     * Ends the show: recording stops and the exit goes to the message server. With showSummary the
     * end view shows the summary the server answers; without, the screen finishes.
     */
    void destroyAll(boolean showSummary) {
        // Recording stops and the exit is sent before either branch runs.
        videoManager.stopRecording();
        MessageSender.sendExitShow(userId, userId);
        if (showSummary) {
            // The screen stays open on the summary; leaving from there is by back.
            liveEndView.showLive();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate must be unregistered here; then the camera is
        // released and the session stopped.
        unregisterReceiver(screenReceiver);
        EventBus.getDefault().unregister(this);
        videoManager.release();
        SessionManager.getInstance().stop();
        super.onDestroy();
    }
}
