/*
 * Looks up the portrait, nickname and signature views of one search row once, in its constructor,
 * so SearchAdapter can rebind recycled rows through these fields. The view passed in must contain
 * those ids.
 */
package com.quaberia.ace.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaberia.ace.R;

class SearchHolder {
	final SearchAdapter owner;
	SimpleDraweeView portraitView;
	TextView nameView;
	TextView signatureView;
	public SearchHolder(SearchAdapter searchAdapter, View view) {
		owner = searchAdapter;
		portraitView = (SimpleDraweeView) view.findViewById(R.id.fresco_anchors_head);
		nameView = (TextView) view.findViewById(R.id.tv_anchors_nickname);
		signatureView = (TextView) view.findViewById(R.id.tv_user_signature);
	}

}
