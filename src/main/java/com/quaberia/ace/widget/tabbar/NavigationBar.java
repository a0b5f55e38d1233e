/*
 * Horizontal bar of two TabRadioButton children, found by id in onFinishInflate. It checks the
 * clicked one and reports its index, 0 or 1, to the listener. The buttons array is null until
 * inflation finishes, so selectFirst, checkButton and onButtonClicked must come after it.
 */
package com.quaberia.ace.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quaberia.ace.R;
import com.quaberia.libs.common.AceLog;

public class NavigationBar extends LinearLayout {

	private int selectedIndex = 0;
	private TabRadioButton[] buttons;
	private OnTabBarClickListener listener;

	public NavigationBar(Context context) {
		super(context);
	}

	public NavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 查找tab按钮
	 */
	private void findButtons() {
		// 底部TabBar button
		buttons = new TabRadioButton[2];
		buttons[0] = (TabRadioButton) findViewById(R.id.rd_hall);
		buttons[1] = (TabRadioButton) findViewById(R.id.rd_my);
	}

	/**
	 * 默认选中第1个tab
	 */
	public void selectFirst() {
		checkButton(buttons[0].getId());
	}

	/**
	 * 在NavigationBar中点击按钮事件
	 * 
	 * @param id 被点击按钮的id
	 */
	public void onButtonClicked(int id) {
		// 当前点击按钮的id，不等于当前选中按钮的id，则选中当前按钮
		if (id != buttons[selectedIndex].getId()) {
			// Clicking the tab that is already selected skips re-checking but still notifies the
			// listener.
			checkButton(id);
		}
		// 回调给监听器
		if (null != listener) {
			listener.onTabBarClickListener(selectedIndex);
		}
	}

	/**
	 * 绑定点击事件监听器
	 * 
	 * @param listener 点击事件监听器
	 */
	public void setOnTabBarClickListener(OnTabBarClickListener listener) {
		this.listener = listener;
	}

	public void checkButton(int id) {
		for (int idx = 0; idx < buttons.length; idx++) {
			AceLog.logVerbose("MainActivity",
					"idx=" + buttons[idx].getId());
			// An id matching no button unchecks both and leaves selectedIndex unchanged.
			if (id == buttons[idx].getId()) {
				buttons[idx].setChecked(true);
				selectedIndex = idx;
			} else {
				buttons[idx].setChecked(false);
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		findButtons();
		super.onFinishInflate();
	}
}
