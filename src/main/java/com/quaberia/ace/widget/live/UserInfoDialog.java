/*
 * Centred profile card for one user. getInstance keeps a single dialog in a static field until
 * dismiss. loadUser shows the id at once, then fetches the profile; on success bindUser fills the
 * avatar, name, signature, fan count, position and follow button, and the user is stored. The
 * follow, report and home actions need a login, or they call the UserActionListener if one is set,
 * and they do nothing until a user has loaded. Following and unfollowing update the button and fan
 * count at once, without waiting for the server's reply.
 */
package com.quaberia.ace.widget.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.UserInfoResult;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.net.service.UserApi;
import com.quaberia.ace.net.service.UserRelationRequests;
import com.quaberia.ace.core.message.MessageSender;
import com.quaberia.ace.ui.activity.UserZoneActivity;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.common.StringUtils;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.image.cache.ImageLoader;
import com.quaberia.libs.widget.dialog.BaseDialog;

public class UserInfoDialog extends BaseDialog implements
		View.OnClickListener {

	private TextView reportView;

	private TextView homeView;

	private TextView subscribeView;

	private TextView fansView;

	private TextView idView;

	private TextView signatureView;

	private TextView positionView;

	private TextView nameView;

	private SimpleDraweeView avatar;

	/**
	 * Set only by a successful loadUser. The click actions check it and skip their work while it
	 * is null.
	 */
	UserEntity user;

	/**
	 * True only when the loaded relation was "1". onClick flips it on each follow or unfollow.
	 */
	private boolean subscribed;

	/**
	 * Parsed from the server's fan count, then moved by one on each follow or unfollow so the card
	 * changes without a reload.
	 */
	private int fansCount;

	/**
	 * Switches the report action between sending a kick and filing a report.
	 */
	private boolean kickMode;

	private UserActionListener listener;

	/**
	 * Cast to Activity for each request, so the dialog must be created with an Activity before
	 * loadUser or any click runs.
	 */
	Context context;

	private UserInfoDialog(Context context, int style) {
		super(context, R.layout.dialog_simple_userinfo, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		getWindow().setWindowAnimations(R.style.dialogCenterWindowAnim);
		avatar = (SimpleDraweeView) findViewById(R.id.icon_anchor);
		reportView = (TextView) findViewById(R.id.tv_report);
		homeView = (TextView) findViewById(R.id.tv_home);
		subscribeView = (TextView) findViewById(R.id.tv_subscribe);
		nameView = (TextView) findViewById(R.id.tv_name);
		fansView = (TextView) findViewById(R.id.tv_fans);
		idView = (TextView) findViewById(R.id.tv_id);
		positionView = (TextView) findViewById(R.id.tv_position);
		signatureView = (TextView) findViewById(R.id.tv_signature);
		reportView.setOnClickListener(this);
		homeView.setOnClickListener(this);
		subscribeView.setOnClickListener(this);
		instance = this;
		this.context = context;
	}

	private static UserInfoDialog instance;

	/**
	 * While a dialog exists, the context and style given here are ignored.
	 */
	public static UserInfoDialog getInstance(Context context, int style) {
		if (instance == null) {
			instance = new UserInfoDialog(context, style);
		}
		return instance;
	}

	/**
	 * A null user leaves every view as it was.
	 */
	private void bindUser(UserEntity user) {
		if (user != null) {
			Context applicationContext = BaseApplication.getInstance().getApplicationContext();
			avatar.getHierarchy()
					.setPlaceholderImage(R.drawable.head_online);

			avatar.getHierarchy().setFailureImage(
					applicationContext.getResources().getDrawable(R.drawable.head_offline));
			ImageLoader.loadImage(avatar, user.getProfile(),
					ImageRequest.ImageType.SMALL);
			nameView.setText(user.getNickName() == null ? "" : user
					.getNickName());
			String signatureValue = "";
			if (user.getSignature() != null) {
				signatureValue = user.getSignature();
			}
			// Signatures longer than 10 characters get one line break after the tenth:
			// "abcdefghijkl" becomes "abcdefghij\nkl". Longer tails are not broken again.
			if(signatureValue.length() > 10) {
				signatureValue = signatureValue.substring(0, 10) + "\n" + signatureValue.substring(10, signatureValue.length());
			}
			// A null signature was turned into "" above, so both null and empty show the default
			// text.
			signatureValue = StringUtils.isEmpty(signatureValue) ? context
					.getString(R.string.signature_default_text)
					: signatureValue;
			signatureView.setText(signatureValue);
			String fansStr = user.getExtendData().getFansCnt();
			// An empty or null count shows 0. Any other value goes through Integer.parseInt, which
			// throws NumberFormatException on text that is not a number.
			if (TextUtils.isEmpty(fansStr)) {
				fansCount = 0;
			} else {
				fansCount = Integer.parseInt(fansStr);
			}
			fansView.setText(getContext().getString(R.string.tv_fans,
					fansCount + ""));
			String position = StringUtils.isEmpty(user
					.getExtendData().getPostion()) ? context
					.getString(R.string.position_default_text) : user
					.getExtendData().getPostion();
			positionView.setText(position);
			// When viewing oneself, the follow button keeps its unfollowed look but is disabled,
			// so subscribed never changes for one's own card.
			if (UserManager.isLogin()
					&& UserManager.getUser().getUserId()
							.equals(user.getUserId())) {  // 用户自己点击自己的头像
				reportView.setVisibility(View.GONE); // 举报
				subscribeView.setText(context
						.getString(R.string.hall_subscribe_text));
				subscribeView.setTextColor(context.getResources().getColor(
						R.color.color_19191a));
				subscribeView.setBackgroundResource(R.drawable.tv_subscribe_bg);
				subscribeView.setEnabled(false);
			} else {
				// A relation of "1" shows the followed text, colour and background. Any other
				// non-null value shows the unfollowed ones.
				if (user.getExtendData().getRelatoin() != null) {
					subscribeView.setTextColor(context
							.getResources()
							.getColor(user.getExtendData().getRelatoin()
									.equals("1") ? R.color.color_868686
									: R.color.color_19191a));
					subscribeView.setBackgroundResource(user.getExtendData()
							.getRelatoin().equals("1") ? R.drawable.tv_subscribed_bg
							: R.drawable.tv_subscribe_bg);
					subscribeView.setText(user.getExtendData().getRelatoin()
							.equals("1") ? context
							.getString(R.string.subscribe_already) : context
							.getString(R.string.hall_subscribe_text));
					subscribed = user.getExtendData().getRelatoin().equals("1");
				} else {
					subscribeView.setText(context
							.getString(R.string.hall_subscribe_text));
					subscribeView.setTextColor(context.getResources().getColor(
							R.color.color_19191a));
					subscribeView.setBackgroundResource(R.drawable.tv_subscribe_bg);
				}
			}
		}
	}

	public void setListener(UserActionListener listener) {
		this.listener = listener;
	}

	public void loadUser(String userId) {
		String myselfId = "";
		if (UserManager.isLogin()) {
			myselfId = UserManager.getUser().getUserId();
		}
		// The id is written before the fetch, so it shows even if the request fails.
		idView.setText(getContext().getString(R.string.ID, userId));
		UserApi.getUserInfo(
				(Activity) context,
				userId,
				myselfId,
				new ResultCallback<UserInfoResult>() {

					@Override
					public void onFailure(UserInfoResult result) {

					}

					@Override
					public void onSuccess(UserInfoResult result) {

						if (result != null) {
							// The user is stored only after binding, and the click actions wait
							// for this point.
							bindUser(result.getUser());
							user = result.getUser();
						}
					}
				});
	}

	public void setKickMode(boolean kickMode) {
		this.kickMode = kickMode;
		// Kick mode relabels the report view and hides the home view. Turning it off shows home
		// again.
		if (kickMode) {
			reportView.setText(getContext().getString(R.string.tv_kick));
			homeView.setVisibility(View.GONE);
		} else {
			homeView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		instance = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_subscribe:
			if (!UserManager.isLogin()) {
				if (listener != null) {
					listener.onLoginRequired();
				}
				return;
			}
			if (user != null) {
				// Unfollow: the request goes out and the button changes at once, whatever the
				// reply. The fan count drops by one but stays at least 0, so 0 becomes -1 and is
				// then clamped back to 0.
				if (subscribed) {
					UserRelationRequests.cancelStarSubscribe(
							(Activity) context, UserManager.getUser()
									.getUserId(), user.getUserId(),
							new ResultCallback<BaseResult>() {

								@Override
								public void onFailure(
										BaseResult result) {

								}

								@Override
								public void onSuccess(
										BaseResult result) {

								}

							});
					subscribeView.setText(context
							.getString(R.string.hall_subscribe_text));
					subscribeView.setTextColor(context.getResources().getColor(
							R.color.color_19191a));
					subscribeView.setBackgroundResource(R.drawable.tv_subscribe_bg);
					subscribed = false;
					fansCount--;
					if (fansCount < 0) {
						fansCount = 0;
					}
					fansView.setText(getContext().getString(R.string.tv_fans,
							fansCount + ""));
					// Returning here stops the follow branch below from running straight after an
					// unfollow.
					return;
				}
				// Follow: sent the same way, with the button restyled and the fan count raised by
				// one without waiting for the reply.
				UserRelationRequests.subscribeStar((Activity) context,
						UserManager.getUser().getUserId(), user.getUserId(),
						new ResultCallback<BaseResult>() {

							@Override
							public void onFailure(
									BaseResult result) {
							}

							@Override
							public void onSuccess(
									BaseResult result) {
							}
						});
				subscribeView.setText(context
						.getString(R.string.subscribe_already));
				subscribeView.setTextColor(context.getResources().getColor(
						R.color.color_868686));
				subscribeView.setBackgroundResource(R.drawable.tv_subscribed_bg);
				subscribed = true;
				fansCount++;
				fansView.setText(getContext().getString(R.string.tv_fans,
						fansCount + ""));
			}
			break;
		case R.id.tv_report:
			if (!UserManager.isLogin()) {
				if (listener != null) {
					listener.onLoginRequired();
				}
				return;
			}
			if (user != null) {
				// In kick mode the anchor's id goes out as the first and third argument. Otherwise
				// the report is sent, and a toast shows on success.
				if (kickMode) {
					MessageSender
							.sendKick(UserManager.getUser()
									.getUserId(), user.getUserId(), UserManager
									.getUser().getUserId());
				} else {
					UserRelationRequests.reportStar(
							(Activity) context,
							UserManager.getUser().getUserId(),
							user.getUserId(), new ResultCallback<BaseResult>() {

								@Override
								public void onFailure(
										BaseResult result) {
								}

								@Override
								public void onSuccess(
										BaseResult result) {
									// A toast shows only when the report succeeds. A failure shows
									// nothing.
									ToastUtils
											.showToast(context
													.getString(R.string.tv_reprot_success));
								}
							});
				}

			}
			break;
		case R.id.tv_home:
			if (!UserManager.isLogin()) {
				if (listener != null) {
					listener.onLoginRequired();
				}
				return;
			}
			if (user != null) {
				// Opens the user's zone with the loaded entity and show_liveing_btn set to false.
				// It then dismisses, which also clears the shared instance.
				Intent intent = new Intent(context,
						UserZoneActivity.class);
				intent.putExtra(UserZoneActivity.USER,
						user);
				intent.putExtra(
						"show_liveing_btn", false);
				context.startActivity(intent);
				this.dismiss();
			}
			break;
		}
	}

}
