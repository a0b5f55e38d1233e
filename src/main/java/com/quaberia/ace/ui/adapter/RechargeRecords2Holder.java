package com.quaberia.ace.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one recharge record row: the title layout plus the time, order, sum, coin
 * and date fields.
 */
class RechargeRecords2Holder {
	final RechargeRecordsAdapter2 owner;

	RechargeRecords2Holder(RechargeRecordsAdapter2 rechargeRecords2Adapter) {
		owner = rechargeRecords2Adapter;
	}

	public LinearLayout titleLayout;
	public TextView timeView;
	public TextView orderNumView;
	public TextView sumNumView;
	public TextView weibiNumView;
	public TextView dateView;
}
