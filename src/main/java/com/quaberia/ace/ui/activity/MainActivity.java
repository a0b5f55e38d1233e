/*
 * Hosts the hall page and the my page in a ViewPager, and lets the bottom NavigationBar choose
 * between them. The order of the fragment list fixes the page indices. The tab bar reports a tab
 * index, which is used directly as the page index.
 */
package com.quaberia.ace.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.quaberia.ace.R;
import com.quaberia.ace.ui.adapter.PagerFragmentAdapter;
import com.quaberia.ace.ui.fragment.HallFragment;
import com.quaberia.ace.ui.fragment.MyFragment;
import com.quaberia.ace.widget.tabbar.NavigationBar;
import com.quaberia.ace.widget.tabbar.OnTabBarClickListener;
import com.quaberia.libs.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the hall and my pages in a pager, switched by the bottom tab bar.
 */
public class MainActivity extends BaseActivity implements OnTabBarClickListener {

    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = (ViewPager) findViewById(R.id.vp_main);
        // Order matters: index 0 is the hall and 1 is the my page, matching tab indices 0 and 1.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new HallFragment());
        fragments.add(new MyFragment());
        pager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), this, fragments));
        NavigationBar navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
        navigationBar.setOnTabBarClickListener(this);
        navigationBar.selectFirst();
    }

    @Override
    public void onTabBarClickListener(int idx) {
        // false jumps straight to the page without the sliding animation.
        pager.setCurrentItem(idx, false);
    }
}
