/*
 * Splits the gift list into pages of ten, one GiftGridView each, and shows them through a view
 * pager adapter. Each grid reports checked tiles to this pager, which passes them on to its
 * GiftPagerListener. The pages are built once, in the constructor.
 */
package com.quaberia.ace.widget.live.gift;

import android.content.Context;
import android.util.AttributeSet;

import com.quaberia.ace.net.parser.GiftListResult;
import com.quaberia.libs.widget.emoji.NestedViewPager;

import java.util.ArrayList;
import java.util.List;

public class GiftViewPager extends NestedViewPager implements GiftGridListener {
    private List<GiftGridView> pages;
    private GiftPagerListener listener;
    /**
     * Starts empty, so the constructors that take no list produce a pager with no pages.
     */
    private List<GiftListResult.GiftListEntity> gifts = new ArrayList<>();
    private static final int PAGE_SIZE = 10;

    public GiftViewPager(Context context) {
        super(context);
        initPages();
    }

    public GiftViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPages();
    }

    public GiftViewPager(Context context,List<GiftListResult.GiftListEntity> gifts){
        super(context);
        this.gifts = gifts;
        initPages();
    }

    private void initPages() {
        // Example: 23 gifts give ceil(2.3) = 3 pages; an empty list gives none.
        int pageCount = (int)Math.ceil(gifts.size() / (double) PAGE_SIZE);
        pages = new ArrayList<>(pageCount);
        for (int i = 0; i < pageCount; i++) {
            GiftGridView gridView = new GiftGridView(getContext());
            gridView.setListener(this);
            // The third page of 23 gifts gets subList(20, 23). Each subList is a view backed by
            // gifts, so gifts must not be structurally changed afterwards.
            int start = i * PAGE_SIZE;
            int end = Math.min(start + PAGE_SIZE, gifts.size());
            List<GiftListResult.GiftListEntity> pageData = gifts.subList(start, end);
            gridView.setGifts(gifts, pageData, start);
            pages.add(gridView);
        }

        setAdapter(new com.quaberia.libs.ui.adapter.ViewPagerAdapter<>(pages));
    }

    @Override
    public void onGiftChecked(GiftCheckButton giftCheckButton, boolean checked) {
        // Events are dropped when no listener has been set.
        if (listener != null) {
            listener.onGiftChecked(giftCheckButton, checked);
        }
    }

    public void setListener(GiftPagerListener listener) {
        this.listener = listener;
    }
}
