/*
 * Loads the first page of the logged-in user's fans, twenty entries, into a list and opens a user
 * card for a tapped fan. The adapter is attached empty and is filled only when the request
 * answers, so until then there are no rows to tap.
 */
package com.quaberia.ace.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.MyFansListResult;
import com.quaberia.ace.net.service.UserRelationRequests;
import com.quaberia.ace.ui.adapter.FansListAdapter;
import com.quaberia.ace.widget.live.UserInfoDialog;
import com.quaberia.libs.ui.base.BaseActivity;
import com.quaberia.libs.widget.pulltorefresh.library.PullToRefreshListView2;

/**
 * 我的粉丝: the users who subscribe to the logged-in user (first page); a row opens the user's card.
 */
public class MyFansActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private PullToRefreshListView2 ptrlList;
	private FansListAdapter fansListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pulltorefresh);
		ptrlList = (PullToRefreshListView2) findViewById(R.id.ptrl_list);
		fansListAdapter = new FansListAdapter(this);
		ptrlList.setAdapter(fansListAdapter);
		ptrlList.setOnItemClickListener(this);
		// Only page "1" with page size "20" is requested, both passed as strings.
		UserRelationRequests.getFansList(this, UserManager.getInstance().getUserId(), "1", "20",
				new ResultCallback<MyFansListResult>() {
					@Override
					public void onSuccess(MyFansListResult result) {
						// The fans replace the adapter's data, and getFan(position) in onItemClick
						// reads from this same data.
						fansListAdapter.setFans(result.getFansList());
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UserInfoDialog card = UserInfoDialog.getInstance(this, 0);
		// getFan(position) picks the fan shown in the tapped row, and the card loads that user by
		// id before it is shown.
		card.loadUser(fansListAdapter.getFan(position).getUserId());
		card.show();
	}
}
