/*
 * Plays an animated gift combo banner: a sender panel slides in, the gift icon bounces, then a
 * counter pulses once per received gift. The end of each count pulse calls onGiftCountChanged.
 * That call either raises the counter, switches to the next queued gift, fetches more gifts from
 * LiveView by a sender-plus-gift key, or schedules the exit. The exit raises and fades the whole
 * view, resets it, clears the playing flag and posts a GiftAnimEndEvent. playGifts starts the
 * chain, and clearing the active flag halts it.
 */
package com.quaberia.ace.widget.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.quaberia.ace.AceApplication;
import com.quaberia.ace.R;
import com.quaberia.ace.StyleableAttrs;
import com.quaberia.ace.data.event.GiftAnimEndEvent;
import com.quaberia.ace.data.event.GiftMessage;
import com.quaberia.ace.widget.live.LiveView;
import com.quaberia.libs.image.cache.ImageLoader;

import java.util.List;

import de.greenrobot.event.EventBus;

public class CommonGiftView extends RelativeLayout {

	/**
	 * Together with giftId this forms the key that isSameGift compares against. It is set from the
	 * first gift in playGifts and set to null when the exit animation ends.
	 */
	String senderId = "";
	private String giftId = "";

	/**
	 * Set true by playGifts and back to false only through setPlaying, which the exit animation's
	 * end listener calls once the banner has fully left.
	 */
	private boolean playing = false;

	private AnimatorSet mainAnimator;
	/**
	 * The three enter-stage animators are created on first use and reused on later plays.
	 * playEnterAnimation chains them as slide-in, icon bounce, then count pulse.
	 */
	private Animator slideInAnimator;
	private Animator iconScaleAnimator;
	private Animator countAnimator;
	/**
	 * Created lazily on the first exit and reused after that. Its end listener resets this view's
	 * position, alpha and child visibility.
	 */
	Animator exitAnimator;

	/**
	 * Queue of gifts still to show in the current combo, consumed from the front. It is the
	 * caller's list from playGifts, or a list later returned by LiveView.takeGiftList.
	 */
	private List<GiftMessage> pendingGifts = null;
	/**
	 * Gift whose icon and name are on screen. Its getCount() is the total the counter climbs to
	 * before the next queued gift is taken.
	 */
	private GiftMessage currentGift = null;

	private Context context = null;
	private int offsetIndex = 0;
	/**
	 * When false, the animation end listeners in the chain do nothing and onGiftCountChanged drops
	 * the queue, so a running combo stops at its next step.
	 */
	boolean active = true;

	/**
	 * Source of follow-up gifts once pendingGifts runs out. It must be set through setLiveView
	 * before a combo drains its queue.
	 */
	private LiveView liveView = null;

	public CommonGiftView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public CommonGiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				StyleableAttrs.commonGiftView);
		// An integer with a default of 1. The value scales the exit travel in createExitAnimator.
		offsetIndex = typedArray.getInt(StyleableAttrs.commonGiftView_order, 1);
		typedArray.recycle();
		this.initView();
	}

	public CommonGiftView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				StyleableAttrs.commonGiftView);
		offsetIndex = typedArray.getInt(StyleableAttrs.commonGiftView_order, 1);
		typedArray.recycle();
		this.initView();
	}

	/**
	 * Inflates the layout into this view and hides the description, icon and count, so only the
	 * enter animation reveals them.
	 */
	private void initView() {
		inflate(getContext(), R.layout.common_gift_anim_view, this);
		senderDescLayout = (RelativeLayout) findViewById(R.id.rl_sender_desc);
		senderNickname = (TextView) findViewById(R.id.tv_sender_nickname);
		giftNameView = (TextView) findViewById(R.id.tv_gift_name);
		giftIcon = (SimpleDraweeView) findViewById(R.id.iv_gift_icon);
		giftCountView = (TextView) findViewById(R.id.tv_gift_count);
		senderDescLayout.setVisibility(View.GONE);
		giftIcon.setVisibility(View.GONE);
		giftCountView.setVisibility(View.GONE);
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private AnimatorSet playEnterAnimation() {
		senderDescLayout.setVisibility(View.VISIBLE);
		// Width from the dimension resource. The panel starts shifted left by exactly this amount
		// and slides to 0 over 500 ms.
		float slideInWidth = context.getResources().getDimension(
				R.dimen.gift_desc_width);
		if (slideInAnimator == null) {
			slideInAnimator = ObjectAnimator.ofFloat(senderDescLayout,
					View.TRANSLATION_X, -slideInWidth, 0f);
			slideInAnimator.setDuration(500);
			// Reveals the icon only after the slide finishes and only while active, so the bounce
			// that follows plays on a visible view.
			slideInAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					if (active) {
						giftIcon.setVisibility(View.VISIBLE);
					}
				}
			});
			slideInAnimator.setInterpolator(new LinearInterpolator());
		}
		if (iconScaleAnimator == null) {
			iconScaleAnimator = createIconBounceAnimator();
		}
		if (countAnimator == null) {
			countAnimator = createCountPulseAnimator();
		}
		// A new set is built on each call around the cached child animators. The sequence runs
		// about 500 + 300 + 350 = 1150 ms.
		AnimatorSet enterAnimator = new AnimatorSet();
		enterAnimator.playSequentially(slideInAnimator, iconScaleAnimator,
				countAnimator);
		enterAnimator.start();
		return enterAnimator;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private Animator createSlideAnimator() {
		float slideInWidth = context.getResources().getDimension(
				R.dimen.gift_desc_width);
		ObjectAnimator animator = ObjectAnimator.ofFloat(giftIcon,
				View.TRANSLATION_X, -slideInWidth, 0f);
		animator.setDuration(300);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				giftCountView.setVisibility(View.VISIBLE);
			}
		});
		animator.setInterpolator(new AccelerateInterpolator());
		return animator;
	}

	/**
	 * 
	 * 礼物弹跳动画
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private Animator createIconBounceAnimator() {
		// Both axes shrink together from 1.5x to normal size, so the icon appears to land with a
		// pop. The set's 300 ms duration applies to both children.
		ObjectAnimator scalaY = ObjectAnimator.ofFloat(giftIcon, View.SCALE_Y, 1.5f, 1.0f);
		ObjectAnimator scalaX = ObjectAnimator.ofFloat(giftIcon, View.SCALE_X, 1.5f, 1.0f);
		AnimatorSet scaleAnimator = new AnimatorSet();
		scaleAnimator.setDuration(300);
		scaleAnimator.playTogether(scalaX, scalaY);
		scaleAnimator.setInterpolator(new LinearInterpolator());
		// Shows the count only after the bounce and only while active, so the count pulse that
		// follows plays on a visible view.
		scaleAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (active) {
					giftCountView.setVisibility(View.VISIBLE);
				}
			}
		});
		// The accelerate interpolator set here is the one in effect, because it replaces the
		// linear one set above.
		scaleAnimator.setInterpolator(new AccelerateInterpolator());
		return scaleAnimator;
	}

	/**
	 * 礼物数量动画
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private Animator createCountPulseAnimator() {
		// First phase: grows the count from 0.1x to 2x in 200 ms.
		ObjectAnimator scalaX = ObjectAnimator.ofFloat(giftCountView, View.SCALE_X, 0.1f, 2.0f);
		ObjectAnimator scalaY = ObjectAnimator.ofFloat(giftCountView, View.SCALE_Y, 0.1f, 2.0f);
		AnimatorSet scaleUpAnimator = new AnimatorSet();
		scaleUpAnimator.setDuration(200);
		scaleUpAnimator.setInterpolator(new AccelerateInterpolator());
		scaleUpAnimator.playTogether(scalaX, scalaY);

		// Second phase: settles from 2x back to 1x in 150 ms. The two phases run in sequence,
		// giving a 350 ms pulse.
		ObjectAnimator scalaX2 = ObjectAnimator.ofFloat(giftCountView, View.SCALE_X, 2.0f, 1.0f);
		ObjectAnimator scalaY2 = ObjectAnimator.ofFloat(giftCountView, View.SCALE_Y, 2.0f, 1.0f);
		AnimatorSet scaleDawnAnimator = new AnimatorSet();
		scaleDawnAnimator.setDuration(150);
		scaleDawnAnimator.setInterpolator(new AccelerateInterpolator());
		scaleDawnAnimator.playTogether(scalaX2, scalaY2);

		AnimatorSet rst = new AnimatorSet();
		// The pulse end drives the combo loop: each completed pulse calls onGiftCountChanged with
		// the number currently shown.
		rst.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				// 让礼物动画继续
				if (active) {
					// Drops the leading X of the count text and parses the rest, so "X7" gives 7.
					// The text must keep that X-plus-number form, or parseInt throws.
					int newCount = Integer.parseInt(giftCountView.getText()
							.toString().substring(1));
					onGiftCountChanged(newCount);
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		rst.playSequentially(scaleUpAnimator, scaleDawnAnimator);
		return rst;
	}

	/**
	 * 礼物退出动画
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	final Animator createExitAnimator() {
		// Exit distance grows with the order attribute: order 1 rises 180 px and order 2 rises 360
		// px. Alpha fades from 1 to 0.1 over the same 500 ms.
		float exitHeight = 180 * offsetIndex;
		ObjectAnimator translateY = ObjectAnimator.ofFloat(this,
				View.TRANSLATION_Y, 0f, -exitHeight);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f,
				0.1f);

		AnimatorSet animator = new AnimatorSet();
		animator.setDuration(500);
		animator.setInterpolator(new LinearInterpolator());
		animator.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				// Restores translation, alpha and hidden children so the next playGifts starts
				// from the initial layout. It then clears playing so callers see the view as free,
				// and posts a type-6 GiftAnimEndEvent.
				if (active) {
					giftIcon.setVisibility(View.GONE);
					giftCountView.setVisibility(View.GONE);
					senderDescLayout.setVisibility(View.GONE);
					setTranslationY(0);
					setTranslationX(0);
					setAlpha(1);
					setPlaying(false);
					senderId = null;
					GiftAnimEndEvent gaee = new GiftAnimEndEvent();
					gaee.type = 6;
					EventBus.getDefault().post(gaee);
				}
			}
		});
		animator.playTogether(translateY, alpha);
		return animator;
	}

	/**
	 * Decides the next combo step after each count pulse. With a currentGift count of 3 and X1
	 * shown, it pulses to X2, then X3. At newGiftCount 4 the count has been passed, so it takes
	 * the next queued gift, asks LiveView for more when the queue is empty, or schedules the exit
	 * when nothing is left.
	 */
	public void onGiftCountChanged(int currentGiftCount) {
		// 如果不活跃，就取消
		if (!active) {
			// clear() empties the list object itself, so the list handed in by whoever supplied it
			// is emptied too.
			if (pendingGifts != null) {
				pendingGifts.clear();
			}
			pendingGifts = null;
			currentGift = null;
			return;
		}

		int newGiftCount = currentGiftCount + 1;
		// 如果连击该继续继续
		if (currentGift.getCount() < newGiftCount) {
			if (pendingGifts.size() > 0) {
				// 视为同一钟礼物
				GiftMessage newGift = pendingGifts.remove(0);
				// A queued gift with the same gift id continues the counter, so X4 follows X3. A
				// different id resets the counter to X1 and swaps in the new icon and name.
				if (newGift.getGiftId().equals(currentGift.getGiftId())) {
					giftCountView.setText("X" + newGiftCount);
				} else {
					// 更新礼物图片
					currentGift = newGift;
					giftIcon.getHierarchy().setFailureImage(
							AceApplication.getAceApplication().getResources().getDrawable(
											R.drawable.default_gift_icon));
					ImageLoader.loadImage(giftIcon, currentGift.getIconUrl(),
							ImageRequest.ImageType.DEFAULT);
					// 更新礼物数量
					giftCountView.setText("X1");
					// 更新礼物名称
					giftNameView.setText("送出 : " + currentGift.getGiftName());
				}
				// The text length may change, for example from X9 to X10, so a layout is requested
				// before the pulse.
				giftCountView.requestLayout();
				// 放大效果
				if (countAnimator == null) {
					countAnimator = createCountPulseAnimator();
				}
				countAnimator.start();
			} else {
				// 再次查询连击礼物队列
				pendingGifts = liveView
						.takeGiftList(currentGift.getSenderId() + currentGift.getGiftId());
				// 如果仍然存在，就继续连击
				if (pendingGifts != null) {
					// Passing newGiftCount - 1 re-enters with the number already shown, so the
					// refreshed list is examined as if the pulse had just ended.
					onGiftCountChanged(newGiftCount - 1);
				} else {
					// 否则需要播放新的礼物
					pendingGifts = null;
					currentGift = null;
					// 礼物退出动画
					getHandler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (exitAnimator == null) {
								exitAnimator = createExitAnimator();
							}
							exitAnimator.start();
						}
					}, 1000);
				}
			}
		} else {
			// Still within the current gift's count: this bumps the number and pulses again, which
			// loops back here through the pulse's end listener.
			giftCountView.setVisibility(View.VISIBLE);
			giftCountView.setText("X" + newGiftCount);
			giftCountView.requestLayout();
			if (countAnimator == null) {
				countAnimator = createCountPulseAnimator();
			}
			countAnimator.start();
		}
	}

	RelativeLayout senderDescLayout;
	SimpleDraweeView giftIcon;
	TextView giftCountView;
	private TextView senderNickname;
	private TextView giftNameView;

	public void setLiveView(LiveView liveView) {
		this.liveView = liveView;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * 是否正在播放动画
	 */
	public boolean isPlaying() {
		return playing;
	}

	/**
	 * Matches the caller's key against senderId + giftId by plain string concatenation. The key
	 * must be non-null.
	 */
	public boolean isSameGift(String key) {
		return key.equals(senderId + giftId);
	}

	/**
	 * 
	 * @return 是否播放成功
	 */
	public boolean playGifts(List<GiftMessage> messages) {
		// 不播放
		if (messages == null || messages.size() <= 0) {
			return false;
		}
		// 开始播放礼物动画
		playing = true;
		pendingGifts = messages;
		currentGift = pendingGifts.remove(0);
		senderId = currentGift.getSenderId();
		giftId = currentGift.getGiftId();
		senderNickname.setText(currentGift.getSenderNickname());
		// 更新礼物名称
		giftNameView.setText("送出 : " + currentGift.getGiftName());
		// 更新礼物数量
		giftCountView.setText("X1");
		// 更新礼物图片
		giftIcon.getHierarchy().setFailureImage(
				AceApplication.getAceApplication().getResources().getDrawable(
						R.drawable.default_gift_icon));
		ImageLoader.loadImage(giftIcon, currentGift.getIconUrl(),
				ImageRequest.ImageType.DEFAULT);

		this.mainAnimator = playEnterAnimation();
		mainAnimator.start();

		return playing;
	}

	public void setPlaying(boolean playing) {
		this.playing = playing;
	}

}
