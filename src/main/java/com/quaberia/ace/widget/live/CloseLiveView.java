/*
 * Shows the broadcaster's end-of-broadcast summary screen. While attached, it is registered on the
 * EventBus and fills its text views from a LiveSummaryEvent on the main thread. After XML
 * inflation it loads the logged-in user's avatar, with an offline image as the failure fallback.
 * The confirm button stops the session on a background thread and finishes the hosting activity.
 */
package com.quaberia.ace.widget.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.quaberia.ace.R;
import com.quaberia.ace.core.message.SessionManager;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.model.LiveSummaryEvent;
import com.quaberia.ace.net.parser.UserInfoResult;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.common.TimeUtils;
import com.quaberia.libs.image.cache.ImageLoader;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 用户的关播界面： 显示直播观看时间等信息。
 * 
 */
public class CloseLiveView extends RelativeLayout implements View.OnClickListener {

	private TextView nickNameView; 
	private TextView moneyView;
	private TextView fansView;
	private TextView audienceView;
	private TextView liveTimeView;
	private TextView praiseView;
	private SimpleDraweeView anchorAvatar;

	/**
	 * Drawable id used as the avatar failure image. It is set in onFinishInflate and reset to 0 on
	 * detach.
	 */
	private int offlineImageRes;

	public CloseLiveView(Context context) {
		super(context);
		initView(context);
	}

	public CloseLiveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	} 

	public CloseLiveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

 	protected void initView(Context context) { 
		inflate(context, R.layout.activity_live_close, this);

		nickNameView = (TextView) findViewById(R.id.tv_nickName);
		moneyView = (TextView) findViewById(R.id.tv_money);
		fansView = (TextView) findViewById(R.id.tv_fans);
		audienceView = (TextView) findViewById(R.id.tv_audience);
		liveTimeView = (TextView) findViewById(R.id.tv_live_time);
		praiseView = (TextView) findViewById(R.id.tv_praise); 

		anchorAvatar = (SimpleDraweeView) findViewById(R.id.iv_anchor);

		findViewById(R.id.tv_sure).setOnClickListener(this);
	} 

	/**
	 * 获取观看统计信息
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onLiveSummary(LiveSummaryEvent summary){

		// The nickname comes from the logged-in user, not from the event, so getUserInfo must
		// return a user here.
		UserInfoResult.UserEntity user = UserManager.getUserInfo();
		String nickname = user.getNickName();
		nickNameView.setText(nickname);

		//钻石
		int countLen = summary.money.length();
		// Longer amounts get smaller text so they fit. Nine or more characters use 24, six to
		// eight use 28, and up to five use 36; for example, "1234567" has 7 characters and gets
		// 28.
		if (countLen > 8) {
			moneyView.setTextSize(24);
		} else if (countLen > 5) {
			moneyView.setTextSize(28);
		} else {
			moneyView.setTextSize(36);
		}
		moneyView.setText(summary.money);

		//粉丝
		fansView.setText(summary.fans);


		//时长
		String sumTime = null;
		// If liveTime is not an integer, the exception is caught and sumTime stays null, so the
		// duration view is given null instead of a formatted time.
		try {
			int liveTime = Integer.parseInt(summary.liveTime);
			sumTime = TimeUtils.formatDuration(liveTime);
		} catch (NumberFormatException e) { 
			e.printStackTrace();
		} 
		liveTimeView.setText(sumTime);  

		//观众
		audienceView.setText(summary.audience);

		//点赞
		praiseView.setText(summary.praise);
	}  



	public boolean isLiveShowing() {
		return getVisibility() == View.VISIBLE;
	}

	public void showLive() {
		setVisibility(View.VISIBLE);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration is tied to attachment, so the summary event is delivered only while the
		// view is attached. onDetachedFromWindow undoes it.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_sure :  
				// SessionManager.stop() runs off the main thread, and the activity finishes at
				// once without waiting for it. getContext() must be an Activity for the cast.
				new Thread(new Runnable() {
					@Override
					public void run() {
						SessionManager.getInstance().stop();
					}
				}).start();
				((Activity) getContext()).finish();
				break; 
		}
	} 

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this); 
		offlineImageRes = 0;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		UserInfoResult.UserEntity anchorVO = UserManager.getUserInfo();
		offlineImageRes = R.drawable.head_offline;
		Context appContext = BaseApplication.getInstance().getApplicationContext();
		anchorAvatar.getHierarchy().setFailureImage(appContext.getResources().getDrawable(offlineImageRes));
		ImageLoader.loadImage(anchorAvatar, anchorVO.getProfile(), ImageRequest.ImageType.SMALL);
	}
}
