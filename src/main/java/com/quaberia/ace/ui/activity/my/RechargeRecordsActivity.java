package com.quaberia.ace.ui.activity.my;

import android.os.Bundle;

import com.quaberia.ace.R;
import com.quaberia.ace.ui.adapter.RechargeRecordsAdapter2;
import com.quaberia.libs.ui.base.BaseActivity;
import com.quaberia.libs.widget.pulltorefresh.library.PullToRefreshListView2;

public class RechargeRecordsActivity extends BaseActivity{
	private PullToRefreshListView2 ptrlList;
	private RechargeRecordsAdapter2 mRechargeRecordsAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pulltorefresh);
		// Shares layout_pulltorefresh with ConsumptionRecordsActivity; only the adapter differs,
		// here RechargeRecordsAdapter2.
		ptrlList = (PullToRefreshListView2) findViewById(R.id.ptrl_list);
		mRechargeRecordsAdapter = new RechargeRecordsAdapter2(this);
		ptrlList.setAdapter(mRechargeRecordsAdapter);
	}
}
