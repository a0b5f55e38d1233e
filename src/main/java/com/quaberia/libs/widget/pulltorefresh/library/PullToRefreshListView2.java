/*
 * Adds nothing to ListView's behaviour.
 */
package com.quaberia.libs.widget.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the records screens (layout_pulltorefresh); they hand it their adapter.
 */
public class PullToRefreshListView2 extends ListView {

    /**
     * The two-argument form is the one layout inflation calls.
     */
    public PullToRefreshListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
