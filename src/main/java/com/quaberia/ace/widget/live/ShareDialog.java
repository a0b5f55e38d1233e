/*
 * Bottom share sheet with five targets. Each tap builds a ShareContent from the logged-in user and
 * the current room, picks a target-specific link and share type, starts the share and closes the
 * sheet. A static field holds one dialog at a time: getInstance reuses it until dismiss clears it.
 * The dialog is its own ShareCallback and shows a toast on success, failure or cancel. It keeps
 * the last ShareAction so handleActivityResult can pass results on to it.
 */
package com.quaberia.ace.widget.live;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;

import com.quaberia.ace.AceApplication;
import com.quaberia.ace.R;
import com.quaberia.ace.common.RoomParams;
import com.quaberia.ace.common.ShareUtils;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.share.ShareAction;
import com.quaberia.ace.data.share.ShareCallback;
import com.quaberia.ace.data.share.ShareContent;
import com.quaberia.ace.data.share.ShareFactory;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.widget.dialog.BaseDialog;

public class ShareDialog extends BaseDialog implements
		android.view.View.OnClickListener, ShareCallback {

	private View weixinView;

	private View friendsView;

	private View qqView;

	private View qqZoneView;

	private View sinaView;

	/**
	 * Set by the constructor and cleared in dismiss, so at most one sheet is reachable through
	 * getInstance.
	 */
	private static ShareDialog instance;

	private Activity activity;

	private ShareAction shareTask;

	/**
	 * Passed to AceApplication.setReady on every tap. It is false unless setSharing was called
	 * first.
	 */
	private boolean sharing;
	
	private ShareDialog(Activity context, int style) {
		super(context, R.layout.dialog_live_share, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		activity = context;
		getWindow().setWindowAnimations(R.style.dialogBottomWindowAnim);
		WindowManager.LayoutParams wl = getWindow().getAttributes();
		// A dim amount of 0 leaves the screen behind the sheet undimmed.
		wl.dimAmount = 0.0f;
		getWindow().setAttributes(wl);
		weixinView = findViewById(R.id.rl_weixin);
		friendsView = findViewById(R.id.rl_friends);
		qqView = findViewById(R.id.rl_qq);
		qqZoneView = findViewById(R.id.rl_qqzone);
		sinaView = findViewById(R.id.rl_sina);
		weixinView.setOnClickListener(this);
		friendsView.setOnClickListener(this);
		qqView.setOnClickListener(this);
		qqZoneView.setOnClickListener(this);
		sinaView.setOnClickListener(this);
		instance = this;
	}

	/**
	 * While a dialog exists it is returned as is, and the Activity and style given here are
	 * ignored.
	 */
	public static ShareDialog getInstance(Activity context, int style) {
		if (instance == null) {
			instance = new ShareDialog(context, style);
		}
		return instance;
	}

	@Override
	public void onComplete() {
		ToastUtils.showToast(R.string.share_success);
	}

	public void setSharing(boolean sharing) {
		this.sharing = sharing;
	}

	@Override
	public void onError() {
		ToastUtils.showToast(R.string.share_fail);
	}

	@Override
	public void onCancel() {
		ToastUtils.showToast(R.string.share_cancle);
	}

	/**
	 * Hands the activity's result to the last share, whose app may answer through it.
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (shareTask != null) {
			shareTask.handleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Clearing the static field makes the next getInstance build a fresh sheet for the
		// caller's Activity.
		instance = null;
	}

	@Override
	public void onClick(View v) {
		// The title needs the user's nickname, so a user must be logged in before any target is
		// tapped.
		ShareContent content = new ShareContent();
		content.title = getContext().getString(R.string.share_title,
				UserManager.getUser().getNickName());
		content.summary = getContext().getString(R.string.share_body);
		content.imageUrl = RoomParams.getShareImage();
		content.appName = getContext().getString(R.string.app_name);
		// Both weixin and friends use link code "1", qq and qqzone use "2", and sina uses "5". The
		// ShareFactory type runs 0 to 4 in the order the cases appear.
		switch (v.getId()) {
		case R.id.rl_weixin:
			content.targetUrl = ShareUtils.buildLink(UserManager.getUser()
					.getUserId(), RoomParams.getRoomId(),
					"1", ShareUtils
							.encode(content.imageUrl));
			shareTask = ShareFactory.create(activity, 0,
					content);
			break;
		case R.id.rl_friends:
			content.targetUrl = ShareUtils.buildLink(UserManager.getUser()
					.getUserId(), RoomParams.getRoomId(),
					"1", ShareUtils
							.encode(content.imageUrl));
			shareTask = ShareFactory.create(activity,
					1, content);
			break;
		case R.id.rl_qq:
			content.targetUrl = ShareUtils.buildLink(UserManager.getUser()
					.getUserId(), RoomParams.getRoomId(), "2",
					ShareUtils.encode(content.imageUrl));
			shareTask = ShareFactory.create(activity, 2, content);
			break;
		case R.id.rl_qqzone:
			content.targetUrl = ShareUtils.buildLink(UserManager.getUser()
					.getUserId(), RoomParams.getRoomId(), "2",
					ShareUtils.encode(content.imageUrl));
			shareTask = ShareFactory.create(activity, 3,
					content);
			break;
		case R.id.rl_sina:
			content.targetUrl = ShareUtils.buildLink(UserManager.getUser()
					.getUserId(), RoomParams.getRoomId(),
					"5", ShareUtils
							.encode(content.imageUrl));
			shareTask = ShareFactory.create(activity, 4,
					content);
			break;
		}
		// Runs before the share starts, so the application's flag is set before control goes to
		// the other app.
		AceApplication.getAceApplication().setReady(sharing);
		// The callback is set before share() so results that arrive during the share still reach
		// the toasts.
		shareTask.setCallback(this);
		shareTask.share();
		// Dismissing clears the static instance, but shareTask stays on this object, so whoever
		// still holds the dialog can pass activity results to it.
		dismiss();
	}

}
