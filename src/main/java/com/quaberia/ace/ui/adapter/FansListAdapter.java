/*
 * Binds a list of fans to pull-to-refresh rows. setFans hands over the list, getCount and getItem
 * read it, and getView inflates layout_pulltorefresh_item once per row, caches its views in a
 * FansListHolder tag and fills avatar, name and signature for each position. The list is null
 * until the first setFans call with a non-null list, and every method reads that one shared
 * reference.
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
import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.MyFansListResult;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.List;

/**
 * 粉丝列表adapter
 */
public class FansListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so clearFans also empties the caller's list, and changes the caller makes
     * show up after the next notify.
     */
    private List<MyFansListResult.MyFansResult> fansList;

    public FansListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Returns null only while no list has been set; a position outside the list still throws from
     * List.get.
     */
    public MyFansListResult.MyFansResult getFan(int position) {
        return fansList != null ? fansList.get(position) : null;
    }

    /**
     * 清空列表数据
     */
    public void clearFans(){
        // Requires an earlier setFans with a non-null list, since fansList starts as null.
        fansList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the current one but still triggers a redraw.
     */
    public void setFans(List<MyFansListResult.MyFansResult> list) {
        if (list != null) {
            this.fansList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fansList != null ? fansList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getFan(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FansListHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_pulltorefresh_item, null);
            holder = new FansListHolder(this);
            holder.portraitView = (SimpleDraweeView) convertView.findViewById(R.id.img_ptrf_item_portrait);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_ptrf_item_name);
            holder.signatureView = (TextView) convertView.findViewById(R.id.tv_ptrf_item_signature);
            holder.levelIconView = (ImageView) convertView.findViewById(R.id.img_ptrf_item_level_icon);
            holder.liveIconView = (ImageView) convertView.findViewById(R.id.img_ptrf_item_live);
            convertView.setTag(holder);
        } else {
            holder = (FansListHolder) convertView.getTag();
        }
        // A null entry skips binding, so the row keeps whatever a recycled view last showed;
        // levelIconView and liveIconView are never set here.
        if (fansList.get(position) != null) {
            Context context = BaseApplication.getInstance().getApplicationContext();
            // The failure image is set again on every bind, using the application context rather
            // than the adapter's context.
            holder.portraitView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.head_offline));
            ImageLoader.loadImage(holder.portraitView,fansList.get(position).getProfile(), ImageRequest.ImageType.DEFAULT);
            holder.nameView.setText(fansList.get(position).getNickName());
            // An empty signature shows the layout's default text, also on a recycled row.
            if (!TextUtils.isEmpty(fansList.get(position).getSignature())) {
                holder.signatureView.setText(fansList.get(position).getSignature());
            } else {
                holder.signatureView.setText(R.string.signature_default_text);
            }

        }
        return convertView;
    }
}
