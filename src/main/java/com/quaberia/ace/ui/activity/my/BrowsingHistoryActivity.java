/*
 * Shows the anchors kept by BrowsingHistory in a pull-to-refresh list and opens a user card for a
 * tapped row. The list is read once, in onCreate, from BrowsingHistory.list(), so anchors recorded
 * while this screen stays open appear only when it is created again.
 */
package com.quaberia.ace.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.quaberia.ace.R;
import com.quaberia.ace.data.BrowsingHistory;
import com.quaberia.ace.data.cell.LiveInfo;
import com.quaberia.ace.ui.adapter.LiveInfoAdapter;
import com.quaberia.ace.widget.live.UserInfoDialog;
import com.quaberia.libs.ui.base.BaseActivity;
import com.quaberia.libs.widget.pulltorefresh.library.PullToRefreshListView2;

/**
 * 浏览记录: the anchors of the rooms the user entered, newest first; a row opens the anchor's card.
 */
public class BrowsingHistoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private PullToRefreshListView2 ptrlList;
	private LiveInfoAdapter liveInfoAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pulltorefresh);
		ptrlList = (PullToRefreshListView2) findViewById(R.id.ptrl_list);
		liveInfoAdapter = new LiveInfoAdapter(this, BrowsingHistory.list());
		ptrlList.setAdapter(liveInfoAdapter);
		ptrlList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UserInfoDialog card = UserInfoDialog.getInstance(this, 0);
		// The adapter's items are the LiveInfo objects from BrowsingHistory.list(), so the cast
		// gives the row's anchor, and its user id is loaded into the card before it is shown.
		card.loadUser(((LiveInfo) liveInfoAdapter.getItem(position)).getUserId());
		card.show();
	}
}
