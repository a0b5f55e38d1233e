/*
 * Holds the title layout and five text views of one recharge record row, assigned by
 * RechargeRecordsAdapter right after it inflates the row.
 */
package com.quaberia.ace.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class RechargeRecordsHolder {
	final RechargeRecordsAdapter owner;

	RechargeRecordsHolder(RechargeRecordsAdapter rechargeRecordsAdapter) {
		owner = rechargeRecordsAdapter;
	}

	public LinearLayout titleLayout;
	public TextView timeView;
	public TextView orderNumView;
	public TextView sumNumView;
	public TextView weibiNumView;
	public TextView dateView;
}
