/*
 * Receives the index of the tab NavigationBar has just selected.
 */
package com.quaberia.ace.widget.tabbar;

public interface OnTabBarClickListener {

	void onTabBarClickListener(int idx);

}
