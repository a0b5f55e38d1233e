package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils.ScaleType;
import com.facebook.imagepipeline.request.ImageRequest.ImageType;
import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.HallSubscribeResult.ShowListEntity;
import com.quaberia.ace.net.parser.HallSubscribeResult.UserListEntity;
import com.quaberia.libs.common.ScreenUtils;
import com.quaberia.libs.common.StringUtils;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds two lists matched by index: dataList holds user info and userList holds shows. With no
 * shows, the adapter reports a single row, which is the full-screen empty view.
 */
public class HotAnchorsAdapter extends BaseAdapter {
	private Context context;
	private Map<String, Object> itemDataMap;
	private List<UserListEntity> dataList = new ArrayList<UserListEntity>();
	private List<ShowListEntity> userList = new ArrayList<ShowListEntity>();
	private View emptyView;
	private ImageView emptyIconView;
	private TextView emptyHintView;
	/**
	 * Updated only as a side effect of getCount, so isEmptyState reflects the most recent count.
	 */
	private boolean emptyState = true;
	
	public HotAnchorsAdapter(Context context) {
		this.context = context;
		itemDataMap = new HashMap<String, Object>();
		
		emptyView = View.inflate(this.context, R.layout.error_view_layout, null);
		emptyIconView = (ImageView) emptyView.findViewById(R.id.error_pager_icon);
		emptyHintView = (TextView) emptyView.findViewById(R.id.tv_error_hint);
		// The empty view is a list child. It is sized to the screen height so it fills the list
		// instead of wrapping its content.
		int screenHeight = ScreenUtils.getScreenHeight(context);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight);
		emptyView.setLayoutParams(layoutParams);
	}

	/**
	 * Returns the same map on every call, cleared and refilled, so callers must read it before the
	 * next call. Returns null unless both lists reach the position. Example: with 3 users and 2
	 * shows, position 2 gives null.
	 */
	public Map<String, Object> getItemData(int position){
		itemDataMap.clear();
		if(dataList.size() > position && userList.size() > position){
			itemDataMap.put("userInfo", dataList.get(position));
			itemDataMap.put("roomInfo", userList.get(position));
			return itemDataMap;
		}else{
			return null;
		}
	}
	public void setData(List<UserListEntity> dataList, List<ShowListEntity> userList){
		this.dataList.clear();
		this.userList.clear();
		if (dataList != null){
			this.dataList.addAll(dataList);
		}
		if (userList != null){
			this.userList.addAll(userList);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * true shows the no-live hint and keeps the data. false clears both lists and shows the
	 * no-network hint. Neither path notifies the list.
	 */
	public void showEmpty(boolean noSpeakers){
		if(noSpeakers){
			emptyHintView.setText("暂时没有直播!");
			emptyIconView.setImageResource(R.drawable.img_no_content_bg);
		}else{
			this.dataList.clear();
			this.userList.clear();
			emptyHintView.setText(context.getResources().getString(R.string.no_internet_message));
			emptyIconView.setImageResource(R.drawable.img_no_internet_bg);
		}
	}
	
	public boolean isEmptyState(){
		return emptyState;
	}
	

	@Override
	public int getCount() {
		int count;
		// With no shows, one row is reported so the empty view can be shown.
		if(userList != null && userList.size() > 0){
			emptyState = false;
			count = userList.size();
		}else{
			count = 1;
			emptyState = true;
		}
		
		return count;
	}

	@Override
	public Object getItem(int position) {
		return getItemData(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AnchorsHolder holder;
		
		// The empty view has no holder tag, so it is returned before any tag read. When it comes
		// back as convertView, a fresh row is inflated in its place.
		if(userList.size() == 0){
			convertView = emptyView;
			return convertView;
		}else if (convertView == null || convertView == emptyView) {
			convertView = View.inflate(context, R.layout.adapter_anchors_list_item, null);
			holder = new AnchorsHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (AnchorsHolder) convertView.getTag();
		}
		// Each list is bounds-checked on its own, because the two lists can differ in length.
		if(dataList.size() > position){
			UserListEntity userListEntity = dataList.get(position);
			if (userListEntity != null) {
				holder.nicknameView.setText(userListEntity.getNickName());
				holder.headView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.head_online), ScaleType.FIT_CENTER);
				ImageLoader.loadImage(holder.headView, userListEntity.getProfile(), ImageType.SMALL);
				
				String imgUrl = userListEntity.getShowImg();
				// With no show image, the cover falls back to the user's profile picture.
				if(!StringUtils.isEmpty(imgUrl)){
					
					holder.coverView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.home_page_placeholder_img), ScaleType.FIT_CENTER);
					ImageLoader.loadImage(holder.coverView, imgUrl, ImageType.SMALL);
				}else{
					holder.coverView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.home_page_placeholder_img), ScaleType.FIT_CENTER);
					ImageLoader.loadImage(holder.coverView, userListEntity.getProfile(), ImageType.SMALL);
				}
			}else{
				holder.nicknameView.setText("");
				holder.headView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.head_online), ScaleType.FIT_CENTER);
				ImageLoader.loadImage(holder.headView, "", ImageType.SMALL);
				
				holder.coverView.getHierarchy().setFailureImage(context.getResources().getDrawable(R.drawable.head_online), ScaleType.FIT_CENTER);
				ImageLoader.loadImage(holder.coverView, "", ImageType.SMALL);
			}
		}

		if(userList.size() > position){
			ShowListEntity showListEntity = userList.get(position);
			if (showListEntity != null) {
				// Slashes in the location become dashes. An empty result is replaced with a fixed
				// label.
				String position2 = showListEntity.getPosition().replace("/", "-");
				if (TextUtils.isEmpty(position2)) {
					position2 = "未知";
				}
				// person_cnt takes the member count first and the location second.
				holder.infoView.setText(String.format(context.getResources().getString(R.string.person_cnt), showListEntity.getMemberCnt(), position2));
				holder.titleView.setText(showListEntity.getTitle());
			}else{
				holder.infoView.setText("");
				holder.titleView.setText("");
			}
		}
		return convertView;
	}
}
