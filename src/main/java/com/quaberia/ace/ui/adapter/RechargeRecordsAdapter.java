/*
 * Adapter for recharge record rows. getView inflates layout_recharge_records_item and caches its
 * title layout and five text views in a RechargeRecordsHolder stored as the row's tag, reusing
 * that holder for recycled rows.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberia.ace.R;

public class RechargeRecordsAdapter extends BaseAdapter {
	private Context context;

	public RechargeRecordsAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count is always 0, so an attached list view shows no rows and does not call getView.
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RechargeRecordsHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.layout_recharge_records_item, null);
			holder = new RechargeRecordsHolder(this);
			holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.ll_recharge_records_title);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_recharge_records_item_title_time);
			holder.orderNumView = (TextView) convertView.findViewById(R.id.tv_recharge_records_item_body_order_num);
			holder.sumNumView = (TextView) convertView.findViewById(R.id.tv_recharge_records_item_body_sum_num);
			holder.weibiNumView = (TextView) convertView.findViewById(R.id.tv_recharge_records_item_body_weibi_num);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_recharge_records_item_body_date);
			convertView.setTag(holder);
		} else {
			holder = (RechargeRecordsHolder) convertView.getTag();
		}
		// No record data is bound here; the row comes back with the layout's own content.
		return convertView;
	}
}
