/*
 * A list adapter for consumption record rows built from layout_recharge_records_item. getView
 * inflates a row and looks up its child views once, keeps them in a ConsumptionRecordsHolder
 * stored as the row's tag, and reuses both when the list recycles the row.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberia.ace.R;

/**
 * 消费记录适配器
 */
public class ConsumptionRecordsAdapter extends BaseAdapter{


    /**
     * Kept for the adapter's lifetime and passed to View.inflate, so rows take this context's
     * theme.
     */
    private Context context;

    /**
     * Context is used only to inflate row layouts.
     */
    public ConsumptionRecordsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reports zero rows, so the list stays empty and never asks for a row view.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // There is no record object behind a row, so getItem gives null for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every id is 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsumptionRecordsHolder holder;
        // Inflate and look up views only for new rows; recycled rows reuse the holder from the
        // tag.
        if (convertView == null){
            // The row is inflated with no parent, so the list assigns its own layout params
            // instead of the item layout's root ones.
            convertView = View.inflate(context, R.layout.layout_recharge_records_item, null);
            // The holder keeps a reference to the adapter that made it.
            holder = new ConsumptionRecordsHolder(this);
            holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.ll_recharge_records_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_recharge_records_item_title_time);
            holder.getTextView = (TextView) convertView.findViewById(R.id.tv_consumption_records_item_body_get_text);
            holder.giftNumView = (TextView) convertView.findViewById(R.id.tv_consumption_records_item_body_gift_num_text);
            holder.giftNameView = (TextView) convertView.findViewById(R.id.tv_consumption_records_item_body_gift_name_text);
            holder.payNumView = (TextView) convertView.findViewById(R.id.tv_consumption_records_item_body_pay_num_text);


            // The tag is what lets a recycled row find its holder again.
            convertView.setTag(holder);
        }else {
            // A recycled row carries the holder set in the branch above, because every row this
            // adapter inflates gets one.
            holder = (ConsumptionRecordsHolder) convertView.getTag();
        }

        return convertView;
    }
}
