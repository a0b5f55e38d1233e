/*
 * A LinearLayout panel whose height is set to the keyboard height reported by KeyboardUtils. Three
 * flags steer it. When collapsed is set, the next measure pass hides the panel and measures it at
 * zero size. When locked is set, setVisibility cannot make it visible. setShown(true) shows it
 * even past that lock. Any setVisibility(VISIBLE) call clears collapsed, even when the lock then
 * blocks the change.
 */
package com.quaberia.ace.widget.live;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaberia.libs.common.KeyboardUtils;

public class PanelLayout extends LinearLayout {

    private boolean collapsed = false;
    private boolean shown = true;
    private boolean locked = false;

    public PanelLayout(Context context) {
        super(context);
        setup();
    }

    public PanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        adjustHeight();
    }

    public void adjustHeight() {
        if (isInEditMode()) return;
        // Nothing to do if the panel already has the keyboard height.
        if (getHeight() == KeyboardUtils.getKeyboardHeight(getContext())) return;
        // The change is posted because during construction the view is not yet attached, so
        // getLayoutParams can still return null.
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, KeyboardUtils.getKeyboardHeight(getContext()));
                } else {
                    params.height = KeyboardUtils.getKeyboardHeight(getContext());
                }
                PanelLayout.this.setLayoutParams(params);
            }
        });
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
        if (this.shown) {
            // Calling super bypasses the overridden setVisibility, so the panel appears even while
            // locked.
            super.setVisibility(VISIBLE);
        }
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (collapsed) {
            // This call goes through the override below. The zero-by-zero EXACTLY specs make this
            // pass measure the panel as 0 by 0.
            setVisibility(GONE);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setVisibility(int visibility) {
        // collapsed is cleared before the lock check, so a blocked show still undoes a collapse.
        if (visibility == View.VISIBLE) collapsed = false;
        // Asking for the current visibility again changes nothing.
        if (visibility != getVisibility()) {
            if (this.locked && visibility == View.VISIBLE) return;
            super.setVisibility(visibility);
        }
    }
}
