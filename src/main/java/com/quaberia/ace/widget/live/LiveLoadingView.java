/*
 * Shows a loading overlay: a frame-animated image near the top and a short text label near the
 * bottom, over a blurred background. show() makes it visible, reloads the image, starts its frames
 * and sets the background. hide() and detaching stop the animation and clear the image and
 * background, which is why show() sets them again each time. loadingDrawable holds the running
 * animation between show and the next hide or detach.
 */
package com.quaberia.ace.widget.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaberia.ace.R;
import com.quaberia.libs.common.ToastUtils;

public class LiveLoadingView extends RelativeLayout {

    private ImageView loadingImage;
    private TextView loadingText;
    private AnimationDrawable loadingDrawable;

    public LiveLoadingView(Context context) {
        super(context);
        initView(context);
    }

    public LiveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("NewApi")
    public LiveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The views are created in code: the image is centred horizontally 200 dp below the top, and
     * the label is 23 dp tall, centred horizontally and raised 100 dp from the bottom edge.
     */
    private void initView(Context context) {
        loadingImage = new ImageView(context);
        loadingImage.setId(R.id.loading_view);
        loadingImage.setImageDrawable(getResources().getDrawable(R.drawable.live_load));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = ToastUtils.dpToPx(context, 200f);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(loadingImage, params);
        loadingText = new TextView(context);
        loadingText.setBackgroundResource(R.drawable.live_loading_text);
        loadingText.setText(getContext().getString(R.string.live_loading));
        loadingText.setTextSize(12f);
        loadingText.setTextColor(getResources().getColor(R.color.color_white));
        loadingText.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textParams.height = ToastUtils.dpToPx(context, 23f);
        textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textParams.bottomMargin = ToastUtils.dpToPx(context, 100f);
        addView(loadingText, textParams);
    }

    @SuppressLint("NewApi")
    public void show() {
        setVisibility(VISIBLE);
        try {
            // hide and detach clear the image, so each show sets it again. If the image is not an
            // AnimationDrawable, the cast throws. The exception is caught and the overlay still
            // appears, just without animation.
            loadingImage.setImageResource(R.drawable.live_load);
            loadingDrawable = (AnimationDrawable) loadingImage.getDrawable();
            loadingDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new background drawable is fetched on every show, because hide() and detaching set the
        // background to null.
        Drawable drawable = getResources().getDrawable(
                R.drawable.live_fuzzy_bg);
        // setBackground exists only from API 16 (Jelly Bean), so older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            setBackground(drawable);
        else
            setBackgroundDrawable(drawable);
    }

    /**
     * Visibility is changed first, so the overlay hides even if the cleanup below throws. Any
     * exception from that cleanup is ignored.
     */
    public void hide() {
        setVisibility(GONE);
        try {
            // loadingDrawable stays null if show() was never called or its cast failed, so there
            // is no animation to stop in that case.
            if (null != loadingDrawable) {
                loadingImage.clearAnimation();
                loadingDrawable.stop();
                loadingDrawable = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                setBackground(null);
            else
                setBackgroundDrawable(null);
            // Setting a null drawable and then resource 0 leaves the image empty until the next
            // show().
            loadingImage.setImageDrawable(null);
            loadingImage.setImageResource(0);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the same drawables as hide() and also the label background, but leaves
        // visibility as it is. The label background is not restored by show(), so after a detach
        // the label shows only its text.
        if (null != loadingDrawable) {
            loadingDrawable.stop();
            loadingDrawable = null;
        }
        loadingImage.setImageDrawable(null);
        loadingImage.setImageResource(0);
        loadingText.setBackgroundResource(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            setBackground(null);
        else
            setBackgroundDrawable(null);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
