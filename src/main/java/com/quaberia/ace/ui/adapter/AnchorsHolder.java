/*
 * Looks up the views of one hot-anchor list row once, when HotAnchorsAdapter inflates the row, so
 * later binds of a recycled row reuse the cached references instead of searching the view tree
 * again. The constructor also resizes the cover image before any data is bound.
 */
package com.quaberia.ace.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaberia.ace.R;
import com.quaberia.libs.common.ToastUtils;

/**
 * 热门主播列表项控件
 */

public class AnchorsHolder {
    public SimpleDraweeView headView;
    public TextView nicknameView;
    public TextView infoView;
    public ImageView liveIconView;
    public SimpleDraweeView coverView;
    public TextView titleView;

    final HotAnchorsAdapter owner;

    public AnchorsHolder(HotAnchorsAdapter owner,View view) {
        this.owner = owner;
        headView = (SimpleDraweeView) view.findViewById(R.id.fresco_anchors_head);
        nicknameView = (TextView) view.findViewById(R.id.tv_anchors_nickname);
        infoView = (TextView) view.findViewById(R.id.tv_anchors_info);
        liveIconView = (ImageView) view.findViewById(R.id.iv_achors_liveing);
        coverView = (SimpleDraweeView) view.findViewById(R.id.fresco_live_cover);
        // The cast requires the cover's parent in the row layout to be a RelativeLayout. Its
        // height is replaced by ToastUtils.getScreenWidth() and written back with setLayoutParams
        // so the new size takes effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
        // 高度根据 宽度计算得来
        layoutParams.height = ToastUtils.getScreenWidth();
        coverView.setLayoutParams(layoutParams);
        titleView = (TextView) view.findViewById(R.id.tv_room_title);
    }
}
