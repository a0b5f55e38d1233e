/*
 * On each finger-up it asks its LiveView to hide the input area. It returns false, so the touched
 * view still handles the event as usual.
 */
package com.quaberia.ace.widget.live;

import android.view.MotionEvent;
import android.view.View;

class LiveTouchListener implements View.OnTouchListener {

	final LiveView view;

	LiveTouchListener(LiveView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			view.hideInputArea();
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so scrolling and clicks on the touched view
		// keep working.
		return false;
	}
}
