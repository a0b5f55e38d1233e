/*
 * Holds one chat row: the adapter that made it and the tv_content MTextView. The view is looked up
 * once here, so bindHolder can set the text without searching the view tree again.
 */
package com.quaberia.ace.widget.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaberia.ace.R;
import com.quaberia.ace.widget.MTextView;

class ChatViewHolder extends RecyclerView.ViewHolder {

    final ChatAdapter adapter;

    MTextView content;

    public ChatViewHolder(ChatAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.content = (MTextView) itemView.findViewById(R.id.tv_content);
    }

}
