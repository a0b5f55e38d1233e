package com.quaberia.ace.ui.activity.live;

import android.util.Log;

import com.quaberia.ace.core.video.ScreenEventListener;

class ScreenStateListener implements ScreenEventListener {
	
	final LiveRecordActivity liveActivity;
	ScreenStateListener(LiveRecordActivity activity){
		liveActivity = activity;
	}
	
	@Override
	public void onScreenOn() {
		Log.v("LiveRecordActivity", "onScreenOn");
	}
	
	@Override
	public void onScreenOff() {
		Log.v("LiveRecordActivity", "onScreenOff");
		// When the screen turns off, the live session is torn down with destroyAll(false), unless
		// the end view is already showing.
		if(!liveActivity.liveEndView.isLiveShowing()){
			liveActivity.destroyAll(false);
		}
		
	}
	
	@Override
	public void onUserPresent() {
		Log.v("LiveRecordActivity", "onUserPresent");
	}
	
}
