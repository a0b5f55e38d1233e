/*
 * Shows the user's subscriptions in a list view, one row per MySubscribe entry, with a portrait
 * loaded through ImageLoader, a nickname and a signature that falls back to a default string. A
 * row is inflated only when no recycled view is offered, and its child views are kept in a
 * MySubscribeHolder stored as the view's tag. setData does not notify the view, so callers call
 * notifyDataSetChanged afterwards. clearData both empties the list and notifies.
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
import com.facebook.imagepipeline.request.ImageRequest.ImageType;
import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.MySubscribeListResult.MySubscribe;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MySubscribeAdapter extends BaseAdapter {
	private Context context;
	private List<MySubscribe> userList = new ArrayList<MySubscribe>();
	
	public MySubscribeAdapter(Context context) {
		this.context = context;
	}
	
	public MySubscribe getItemData(int position){
		// The position must lie between 0 and getCount() - 1; otherwise List.get throws
		// IndexOutOfBoundsException.
		return userList != null ? userList.get(position) : null;
	}
	
	public void clearData(){
		userList.clear();
		notifyDataSetChanged();
	}
	
	public void setData(List<MySubscribe> userList) {
		// A null argument is ignored and the previous list stays. Otherwise the adapter keeps the
		// caller's own list, so clearData empties that same list.
		if (userList != null){
			this.userList = userList;
		}
	}

	@Override
	public int getCount() {
		return userList != null ? userList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getItemData(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the row index, so ids do not follow an entry when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MySubscribeHolder holder;
		if (convertView == null) {
			// Inflating with a null parent means the layout params of the item's root view are not
			// applied from the XML.
			convertView = View.inflate(context, R.layout.layout_pulltorefresh_item, null);
			holder = new MySubscribeHolder(this);
			holder.portraitView = (SimpleDraweeView) convertView.findViewById(R.id.img_ptrf_item_portrait);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_ptrf_item_name);
			holder.signatureView = (TextView) convertView.findViewById(R.id.tv_ptrf_item_signature);
			holder.levelIconView = (ImageView) convertView.findViewById(R.id.img_ptrf_item_level_icon);
			holder.liveIconView = (ImageView) convertView.findViewById(R.id.img_ptrf_item_live);
			convertView.setTag(holder);
		} else {
			holder = (MySubscribeHolder) convertView.getTag();
		}
		// When the entry is null, no field is set, so a recycled row keeps what it showed before.
		if (userList.get(position) != null) {
			Context appContext = BaseApplication.getInstance().getApplicationContext();
			// The failure image is set on each bind, so head_offline appears whenever the portrait
			// load fails.
			holder.portraitView.getHierarchy().setFailureImage(appContext.getResources().getDrawable(R.drawable.head_offline));
			ImageLoader.loadImage(holder.portraitView, userList.get(position).getProfile(), ImageType.DEFAULT);
			holder.nameView.setText(userList.get(position).getNickName());
			if(!TextUtils.isEmpty(userList.get(position).getSignature())){
				holder.signatureView.setText(userList.get(position).getSignature());
			} else {
				holder.signatureView.setText(R.string.signature_default_text);
			}
		}
		return convertView;
	}
}
