/*
 * Searches users by a typed key and lists the first page of matches; tapping a row opens that
 * user's info card. The search button is the only view with this click listener, so onClick always
 * means a search. The list adapter is the state shared between the search answer and the row taps.
 */
package com.quaberia.ace.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.quaberia.ace.R;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.SearchResult;
import com.quaberia.ace.net.service.UserRelationRequests;
import com.quaberia.ace.ui.adapter.SearchAdapter;
import com.quaberia.ace.widget.live.UserInfoDialog;
import com.quaberia.libs.ui.base.BaseActivity;

/**
 * 搜索用户 by nickname or id (first page of the answer); a row opens the user's card. An empty key
 * is not sent.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private EditText etSearchContent;
    private SearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search);
        etSearchContent = (EditText) findViewById(R.id.et_search_content);
        findViewById(R.id.iv_search_btn).setOnClickListener(this);
        ListView list = (ListView) findViewById(R.id.lv_anchors_list);
        searchAdapter = new SearchAdapter(this);
        list.setAdapter(searchAdapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The key is trimmed, so a key of only spaces counts as empty and nothing is sent.
        String key = etSearchContent.getText().toString().trim();
        if (key.length() == 0) {
            return;
        }
        // Page 1 with 20 per page; each search replaces the list, and no later pages are loaded.
        UserRelationRequests.searchUsers(this, key, 1, 20, new ResultCallback<SearchResult>() {
            @Override
            public void onSuccess(SearchResult result) {
                searchAdapter.setData(result.getUserList());
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is looked up by its position in the adapter's current data, so the card is for
        // the row that was shown.
        UserInfoDialog card = UserInfoDialog.getInstance(this, 0);
        card.loadUser(searchAdapter.getItemData(position).getUserId());
        card.show();
    }
}
