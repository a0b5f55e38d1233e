/*
 * A five-column transparent grid that shows one page of gifts through a GiftGridAdapter. It relays
 * check events from its GiftCheckButtons to its listener, which is the GiftViewPager that owns it.
 */
package com.quaberia.ace.widget.live.gift;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;

import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.GiftListResult;

import java.util.List;

public class GiftGridView extends GridView {
    private static final int COLUMNS = 5;
    private GiftGridListener listener;
    private List<GiftListResult.GiftListEntity> allGifts;
    private List<GiftListResult.GiftListEntity> pageGifts;

    public GiftGridView(Context context) {
        super(context);
        initGrid(context);
    }

    public GiftGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGrid(context);
    }

    private void initGrid(Context context) {
        // Fixed layout: five stretched columns, 20 px horizontal and 10 px vertical spacing and 20
        // px top padding; the transparent selector hides the default press highlight.
        setNumColumns(COLUMNS);
        setHorizontalSpacing(20);
        setVerticalSpacing(10);
        setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        setBackgroundColor(Color.TRANSPARENT);
        setCacheColorHint(Color.TRANSPARENT);
        setPadding(0, 20, 0, 0);
        setSelector(R.drawable.transparent);
        setGravity(Gravity.CENTER);
    }

    public void setListener(GiftGridListener listener) {
        this.listener = listener;
    }

    public void setGifts(List<GiftListResult.GiftListEntity> allGifts, List<GiftListResult.GiftListEntity> pageGifts, int offset) {
        this.allGifts = allGifts;
        this.pageGifts = pageGifts;
        // The adapter receives the full list plus the offset, and its count is the page size.
        setAdapter(new GiftGridAdapter(getContext(), offset, pageGifts.size(), allGifts));
    }

    /**
     * GiftCheckButton calls this directly through its parent chain; if no listener is set, the
     * event is dropped.
     */
    public void onGiftChecked(GiftCheckButton giftCheckButton, boolean checked) {
        if (listener != null) {
            listener.onGiftChecked(giftCheckButton, checked);
        }
    }
}
