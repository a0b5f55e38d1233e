/*
 * Adapter for the home-page subscription list. setSubscribeList stores the list, getCount and
 * getItem read it, and getView inflates adapter_home_page_subscribe_item once per row, caches its
 * views in a SubscribeHolder tag and binds the nickname, the signature and a SMALL avatar image
 * for each position.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.imagepipeline.request.ImageRequest;
import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.MySubscribeListResult;
import com.quaberia.libs.common.StringUtils;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.List;

/**
 * 加载首页关注列表　适配器
 */

public class SubscribeListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setSubscribeList receives a non-null list; getCount reports 0 until then.
     */
    private List<MySubscribeListResult.MySubscribe> subscribeList;

    public SubscribeListAdapter(Context context) {
        this.context = context;
    }

    public MySubscribeListResult.MySubscribe getSubscribe(int position) {
        return subscribeList != null ? subscribeList.get(position) : null;
    }

    /**
     * Unlike the fans adapters, this does not call notifyDataSetChanged, so a visible list shows
     * the new entries only after the caller notifies; a null argument keeps the old list.
     */
    public void setSubscribeList(List<MySubscribeListResult.MySubscribe> list) {
        if (list != null) {
            this.subscribeList = list;
        }
    }

    @Override
    public int getCount() {
        return subscribeList != null ? subscribeList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getSubscribe(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubscribeHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_home_page_subscribe_item, null);
            holder = new SubscribeHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (SubscribeHolder) convertView.getTag();
        }

        // Entries must be non-null, because the item is read without a check.
        MySubscribeListResult.MySubscribe data = subscribeList.get(position);
        holder.nicknameView.setText(data.getNickName());//昵称
        String signature = data.getSignature();
        // An empty signature is replaced by signature_default_text, so the text is rewritten on
        // every bind and a recycled row never keeps the previous signature.
        if (StringUtils.isEmpty(signature)) {//判断个性签名字段是否为空
            signature = context.getString(R.string.signature_default_text);
        }
        holder.signatureView.setText(signature);//设置个性签名
        ImageLoader.loadImage(holder.headView, data.getProfile(), ImageRequest.ImageType.SMALL);

        return convertView;
    }
}
