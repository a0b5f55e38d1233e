/*
 * Holds the three text views of one recharge row, filled in by RechargeAdapter after inflation.
 */
package com.quaberia.ace.ui.adapter;

import android.widget.TextView;

class RechargeHolder {
	final RechargeAdapter owner;

	RechargeHolder(RechargeAdapter rechargeAdapter) {
		owner = rechargeAdapter;
	}

	public TextView coinView;
	public TextView sumView;
	public TextView giveView;
}
