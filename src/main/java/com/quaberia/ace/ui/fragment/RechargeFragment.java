/*
 * Shows a grid of goods for one payment channel and turns a tap into a server order followed by a
 * payment. Goods arrive through the GoodsListCallback onSuccess, which fills the adapter built in
 * onCreateView, so the view must exist before goods are delivered. A tap builds order parameters
 * from the current user and the tapped good and requests a new order. For the ALIPAY channel, the
 * returned order info is passed to the payer from PayFactory. Its result comes back as a Handler
 * message with what 100, which is parsed and reported by toast.
 */
package com.quaberia.ace.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.pay.AlipayResult;
import com.quaberia.ace.data.pay.PayFactory;
import com.quaberia.ace.net.parser.GoodListResult.GoodListEntity;
import com.quaberia.ace.net.parser.NewOrderResult;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.service.NewOrderRequests;
import com.quaberia.ace.ui.activity.my.GoodsListCallback;
import com.quaberia.ace.ui.activity.my.RechargeActivity;
import com.quaberia.ace.ui.adapter.RechargeAdapter;
import com.quaberia.libs.common.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeFragment extends BaseFragment implements AdapterView.OnItemClickListener, GoodsListCallback {

	private GridView gvRecharge;
	private RechargeAdapter mAdapter;
	/**
	 * Payment channel fixed at construction, compared with RechargeActivity constants and sent as
	 * payChannel; the no-argument constructor leaves it 0.
	 */
	int type;
	private TextView tvNotOnline;

	@SuppressLint("ValidFragment")
	public RechargeFragment(int type) {
		this.type = type;
	}

	public RechargeFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.layout_recharge_fragment, null);
		gvRecharge = (GridView) view.findViewById(R.id.gv_recharge);
		tvNotOnline = (TextView) view.findViewById(R.id.tv_recharge_not_on_line);
		gvRecharge.setOnItemClickListener(this);
		mAdapter = new RechargeAdapter(getActivity());
		gvRecharge.setAdapter(mAdapter);
		// For WECHATPAY the not-online notice is shown, and taps only show an error toast instead
		// of creating an order.
		if(type == RechargeActivity.WECHATPAY){
			tvNotOnline.setVisibility(View.VISIBLE);
		}
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(type == RechargeActivity.WECHATPAY){
			ToastUtils.showToast(R.string.wechat_pay_error);
		}else{
			Map<String, String> paramsMap = new HashMap<String, String>();
			// The current user is both payer and receiver, so the purchase credits the same
			// account, and goodCnt fixes the order at one unit of the tapped good.
			paramsMap.put("payerId", UserManager.getInstance().getUserId());
			paramsMap.put("receiverId", UserManager.getInstance().getUserId());
			paramsMap.put("goodId", mAdapter.getItemData(position).getId());
			paramsMap.put("goodCnt", "1");
			paramsMap.put("payChannel", "" + type);
			NewOrderRequests.getNewOrders(getActivity(), paramsMap,
					new ResultCallback<NewOrderResult>() {

						@Override
						public void onSuccess(NewOrderResult result) {
							// Only ALIPAY starts a payment; any other channel ends once the order
							// is created.
							switch (type) {
							case RechargeActivity.ALIPAY:
								Map<String, String> alixPayMap = new HashMap<String, String>();
								alixPayMap.put("orderInfo",
										result.getReturnInfo());
								// The what code 100 given to setHandler must match the case
								// alixReturnCall switches on, or results are silently dropped by
								// the default branch.
								PayFactory
										.create(getActivity(),
												type).setHandler(
												alixReturnCall, 100)
										.pay(alixPayMap);
								break;
							default:
								break;
							}
						}

						@Override
						public void showError(NewOrderResult result) {
							ToastUtils.showToast(result.getErrMsg());
						}
					});

		}

	}

	/**
	 * Receives payment results; msg.obj is cast to String, the raw result that AlipayResult
	 * parses.
	 */
	Handler alixReturnCall = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:// alipay
				AlipayResult result = new AlipayResult((String) msg.obj);
				result.parse();

				// resultStatus 为“9000”代表支付成功
				String resultStatus = result.getResultStatus();
				// TextUtils.equals accepts a null status, which then falls through to the failure
				// toast.
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT)
							.show();
				} else {
					// "8000"代表支付结果确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(getActivity(), "支付结果确认中",
								Toast.LENGTH_SHORT).show();
					} else {
						// 其他值视为支付失败
						Toast.makeText(getActivity(), "支付失败",
								Toast.LENGTH_SHORT).show();

					}
				}

				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onSuccess(List<GoodListEntity> goods) {
		// Replaces the grid's goods and redraws it; mAdapter is null until onCreateView has run.
		mAdapter.setData(goods);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onFailed() {
		
	}
}
