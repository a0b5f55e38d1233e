/*
 * Shows a pull-to-refresh list of consumption records. onCreate inflates the layout, finds the
 * list view and attaches a new ConsumptionRecordsAdapter built with this activity.
 */
package com.quaberia.ace.ui.activity.my;

import android.os.Bundle;

import com.quaberia.ace.R;
import com.quaberia.ace.ui.adapter.ConsumptionRecordsAdapter;
import com.quaberia.libs.ui.base.BaseActivity;
import com.quaberia.libs.widget.pulltorefresh.library.PullToRefreshListView2;

public class ConsumptionRecordsActivity extends BaseActivity{
	
	private PullToRefreshListView2 ptrlList;
	private ConsumptionRecordsAdapter mConsumptionRecordsAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pulltorefresh);
		// This lookup must come after setContentView, because before that the view does not exist
		// and setAdapter below would fail.
		ptrlList = (PullToRefreshListView2) findViewById(R.id.ptrl_list);
		// Shares layout_pulltorefresh with RechargeRecordsActivity; only the adapter differs, here
		// ConsumptionRecordsAdapter.
		mConsumptionRecordsAdapter = new ConsumptionRecordsAdapter(this);
		ptrlList.setAdapter(mConsumptionRecordsAdapter);
	}
}
