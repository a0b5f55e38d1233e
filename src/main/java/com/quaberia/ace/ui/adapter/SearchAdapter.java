/*
 * Shows user search results in a list view, binding each user's nickname, small portrait and
 * signature, or a default text, into a recycled row. The row's views are looked up once by a
 * SearchHolder kept in the tag. setData copies the entries into the adapter's own list and
 * notifies the view, so later edits to the caller's list do not appear until setData runs again.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.imagepipeline.request.ImageRequest.ImageType;
import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.SearchResult.UserListEntity;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.common.StringUtils;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseAdapter {
	private Context context;
	private List<UserListEntity> userList = new ArrayList<UserListEntity>();

	public SearchAdapter(Context context) {
		this.context = context;
	}
	public UserListEntity getItemData(int position){
		return userList != null ? userList.get(position) : null;
		
	}
	public void setData(List<UserListEntity> userList){
		// Clearing first means a null argument empties the results instead of keeping the old
		// ones.
		this.userList.clear();
		if (userList != null){
			this.userList.addAll(userList);
		}
		notifyDataSetChanged();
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
		// The id is the row index, so it is not stable when results change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.adapter_search_list_item, null);
			holder = new SearchHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SearchHolder) convertView.getTag();
		}
		// A null entry leaves the recycled row showing its earlier content.
		UserListEntity listEntity = userList.get(position);
		if (listEntity != null) {
			holder.nameView.setText(listEntity.getNickName());
			Context appContext = BaseApplication.getInstance().getApplicationContext();
			// head_online is shown if the portrait fails to load. It is set on each bind because
			// rows are reused.
			holder.portraitView.getHierarchy().setFailureImage(appContext.getResources().getDrawable(R.drawable.head_online));
			ImageLoader.loadImage(holder.portraitView, listEntity.getProfile(), ImageType.SMALL);
			String signature = listEntity.getSignature();
			// An empty or missing signature is replaced by the default signature text.
			if(StringUtils.isEmpty(signature)){
				signature = context.getString(R.string.signature_default_text);
			}
			holder.signatureView.setText(signature);
		}

		return convertView;
	}
}
