/*
 * A gift panel that, once given a list, builds a GiftViewPager inside a horizontally elastic
 * container and adds a row of page dots along the bottom. Page changes from the pager select the
 * matching dot, and check events from the pager go to the GiftViewListener, which GiftDialog sets
 * to itself. Nothing is built until setGifts runs, because the pager is created there from the
 * stored list.
 */
package com.quaberia.ace.widget.live.gift;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.GiftListResult;
import com.quaberia.libs.widget.emoji.HorizontalElasticityContainerView;

import java.util.ArrayList;
import java.util.List;

public class GiftView extends RelativeLayout implements ViewPager.OnPageChangeListener, GiftPagerListener {
    private GiftViewListener listener;
    private GiftViewPager viewPager;
    /**
     * Filled by addIndicators; each dot's index matches its pager page index.
     */
    private ArrayList<ImageView> indicators = new ArrayList<>();
    /**
     * Set by resetContext; setGifts passes it on to setupPager.
     */
    private Context context;
    /**
     * 礼物信息
     */
    private List<GiftListResult.GiftListEntity> gifts;

    public GiftView(Context context) {
        super(context);
        resetContext(context);
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Exceptions from resetContext in this constructor are printed and swallowed.
        try {
            resetContext(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with three pages and selection 1, the middle dot gets the selected drawable and the
     * other two get the normal one. With one page the list is empty, so nothing changes.
     */
    private void updateIndicators(int selection) {
        for (int i = 0; i < indicators.size(); i++) {
            ImageView indicator = indicators.get(i);
            if (selection == i) {
                indicator.setBackgroundResource(R.drawable.img_expression_point_selected);
            } else {
                indicator.setBackgroundResource(R.drawable.img_expression_point_normal);
            }
        }
    }

    private void resetContext(Context context) {
        // Removes child views without requesting a layout pass, leaving the view empty until
        // setGifts adds the pager.
        removeAllViewsInLayout();
        this.context = context;
    }

    private void addIndicators(LinearLayout bottom) {
        int size = viewPager.getAdapter().getCount();
        // A single page gets no dots at all. For 23 gifts the pager has 3 pages, so three dots are
        // added and the first is selected.
        if (size > 1) {
            //add pager index
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(getContext());
                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.img_expression_point_selected);
                } else {
                    imageView.setBackgroundResource(R.drawable.img_expression_point_normal);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 10;
                params.rightMargin = 10;
                params.width = 10;
                params.height = 10;
                bottom.addView(imageView, params);
                indicators.add(imageView);
            }
        }
    }

    private void setupPager(Context context) {
        // The pager is built from the current gifts field, so setGifts must store the list before
        // this runs.
        viewPager = new GiftViewPager(getContext(),gifts);
        // The pager reports page changes to onPageSelected and checked tiles to onGiftChecked in
        // this view.
        viewPager.setOnPageChangeListener(this);
        viewPager.setListener(this);

        HorizontalElasticityContainerView pagerContainer = new HorizontalElasticityContainerView(getContext());
        pagerContainer.setViews(viewPager);

        LayoutParams centerParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // An index of -1 appends the child at the end; addViewInLayout skips the layout request
        // that addView would make.
        addViewInLayout(pagerContainer, -1, centerParams);

        //indicator
        LinearLayout bottom = new LinearLayout(getContext());
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER);
        LayoutParams bottomParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dot row is aligned to the bottom, over the pager, which fills the whole view.
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        bottomParams.setMargins(0, 0, 0, 0);
        addViewInLayout(bottom, -1, bottomParams);

        // This runs after the pager adapter exists, because the number of dots comes from its page
        // count.
        addIndicators(bottom);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int selection) {
        updateIndicators(selection);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //no op
    }

    @Override
    public void onGiftChecked(GiftCheckButton giftCheckButton, boolean checked) {
        if (listener != null) {
            listener.onGiftChecked(giftCheckButton, checked);
        }
    }

    public void setListener(GiftViewListener listener) {
        this.listener = listener;
    }

    public void setGifts(List<GiftListResult.GiftListEntity> list){
        this.gifts = list;
        setupPager(context);
    }
}
