/*
 * Serves a caller-owned list of fragments to a ViewPager and makes the pager rebuild its pages
 * after notifyDataSetChanged. notifyDataSetChanged stores the page count in pendingResets before
 * the base call. The pager's getItemPosition pass then gets POSITION_NONE until that counter
 * reaches zero, and the default answer after that.
 */
package com.quaberia.ace.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;
	private Context context;

	/**
	 * Counts the POSITION_NONE answers still owed. For example, with 3 fragments the next 3
	 * getItemPosition calls return POSITION_NONE, and the fourth uses the default answer.
	 */
	private int pendingResets = 0;

	public PagerFragmentAdapter(FragmentManager fragmentManager, Context context, List<Fragment> fragments) {
		super(fragmentManager);
		this.fragments = fragments;
		this.context = context;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public int getCount() {
		// A null list gives an empty pager instead of throwing.
		return fragments != null ? fragments.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments != null ? fragments.get(position) : null;
	}

	@Override
	public int getItemPosition(Object object) {
		// After a data change, report each page as gone once so the pager rebuilds it
		if (pendingResets > 0) {
			pendingResets--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public void notifyDataSetChanged() {
		// Set before super runs, because super triggers the getItemPosition pass.
		this.pendingResets = getCount();
		super.notifyDataSetChanged();
	}
}
