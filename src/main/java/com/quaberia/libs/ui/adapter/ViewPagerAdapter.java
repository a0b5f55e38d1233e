/*
 * Shows each view of the list as one page. The view itself serves as the page key, so adding,
 * matching and removing pages all go by object identity.
 */
package com.quaberia.libs.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages that are the given views, one each.
 */
public class ViewPagerAdapter<V extends View> extends PagerAdapter {

    /**
     * Kept as given, so the page count and order follow this list.
     */
    private final List<V> views;

    public ViewPagerAdapter(List<V> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        // Returning the view makes it the key that isViewFromObject compares with ==.
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in the list, so its page can be added again later.
        container.removeView((View) object);
    }
}
