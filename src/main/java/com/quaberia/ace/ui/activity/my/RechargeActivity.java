/*
 * Lets the user choose between two recharge fragments, one per payment type, held in a two-page
 * ViewPager whose tabs are the two buttons. onCreate fills the header from UserManager, shows a
 * loading dialog and requests the goods list from SystemRequests. On success the filtered goods go
 * to both fragments and the dialog closes; on failure only the dialog closes. Page swipes and
 * button taps both go through selectButtonTextColor, so the disabled button and the visible marker
 * follow the current page.
 */
package com.quaberia.ace.ui.activity.my;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest.ImageType;
import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.GoodListResult;
import com.quaberia.ace.net.parser.GoodListResult.GoodListEntity;
import com.quaberia.ace.net.service.SystemRequests;
import com.quaberia.ace.ui.adapter.RechargePagerAdapter;
import com.quaberia.ace.ui.fragment.BaseFragment;
import com.quaberia.ace.ui.fragment.RechargeFragment;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.image.cache.ImageLoader;
import com.quaberia.libs.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity implements
		OnPageChangeListener, OnClickListener {
	private SimpleDraweeView mPortrait;
	private TextView tvName,tvBalance;
	private Button btnWechat, btnAlipay;
	private ImageView imgWechat,imgAlipay;
	/**
	 * These are payment type codes passed to RechargeFragment, not pager positions, which are 0
	 * and 1.
	 */
	public static final int WECHATPAY = 1;
	public static final int ALIPAY = 2;
	private ViewPager vpRechargeType;
	private List<BaseFragment> mFragmentList = new ArrayList<BaseFragment>();
	RechargeFragment wechatPay, aliPay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_recharge);
		TextView title = (TextView)findViewById(R.id.tv_title);
		title.setText(R.string.recharge);
		findViewById(R.id.back_btn).setOnClickListener(this);
		mPortrait = (SimpleDraweeView) findViewById(R.id.img_recharge_portrait);
		tvBalance = (TextView) findViewById(R.id.tv_recharge_balance);
		tvName = (TextView) findViewById(R.id.tv_recharge_name);

		btnWechat = (Button) findViewById(R.id.btn_recharge_wechat);
		btnAlipay = (Button) findViewById(R.id.btn_recharge_alipay);
		
		imgWechat = (ImageView) findViewById(R.id.img_recharge_wechat);
		imgAlipay = (ImageView) findViewById(R.id.img_recharge_alipay);

		vpRechargeType = (ViewPager) findViewById(R.id.vp_recharge);
		vpRechargeType.addOnPageChangeListener(this);
		btnWechat.setOnClickListener(this);
		btnAlipay.setOnClickListener(this);

		// Both fragments are created once, here. handleGoodList later calls onSuccess on these
		// same instances, so they must exist before getGoodList runs.
		wechatPay = new RechargeFragment(WECHATPAY);
		aliPay = new RechargeFragment(ALIPAY);
		// Pager positions follow this list order: position 0 holds wechatPay, position 1 holds
		// aliPay.
		mFragmentList.add(wechatPay);
		mFragmentList.add(aliPay);
		RechargePagerAdapter pagerAdapter = new RechargePagerAdapter(getSupportFragmentManager(), mFragmentList);
		vpRechargeType.setAdapter(pagerAdapter);

		tvName.setText(UserManager.getUserInfo().getNickName());
		// The balance is optional: without balance info from UserManager, the text view keeps its
		// value from the layout.
		if(UserManager.getBalanceInfo()!=null) tvBalance.setText(getString(R.string.recharge_balance,UserManager.getBalanceInfo().getBlance()));
		// The failure image is set before loadImage, so a failed portrait load shows head_offline.
		mPortrait.getHierarchy().setFailureImage(getResources().getDrawable(R.drawable.head_offline));
		ImageLoader.loadImage(mPortrait, UserManager.getUserInfo().getProfile(), ImageType.SMALL);
		// The dialog stays up until getGoodList's callback reaches handleGoodList or
		// dismissLoading.
		ToastUtils.showDialog(this, "");
		getGoodList();
	}
	
	private void getGoodList(){
		SystemRequests.getGoodList(this, new ResultCallback() {
			@Override
			public void onSuccess(BaseResult result) {
				handleGoodList((GoodListResult) result);
			}

			@Override
			public void onFailure(BaseResult result) {
				// On failure the fragments receive nothing, and dismissLoading ignores its
				// argument and only closes the dialog.
				dismissLoading((GoodListResult) result);
			}
		});
	}
	
	public void dismissLoading(GoodListResult result){
		ToastUtils.dismissDialog();
	}
	
	/**
	 * Keeps only entities whose type is "1" and hands the same list to both fragments. For goods
	 * typed 1, 2 and 1, both fragments get the two typed 1. Because equals is called on getType(),
	 * each entity needs a non-null type.
	 */
	public void handleGoodList(GoodListResult result){
		List<GoodListEntity> goodList = new ArrayList<GoodListEntity>();
		for(GoodListEntity entity : result.getGoodList()){
			if(entity.getType().equals("1")){
				goodList.add(entity);
			}
		}
		wechatPay.onSuccess(goodList);
		aliPay.onSuccess(goodList);
		ToastUtils.dismissDialog();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		selectButtonTextColor(position);
	}

	/**
	 * Disables the button for the selected page and shows its marker, and re-enables and hides the
	 * other. Positions other than 0 or 1 change nothing.
	 */
	private void selectButtonTextColor(int flag) {
		switch (flag) {
		case 0:
			btnWechat.setEnabled(false);
			btnAlipay.setEnabled(true);
			imgWechat.setVisibility(View.VISIBLE);
			imgAlipay.setVisibility(View.INVISIBLE);
			break;
		case 1:
			btnAlipay.setEnabled(false);
			btnWechat.setEnabled(true);
			imgWechat.setVisibility(View.INVISIBLE);
			imgAlipay.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_recharge_wechat:
			vpRechargeType.setCurrentItem(0);
			// setCurrentItem fires onPageSelected only when the page actually changes, so this
			// direct call keeps the buttons right even when the tapped page is already current.
			selectButtonTextColor(0);
			break;
		case R.id.btn_recharge_alipay:
			vpRechargeType.setCurrentItem(1);
			selectButtonTextColor(1);
			break;
		case R.id.back_btn:
			finish();
			break;
		}
	}
}
