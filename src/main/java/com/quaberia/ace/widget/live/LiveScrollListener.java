/*
 * Forwards a RecyclerView's scroll events to its LiveView: state changes with the new state, and
 * each scroll step with its dx and dy. The RecyclerView argument is not passed on.
 */
package com.quaberia.ace.widget.live;

import android.support.v7.widget.RecyclerView;

/**
 * Hands the audience list's scrolling to the view.
 */
class LiveScrollListener extends RecyclerView.OnScrollListener {

	final LiveView view;

	LiveScrollListener(LiveView view) {
		this.view = view;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		view.onScrollStateChanged(newState);
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		view.onScrolled(dx, dy);
	}
}
