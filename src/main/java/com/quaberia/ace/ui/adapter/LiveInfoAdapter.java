/*
 * Shows a list of LiveInfo entries, given once to the constructor, in pull-to-refresh rows.
 * getView inflates layout_pulltorefresh_item once per row, caches the views in a LiveInfoHolder
 * tag and binds avatar, nickname and signature for each position. The list is kept by reference
 * and never replaced, so changes to it appear once the owner calls notifyDataSetChanged.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.quaberia.ace.AceApplication;
import com.quaberia.ace.R;
import com.quaberia.ace.data.cell.LiveInfo;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.List;

public class LiveInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null, in which case getCount is 0 and getItem returns null.
     */
    private List<LiveInfo> liveList;

    public LiveInfoAdapter(Context context, List<LiveInfo> liveList) {
        this.context = context;
        this.liveList = liveList;
    }

    @Override
    public int getCount() {
        return liveList != null ? liveList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return liveList != null ? liveList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id changes when entries are inserted or removed ahead
        // of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveInfoHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_pulltorefresh_item, null);
            holder = new LiveInfoHolder(this);
            holder.portraitView = (SimpleDraweeView) convertView.findViewById(R.id.img_ptrf_item_portrait);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_ptrf_item_name);
            holder.signatureView = (TextView) convertView.findViewById(R.id.tv_ptrf_item_signature);
            holder.levelIconView = (ImageView) convertView.findViewById(R.id.img_ptrf_item_level_icon);
            holder.liveIconView = (ImageView) convertView.findViewById(R.id.img_ptrf_item_live);
            convertView.setTag(holder);
        } else {
            holder = (LiveInfoHolder) convertView.getTag();
        }
        // A null entry leaves the recycled row unchanged; the level and live icons are looked up
        // but not set here.
        if (liveList.get(position) != null) {
            // The failure image comes from the application's resources and is set again on every
            // bind, before the DEFAULT-type avatar loads.
            holder.portraitView.getHierarchy().setFailureImage(AceApplication.getAceApplication().getResources().getDrawable(R.drawable.head_offline));
            ImageLoader.loadImage(holder.portraitView, liveList.get(position).getProfile(), ImageRequest.ImageType.DEFAULT);
            holder.nameView.setText(liveList.get(position).getNickName());
            // An empty signature shows the layout's default text, also on a recycled row.
            if (!TextUtils.isEmpty(liveList.get(position).getSignature())) {
                holder.signatureView.setText(liveList.get(position).getSignature());
            } else {
                holder.signatureView.setText(R.string.signature_default_text);
            }
        }
        return convertView;
    }
}
