/*
 * Backs a fragment pager with a list of BaseFragment pages supplied by the caller. getFragment
 * returns a page already typed as BaseFragment. The constructor argument replaces the initial
 * empty list, so a null list makes getCount throw.
 */
package com.quaberia.ace.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quaberia.ace.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RechargePagerAdapter extends FragmentPagerAdapter {
	List<BaseFragment> fragments = new ArrayList<BaseFragment>();

	public RechargePagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}
	public BaseFragment getFragment(int position){
		return fragments.get(position);
	}
	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return getFragment(position);
	}
}
