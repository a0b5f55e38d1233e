/*
 * Measures like a plain FrameLayout, but first compares each new height with the previous one,
 * widened by the system navigation bar height, and then records the new height.
 */
package com.quaberia.ace.widget.live;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MonitorSizeEventFrameLayout extends FrameLayout {
	private int lastMeasuredHeight;

	public MonitorSizeEventFrameLayout(Context context) {
		super(context);
	}
	
	public MonitorSizeEventFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Looks up the framework dimen navigation_bar_height by name; when the id is missing,
	 * getDimensionPixelSize throws Resources.NotFoundException.
	 */
	private int getNavigationBarHeight() {
		Resources resources = getResources();
		int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
		return resources.getDimensionPixelSize(resourceId);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (lastMeasuredHeight != 0) {
			int nbHeight = getNavigationBarHeight();
			// Taken only when the height grows by more than the bar: previous 1800 with a 120 bar
			// needs more than 1920.
			if (height >= lastMeasuredHeight - nbHeight && height - nbHeight > lastMeasuredHeight) {
				// the virtual keys were hidden
			} else {
				// the virtual keys were shown
			}
		}
		lastMeasuredHeight = height;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
