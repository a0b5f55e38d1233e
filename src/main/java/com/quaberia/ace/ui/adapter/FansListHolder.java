/*
 * Plain cache of the five views of one fans row. FansListAdapter fills the fields right after
 * inflating the row and stores the holder as the row's tag.
 */
package com.quaberia.ace.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 粉丝列表项控件
 */
class FansListHolder {

    public SimpleDraweeView portraitView;
    public TextView nameView;
    public TextView signatureView;
    public ImageView levelIconView;
    public ImageView liveIconView;
    /**
     * The adapter that created this holder, set once in the constructor.
     */
    final FansListAdapter owner;

    FansListHolder(FansListAdapter owner){
        this.owner = owner;
    }
}
