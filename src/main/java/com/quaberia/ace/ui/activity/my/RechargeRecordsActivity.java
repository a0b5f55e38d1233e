/*
 * Shows a pull-to-refresh list of recharge records. onCreate inflates the shared list layout,
 * finds the list view and attaches a RechargeRecordsAdapter created with this activity.
 */
package com.quaberia.ace.ui.activity.my;

import android.os.Bundle;

import com.quaberia.ace.R;
import com.quaberia.ace.ui.adapter.RechargeRecordsAdapter;
import com.quaberia.libs.ui.base.BaseActivity;
import com.quaberia.libs.widget.pulltorefresh.library.PullToRefreshListView2;

public class RechargeRecordsActivity extends BaseActivity{
	private PullToRefreshListView2 ptrlList;
	private RechargeRecordsAdapter mRechargeRecordsAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pulltorefresh);
		// Shares layout_pulltorefresh with ConsumptionRecordsActivity; only the adapter differs,
		// here RechargeRecordsAdapter.
		ptrlList = (PullToRefreshListView2) findViewById(R.id.ptrl_list);
		mRechargeRecordsAdapter = new RechargeRecordsAdapter(this);
		// The adapter is set only here, so the list keeps this one adapter instance for the
		// activity's whole lifetime.
		ptrlList.setAdapter(mRechargeRecordsAdapter);
	}
}
