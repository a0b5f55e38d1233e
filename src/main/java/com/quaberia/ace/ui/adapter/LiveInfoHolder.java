/*
 * Field cache for one row of layout_pulltorefresh_item. LiveInfoAdapter assigns each view after
 * inflating the row and keeps the holder in the row's tag.
 */
package com.quaberia.ace.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class LiveInfoHolder {
    public SimpleDraweeView portraitView;
    public TextView nameView;
    public TextView signatureView;
    public ImageView levelIconView;
    public ImageView liveIconView;

    final LiveInfoAdapter owner;

    LiveInfoHolder(LiveInfoAdapter owner){
        this.owner = owner;
    }
}
