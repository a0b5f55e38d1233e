/*
 * A frame that holds exactly one child, sized to fill it.
 */
package com.quaberia.libs.widget.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The container of a horizontal pager; it holds the one view it is given, filling it.
 */
public class HorizontalElasticityContainerView extends FrameLayout {

    /**
     * Only this code constructor exists, so instances are made in code rather than inflated from
     * layouts.
     */
    public HorizontalElasticityContainerView(Context context) {
        super(context);
    }

    public void setViews(View view) {
        // Any earlier child is dropped, so only the latest view is kept.
        removeAllViews();
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
