/*
 * Tab item that inflates layout_tab_item into itself and reads its icons, title and colours as
 * resource ids from styled attributes. setChecked swaps the icon and the title colour. A click on
 * the inner container goes to the parent, which must be a NavigationBar, only while this tab is
 * unselected. The parent then checks or unchecks each tab.
 */
package com.quaberia.ace.widget.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaberia.ace.R;
import com.quaberia.ace.StyleableAttrs;

public class TabRadioButton extends LinearLayout {

	private ImageView icon;
	private TextView title;
	private boolean iconVisible;
	private RelativeLayout container;
	private int normalBackground;
	private int selectedBackground;
	private int selectedIconRes;
	private int normalIconRes;
	private int titleRes;
	private Context context;
	private int normalColor;
	private int selectedColor;
	boolean selected = false;
	private OnClickListener clickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!selected) {
				NavigationBar parent = (NavigationBar) getParent();
				parent.onButtonClicked(getId());
			}
		}
	};

	public TabRadioButton(Context context) {
		// A null attribute set leaves each attribute at its default below.
		this(context, null);
	}

	public TabRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray attributesArray = context.obtainStyledAttributes(attrs,
				StyleableAttrs.MyRadioButton);
		try {
			normalIconRes = attributesArray.getResourceId(
					StyleableAttrs.MyRadioButton_img_normal, R.drawable.ic_launcher);
			selectedIconRes = attributesArray.getResourceId(
					StyleableAttrs.MyRadioButton_img_checked, R.drawable.ic_launcher);
			titleRes = attributesArray.getResourceId(
					StyleableAttrs.MyRadioButton_text, R.string.app_name);
			// Colours are kept as resource ids and resolved through getColor in setChecked.
			normalColor = attributesArray.getResourceId(
					StyleableAttrs.MyRadioButton_text_color_normal, R.color.color_ffffff);
			selectedColor = attributesArray.getResourceId(
					StyleableAttrs.MyRadioButton_text_color_checked, R.color.color_ffffff);
			normalBackground = attributesArray.getResourceId(
					StyleableAttrs.MyRadioButton_bg_color_normal,
					R.color.transparent);
			selectedBackground = attributesArray.getResourceId(
					StyleableAttrs.MyRadioButton_bg_color_checked,
					R.color.transparent);
			iconVisible = attributesArray.getBoolean(
					StyleableAttrs.MyRadioButton_is_show_img, false);
		} finally {
			// Recycled in finally, so the TypedArray is returned even if a lookup throws.
			attributesArray.recycle();
		}
		// init runs after the attributes are read because it uses iconVisible, normalIconRes and
		// titleRes.
		init(context);
	}

	private void init(Context context) {
		inflate(context, R.layout.layout_tab_item, this);
		container = (RelativeLayout) findViewById(R.id.rb_container);
		icon = (ImageView) findViewById(R.id.img_id);
		title = (TextView) findViewById(R.id.tv_title_id);
		container.setOnClickListener(clickListener);
		// Without the flag the icon is GONE, though setChecked still swaps its image.
		if (iconVisible) {
			icon.setVisibility(View.VISIBLE);
			icon.setImageResource(normalIconRes);
		} else {
			icon.setVisibility(View.GONE);
			icon.setBackgroundResource(0);
		}
		title.setText(titleRes);
	}

	/**
	 * Changes only the look and selected; it does not notify the parent or the listener.
	 */
	public void setChecked(boolean checked) {
		if (checked) {
			icon.setImageResource(selectedIconRes);
			title.setTextColor(context.getResources().getColor(selectedColor));
			selected = true;
		} else {
			icon.setImageResource(normalIconRes);
			title.setTextColor(context.getResources().getColor(normalColor));
			selected = false;
		}
	}

	public boolean isChecked() {
		return selected;
	}

}
