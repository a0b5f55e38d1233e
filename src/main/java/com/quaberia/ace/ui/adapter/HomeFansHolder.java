/*
 * Caches the avatar, nickname and signature views of one home-page fans row. They are looked up
 * once in the constructor from the inflated adapter_home_page_fans_item view and reused whenever
 * HomeFansAdapter rebinds a recycled row.
 */
package com.quaberia.ace.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaberia.ace.R;

class HomeFansHolder {

    SimpleDraweeView headView;
    TextView nicknameView;
    TextView signatureView;

    final HomeFansAdapter owner;

    public HomeFansHolder(HomeFansAdapter adapter, View view) {
        owner = adapter;

        headView = (SimpleDraweeView) view.findViewById(R.id.fresco_anchors_head);
        nicknameView = (TextView) view.findViewById(R.id.tv_anchors_nickname);
        signatureView = (TextView) view.findViewById(R.id.tv_user_signature);
    }

}
