/*
 * Runs delayed UI work for a LiveView on this handler's thread. It holds the view only through a
 * WeakReference, so a pending message does not keep the view reachable. Messages that arrive after
 * the view has been collected are dropped.
 */
package com.quaberia.ace.widget.live;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class LiveHandler extends Handler {

	WeakReference<LiveView> viewRef;

	LiveHandler(LiveView view) {
		this.viewRef = new WeakReference<>(view);
	}

	@Override
	public void handleMessage(Message msg) {
		LiveView view = viewRef.get();
		if (view == null) return;
		switch (msg.what) {
		// Clears the enter-room text. Other codes are ignored.
		case LiveView.WHAT_HIDE_WELCOME:
			view.clearEnterRoomText();
			break;
		default:
			break;
		}
	}
}
