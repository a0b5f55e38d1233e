/*
 * Plays a two-step "ready" then "go" countdown over a dimmed full-size backdrop, then hides
 * itself. startCountdown posts a delayed message; the handler advances the shared countdown field,
 * swaps the centred image and starts a one-second fade-and-grow animation. The "ready" step posts
 * the next message, and the "go" step attaches hideListener so the view becomes GONE when its
 * animation ends. Detaching from the window drops any pending message.
 */
package com.quaberia.ace.widget.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quaberia.ace.R;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class EnterRoomAnimView extends RelativeLayout {

    /**
     * The handler runs on the looper of the thread that constructs the view, so image changes
     * happen there; only messages with what == 0 advance the countdown.
     */
    Handler countdownHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int count = decrementCount();
                int res = R.drawable.enter_room_go;
                // Trace from a fresh view: the first message moves countdown from 0 to 2 and shows
                // "ready", and the second moves it from 2 to 1 and shows "go".
                if (count == 2) {
                    res = R.drawable.enter_room_ready;
                }
                animImage.setImageResource(res);
                // Only the "ready" step queues another message, so the sequence stops after "go"
                // unless startCountdown is called again.
                if (count == 2) {
                    playAnimation(animImage, null);
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }else{
                    playAnimation(animImage, hideListener);

                }
            }
        }
    };
    ImageView animImage;
    private Animation inAnim;
    private int countdown = 0;
    /**
     * Attached only to the "go" animation, so the overlay stays visible through "ready" and hides
     * only once the last step has finished.
     */
    AnimatorListenerAdapter hideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            setVisibility(GONE);
        }
    };
    private AnimatorSet animatorSet;
    private ObjectAnimator alphaInAnim;
    private ObjectAnimator scaleXAnim;
    private ObjectAnimator scaleYAnim;
    private ObjectAnimator alphaOutAnim;

    public EnterRoomAnimView(Context context) {
        super(context);
        initView(context);
    }

    public EnterRoomAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    @SuppressLint("NewApi")
    public EnterRoomAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Each call builds a new AnimatorSet, so the fields hold the most recent run. Over 1000 ms
     * with linear timing the image fades from 0 to 1 while growing from 1x to 1.5x on both axes; a
     * null listener means nothing happens at the end.
     */
    final void playAnimation(final ImageView view, AnimatorListenerAdapter alphaListener) {
        animatorSet = new AnimatorSet();
        alphaInAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 0.f, 1f);
        scaleXAnim = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.f, 1.5f);
        scaleYAnim = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.f, 1.5f);
        alphaOutAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        if (alphaListener != null) {
            animatorSet.addListener(alphaListener);
        }
        animatorSet.playTogether(alphaInAnim, scaleXAnim, scaleYAnim);
        animatorSet.start();
    }


    // Counts 2 ("ready") then 1 ("go"); wraps back to 2 when out of range
    final int decrementCount() {
        countdown--;
        if (countdown <= 0 || countdown >= 2)
            countdown = 2;
        return countdown;
    }

    /**
     * The first image appears one second after this call. Each call posts another message, and
     * each message advances the count by one step.
     */
    public void startCountdown() {
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @SuppressLint("NewApi")
    protected void initView(Context context) {
        // Being clickable lets the backdrop take taps itself instead of passing them to views
        // underneath while the countdown shows.
        setClickable(true);
        setFocusable(true);
        setBackgroundResource(R.color.clolor_88000000);

        animImage = new ImageView(context);
        animImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        animImage.setClickable(false);
        animImage.setFocusable(false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(animImage, params);

        inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_room_in);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, a queued step could still change the image and start animations after the
        // view has left the window.
        countdownHandler.removeCallbacksAndMessages(null);
    }
}
