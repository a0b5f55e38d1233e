/*
 * Adapter for the home-page fans list. setFans stores the list and asks for a redraw, and getView
 * inflates adapter_home_page_fans_item once per row, caches its views in a HomeFansHolder tag and
 * binds the nickname, the signature and a SMALL avatar image for each position.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.imagepipeline.request.ImageRequest;
import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.MyFansListResult;
import com.quaberia.libs.common.StringUtils;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.List;

/**
 * 加载首页粉丝列表　适配器
 */

public class HomeFansAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setFans receives a non-null list; getCount reports 0 until then.
     */
    private List<MyFansListResult.MyFansResult> fansList;

    public HomeFansAdapter(Context context) {
        this.context = context;
    }


    public MyFansListResult.MyFansResult getFan(int position) {
        return fansList != null ? fansList.get(position) : null;
    }

    /**
     * Stores the given list itself; a null argument keeps the previous list but still calls
     * notifyDataSetChanged.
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
        HomeFansHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_home_page_fans_item, null);
            holder = new HomeFansHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HomeFansHolder) convertView.getTag();
        }

        // Entries must be non-null, because the item is read without a check.
        MyFansListResult.MyFansResult data = fansList.get(position);
        holder.nicknameView.setText(data.getNickName());//昵称
        String signature = data.getSignature();
        // When StringUtils.isEmpty reports the signature empty, signature_default_text is shown
        // instead, so the text is rewritten on every bind and a recycled row never keeps the
        // previous fan's signature.
        if (StringUtils.isEmpty(signature)) {//判断个性签名字段是否为空
            signature = context.getString(R.string.signature_default_text);
        }
        holder.signatureView.setText(signature);//设置个性签名
        ImageLoader.loadImage(holder.headView, data.getProfile(), ImageRequest.ImageType.SMALL);

        return convertView;
    }
}
