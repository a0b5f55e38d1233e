package com.quaberia.ace.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaberia.ace.R;
import com.quaberia.libs.common.ToastUtils;

/**
 * Caches the views of one live-anchor row and sets the cover size once, when the row is inflated.
 */
public class AnchorsHolder {
	final HotAnchorsAdapter owner;

	public AnchorsHolder(HotAnchorsAdapter hotAnchorsAdapter, View view) {
		owner = hotAnchorsAdapter;
		headView = (SimpleDraweeView) view.findViewById(R.id.fresco_anchors_head);
		nicknameView = (TextView) view.findViewById(R.id.tv_anchors_nickname);
		infoView = (TextView) view.findViewById(R.id.tv_anchors_info);
		liveIconView = (ImageView) view.findViewById(R.id.iv_achors_liveing);
		coverView = (SimpleDraweeView) view.findViewById(R.id.fresco_live_cover);
		// The cast requires the cover's parent to be a RelativeLayout. The height equals the
		// screen width, so on a 1080 px wide screen the cover is 1080 px tall.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
		params.height = ToastUtils.getScreenWidth();
		coverView.setLayoutParams(params);
		titleView = (TextView) view.findViewById(R.id.tv_room_title);
	}

	public SimpleDraweeView headView;
	public TextView nicknameView;
	public TextView infoView;
	public ImageView liveIconView;
	public SimpleDraweeView coverView;
	public TextView titleView;
}
