/*
 * Serves a fixed list of fragments to a ViewPager. The page count and each page come straight from
 * the list passed to the constructor, which is kept by reference.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private Context context;

    public HomePagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * A null list yields null here, but getCount is then 0, so a ViewPager asks for no position.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }
}
