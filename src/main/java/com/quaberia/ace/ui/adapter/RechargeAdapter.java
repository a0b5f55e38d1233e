/*
 * Lists recharge packages, one row per GoodListEntity, showing the coin price and the RMB price
 * formatted through the yuans string resource. Rows reuse a RechargeHolder stored in the view's
 * tag. setData only swaps the list reference and does not notify, so callers call
 * notifyDataSetChanged themselves. Passing null there makes getCount throw a NullPointerException.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.GoodListResult.GoodListEntity;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends BaseAdapter {
	private Context context;
	private List<GoodListEntity> dataList = new ArrayList<>();

	public RechargeAdapter(Context context) {
		this.context = context;
	}

	public GoodListEntity getItemData(int position){
		// The position must be within range, or List.get throws.
		return dataList.get(position);
	}
	
	public void setData(List<GoodListEntity> dataList){
		this.dataList = dataList;
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemData(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index serves as the id, so ids are not stable across data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RechargeHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.layout_recharge_item, null);
			holder = new RechargeHolder(this);
			holder.coinView = (TextView) convertView.findViewById(R.id.tv_recharge_item_coin);
			holder.giveView = (TextView) convertView.findViewById(R.id.tv_recharge_item_give);
			holder.sumView = (TextView) convertView.findViewById(R.id.tv_recharge_item_sum);
			convertView.setTag(holder);
		} else {
			holder = (RechargeHolder) convertView.getTag();
		}
		// Appending an empty string turns the coin price into its String form before it is shown.
		holder.coinView.setText(dataList.get(position).getCoinPrice() + "");
		// The RMB price is passed as a string argument into the yuans format resource.
		holder.sumView.setText(context.getString(R.string.yuans,dataList.get(position).getRmbPrice()+""));
		return convertView;
	}
}
