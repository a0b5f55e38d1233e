/*
 * Loads the first page, twenty entries, of the users the logged-in user subscribes to and opens a
 * user card for a tapped one. The adapter is created empty and attached at once; the request's
 * answer fills it later and redraws the list.
 */
package com.quaberia.ace.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.MySubscribeListResult;
import com.quaberia.ace.net.service.UserRelationRequests;
import com.quaberia.ace.ui.adapter.MySubscribeAdapter;
import com.quaberia.ace.widget.live.UserInfoDialog;
import com.quaberia.libs.ui.base.BaseActivity;
import com.quaberia.libs.widget.pulltorefresh.library.PullToRefreshListView2;

/**
 * 我的关注: the users the logged-in user subscribes to (first page); a row opens the user's card.
 */
public class MySubscribeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private PullToRefreshListView2 ptrlList;
	private MySubscribeAdapter mySubscribeAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_pulltorefresh);
		ptrlList = (PullToRefreshListView2) findViewById(R.id.ptrl_list);
		mySubscribeAdapter = new MySubscribeAdapter(this);
		ptrlList.setAdapter(mySubscribeAdapter);
		ptrlList.setOnItemClickListener(this);
		// Page and size go out as the strings "1" and "20", and no later page is requested here.
		UserRelationRequests.getSubscribeList(this, UserManager.getInstance().getUserId(), "1", "20",
				new ResultCallback<MySubscribeListResult>() {
					@Override
					public void onSuccess(MySubscribeListResult result) {
						mySubscribeAdapter.setData(result.getSubscribeList());
						// The list redraws after the data is set, so the rows show the loaded
						// subscriptions.
						mySubscribeAdapter.notifyDataSetChanged();
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UserInfoDialog card = UserInfoDialog.getInstance(this, 0);
		// getItemData(position) reads the data that setData filled, so the tapped row maps to the
		// user shown in it.
		card.loadUser(mySubscribeAdapter.getItemData(position).getUserId());
		card.show();
	}
}
