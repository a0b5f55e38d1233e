/*
 * Shows one user's profile with two lists, their subscriptions and their fans, behind two tabs.
 * onCreate reads the user from the USER extra, fills the header, sets up both lists and starts
 * both fetches at once. The tab clicks only toggle which list is visible, so switching tabs never
 * reloads. Each request asks for the first 20 entries and fills its adapter when it answers.
 */
package com.quaberia.ace.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest.ImageType;
import com.quaberia.ace.R;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.MyFansListResult;
import com.quaberia.ace.net.parser.MySubscribeListResult;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.net.service.UserRelationRequests;
import com.quaberia.ace.ui.adapter.HomeFansAdapter;
import com.quaberia.ace.ui.adapter.SubscribeListAdapter;
import com.quaberia.libs.common.StringUtils;
import com.quaberia.libs.image.cache.ImageLoader;
import com.quaberia.libs.ui.base.BaseActivity;

/**
 * A user's home page: the user of the USER extra, and the first page of their subscriptions and of
 * their fans, one list at a time by its tab. "show_liveing_btn" shows the live flag.
 */
public class UserZoneActivity extends BaseActivity implements View.OnClickListener {

    public static final String USER = "user";

    private TextView subscribeTab, fansTab;
    private ListView subscribeList, fansList;
    private SubscribeListAdapter subscribeAdapter;
    private HomeFansAdapter fansAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home_page);
        // The USER extra must hold a UserEntity; it is used without a null check, as is its extend
        // data below.
        UserEntity user = (UserEntity) getIntent().getSerializableExtra(USER);
        // The live flag stays hidden unless the caller passes show_liveing_btn as true.
        findViewById(R.id.rl_liveing_flag).setVisibility(
                getIntent().getBooleanExtra("show_liveing_btn", false) ? View.VISIBLE : View.GONE);
        // The head loads as a SMALL image; below, an empty signature or position shows its default
        // text, and the id is formatted through the ID string.
        ImageLoader.loadImage((SimpleDraweeView) findViewById(R.id.fresco_user_head), user.getProfile(), ImageType.SMALL);
        ((TextView) findViewById(R.id.tv_user_nickname)).setText(user.getNickName());
        ((TextView) findViewById(R.id.tv_user_intro)).setText(StringUtils.isEmpty(user.getSignature())
                ? getString(R.string.signature_default_text) : user.getSignature());
        ((TextView) findViewById(R.id.tv_user_position)).setText(StringUtils.isEmpty(user.getExtendData().getPostion())
                ? getString(R.string.position_default_text) : user.getExtendData().getPostion());
        ((TextView) findViewById(R.id.tv_user_id)).setText(getString(R.string.ID, user.getUserId()));
        subscribeTab = (TextView) findViewById(R.id.tv_user_subscribe);
        fansTab = (TextView) findViewById(R.id.tv_user_fans);
        subscribeList = (ListView) findViewById(R.id.lv_user_subscribe);
        fansList = (ListView) findViewById(R.id.lv_user_fans);
        findViewById(R.id.iv_back_btn).setOnClickListener(this);
        subscribeTab.setOnClickListener(this);
        fansTab.setOnClickListener(this);
        subscribeAdapter = new SubscribeListAdapter(this);
        subscribeList.setAdapter(subscribeAdapter);
        fansAdapter = new HomeFansAdapter(this);
        fansList.setAdapter(fansAdapter);
        // The subscriptions tab starts out selected.
        showTab(true);
        // Page and size go as the strings "1" and "20", so only the first 20 subscriptions are
        // loaded.
        UserRelationRequests.getSubscribeList(this, user.getUserId(), "1", "20", new ResultCallback<MySubscribeListResult>() {
            @Override
            public void onSuccess(MySubscribeListResult result) {
                subscribeAdapter.setSubscribeList(result.getSubscribeList());
                // The subscribe adapter is told to redraw after its list is set.
                subscribeAdapter.notifyDataSetChanged();
            }
        });
        UserRelationRequests.getFansList(this, user.getUserId(), "1", "20", new ResultCallback<MyFansListResult>() {
            @Override
            public void onSuccess(MyFansListResult result) {
                // The fans are fetched at the same time as the subscriptions, so the fans tab
                // needs no request when chosen.
                fansAdapter.setFans(result.getFansList());
            }
        });
    }

    private void showTab(boolean subscriptions) {
        // E.g. showTab(false): the subscriptions list goes, the fans list shows, the subscribe tab
        // becomes clickable and the fans tab is disabled as the chosen one.
        subscribeList.setVisibility(subscriptions ? View.VISIBLE : View.GONE);
        fansList.setVisibility(subscriptions ? View.GONE : View.VISIBLE);
        // the chosen tab is disabled, which shows it highlighted
        subscribeTab.setEnabled(!subscriptions);
        fansTab.setEnabled(subscriptions);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_btn:
                finish();
                break;
            case R.id.tv_user_subscribe:
                showTab(true);
                break;
            case R.id.tv_user_fans:
                showTab(false);
                break;
        }
    }
}
