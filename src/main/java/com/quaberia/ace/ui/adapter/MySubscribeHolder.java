/*
 * Caches the child views of one subscription row, so recycled rows are bound without repeated
 * findViewById calls. The adapter fills these fields right after inflating the row.
 */
package com.quaberia.ace.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class MySubscribeHolder{
	final MySubscribeAdapter owner;

	MySubscribeHolder(MySubscribeAdapter mySubscribeAdapter) {
		owner = mySubscribeAdapter;
	}

	public SimpleDraweeView portraitView;
	public TextView nameView;
	public TextView signatureView;
	public ImageView levelIconView;
	public ImageView liveIconView;
}
