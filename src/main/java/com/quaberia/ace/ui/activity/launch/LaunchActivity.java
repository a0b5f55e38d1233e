/*
 * Splash screen shown at start-up. It refreshes a logged-in user, then goes straight to
 * MainActivity when no boot picture is stored; otherwise it shows the picture and starts a
 * two-second SplashCountDown whose finish redirects. onDestroy cancels this activity's network
 * requests, clears backgrounds and cancels the timer.
 */
package com.quaberia.ace.ui.activity.launch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest.ImageType;
import com.quaberia.ace.R;
import com.quaberia.ace.common.PreferenceUtils;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.request.NetRequestCanceller;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.libs.common.PrefKeys;
import com.quaberia.libs.common.StatusBarUtils;
import com.quaberia.libs.image.cache.ImageLoader;
import com.quaberia.libs.ui.base.BaseActivity;

@SuppressLint("NewApi")
public class LaunchActivity extends BaseActivity {
    private SplashCountDown countTime;

    private SimpleDraweeView rlSplash;
    private String bootPic = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, so it happens ahead of anything BaseActivity does on
        // creation.
        if (UserManager.isLogin()) {
            UserManager.initUser(this, UserManager.getUser().getUserId());
            UserManager.refreshUser(this, UserManager.getUser().getUserId());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        rlSplash = (SimpleDraweeView) findViewById(R.id.rl_bg_splash);
        // The empty default means a missing preference is handled like an empty one and skips the
        // splash.
        bootPic = (String) PreferenceUtils.get(PrefKeys.bootPic, "");
        if (TextUtils.isEmpty(bootPic)) {
            redirectClose(MainActivity.class);
        } else {
            ImageLoader.loadImage(rlSplash, bootPic, ImageType.DEFAULT);
            // Runs 2000 ms with 1000 ms ticks; the ticks are ignored and only onFinish acts.
            countTime = new SplashCountDown(this, 2000, 1000);
            countTime.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetRequestCanceller.cancel(this);

        getWindow().getDecorView().setBackground(null);

        getWindow().getDecorView().setBackgroundResource(0);

        if (rlSplash != null) {
            rlSplash.setBackgroundResource(0);
            rlSplash.setBackground(null);
            rlSplash = null;
        }

        // Cancelling stops onFinish from redirecting after the activity is gone; countTime is null
        // when no boot picture was shown.
        if (countTime != null) {
            countTime.cancel();
            countTime = null;
        }
    }

    @Override
    public void setStatusBar() {
        // Replaces BaseActivity's status bar setup with a transparent status bar over the splash.
        StatusBarUtils.setTransparentStatusBar(this);
    }
}
