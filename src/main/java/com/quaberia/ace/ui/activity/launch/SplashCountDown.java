/*
 * Waits the time given by LaunchActivity, then calls its redirectClose with MainActivity; tick
 * callbacks do nothing.
 */
package com.quaberia.ace.ui.activity.launch;

import android.os.CountDownTimer;

import com.quaberia.ace.ui.activity.MainActivity;

class SplashCountDown extends CountDownTimer {
	final LaunchActivity activity;

	public SplashCountDown(LaunchActivity activity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.redirectClose(MainActivity.class);
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
