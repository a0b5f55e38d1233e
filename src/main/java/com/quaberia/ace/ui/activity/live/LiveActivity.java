package com.quaberia.ace.ui.activity.live;

import android.os.Bundle;
import android.view.View;

import com.quaberia.ace.R;
import com.quaberia.ace.common.RoomParams;
import com.quaberia.ace.core.message.MessageSender;
import com.quaberia.ace.core.message.SessionManager;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.event.BaseEvent;
import com.quaberia.ace.data.event.InputStateEvent;
import com.quaberia.ace.data.model.LiveSummaryEvent;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.UserInfoResult;
import com.quaberia.ace.net.service.UserApi;
import com.quaberia.ace.widget.live.EndLiveView;
import com.quaberia.ace.widget.live.LiveLoadingView;
import com.quaberia.ace.widget.live.LiveView;
import com.quaberia.libs.common.KeyboardUtils;
import com.quaberia.libs.ui.base.BaseActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 观看直播: the room of RoomParams. LiveView (viewer mode) over the room, LiveLoadingView until the
 * room's counts come (the message server took the entry; then the anchor and the audience load),
 * EndLiveView once the show is over. The message session runs while the screen is open; closing
 * (BaseEvent 11: the close button, a kick) or back sends the exit, stops the session and finishes.
 * The window resizes for the keyboard, which tells the room whether the keyboard shows
 * (InputStateEvent).
 */
public class LiveActivity extends BaseActivity implements View.OnLayoutChangeListener {

    private LiveView liveView;
    private LiveLoadingView loadingView;
    private EndLiveView endLiveView;
    /**
     * The room's height without the keyboard.
     */
    private int fullHeight;
    private boolean keyboardShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        liveView = (LiveView) findViewById(R.id.live_view);
        loadingView = (LiveLoadingView) findViewById(R.id.live_load_view_id);
        endLiveView = (EndLiveView) findViewById(R.id.live_end_id);
        findViewById(R.id.v_parent).addOnLayoutChangeListener(this);
        EventBus.getDefault().register(this);
        loadingView.show();
        SessionManager.getInstance().start();
        MessageSender.sendEnterShow(UserManager.getInstance().getUserId(), RoomParams.getRoomId());
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        int height = bottom - top;
        fullHeight = Math.max(fullHeight, height);
        boolean shown = fullHeight - height > fullHeight / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (shown) {
                KeyboardUtils.setKeyboardHeight(this, fullHeight - height);
            }
            EventBus.getDefault().post(new InputStateEvent(shown));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLiveEvent(BaseEvent event) {
        switch (event.type) {
            case 7: // the room's counts: the first tell that the room took the entry
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.hide();
                    liveView.loadRoomInfo();
                }
                break;
            case 11: // close
                close();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLiveSummary(LiveSummaryEvent event) {
        loadingView.hide();
        liveView.dismissDialogs();
        liveView.setVisibility(View.GONE);
        endLiveView.setVisibility(View.VISIBLE);
        if (UserManager.isLoggedIn()) {
            UserApi.getUserInfo(this, RoomParams.getAnchorId(), UserManager.getInstance().getUserId(),
                    new ResultCallback<UserInfoResult>() {
                        @Override
                        public void onSuccess(UserInfoResult result) {
                            endLiveView.setSubscribed("1".equals(result.getUser().getExtendData().getRelatoin()));
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        if (!liveView.handleBackPressed()) {
            close();
        }
    }

    private void close() {
        MessageSender.sendExitShow(UserManager.getInstance().getUserId(), RoomParams.getRoomId());
        SessionManager.getInstance().stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        SessionManager.getInstance().stop();
        super.onDestroy();
    }
}
