/*
 * Caches the avatar, nickname and signature views of one subscription row. They are looked up once
 * in the constructor from the inflated adapter_home_page_subscribe_item view and reused whenever
 * SubscribeListAdapter rebinds a recycled row.
 */
package com.quaberia.ace.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaberia.ace.R;

class SubscribeHolder {

    SimpleDraweeView headView;
    TextView nicknameView;
    TextView signatureView;

    final SubscribeListAdapter owner;

    public SubscribeHolder(SubscribeListAdapter owner, View view) {
        this.owner = owner;
        headView = (SimpleDraweeView) view.findViewById(R.id.fresco_anchors_head);
        nicknameView = (TextView) view.findViewById(R.id.tv_anchors_nickname);
        signatureView = (TextView) view.findViewById(R.id.tv_user_signature);
    }

}
