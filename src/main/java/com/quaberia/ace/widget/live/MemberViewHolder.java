/*
 * Row holder for one member avatar. Its avatar field is left unset by the constructor and filled
 * by MemberAdapter.onCreateViewHolder.
 */
package com.quaberia.ace.widget.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class MemberViewHolder extends RecyclerView.ViewHolder {


    public MemberViewHolder(View itemView) {
        super(itemView);
    }

    SimpleDraweeView avatar;

}
