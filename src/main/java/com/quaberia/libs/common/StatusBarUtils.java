/*
 * Colours or clears the status bar on API 19 and above in two ways. One sets the
 * translucent-status window flag and makes the layout fit system windows so content starts below
 * the bar. The other inserts a coloured View as tall as the bar into the decor view or the drawer
 * content. setTransparentStatusBar and setStatusBarTint use SystemBarTintManager instead. The bar
 * height comes from the platform dimension named status_bar_height.
 */
package com.quaberia.libs.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * 沉浸式状态栏工具，仅在4.4及以上生效
 */
@SuppressLint("NewApi")                  
public class StatusBarUtils {

	private static int getStatusBarHeight(Context context){

		Resources resources = context.getResources();
		// The dimension is looked up by name in the android package at runtime, so the value
		// matches the device.
		int resourceId = resources.getIdentifier("status_bar_height",
				"dimen", "android");
		return context.getResources().getDimensionPixelSize(resourceId);
	}

	public static void setTranslucentStatus(Activity activity) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//透明状态栏
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// Requires setContentView to have run with a ViewGroup root, because the first child
			// of the content frame is cast and used.
			ViewGroup mContentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
			ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
			// fitsSystemWindows pads the layout by the bar height so content does not sit under
			// the translucent bar; clipToPadding keeps drawing inside that padding.
			mChildView.setFitsSystemWindows(true);
			mChildView.setClipToPadding(true);
		}
	}
	public static void setStatusBarColor(Activity activity, int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//透明状态栏
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			View statusBarView = createStatusBarView(activity, color);
			// The view is never removed, so each call adds another bar view to the decor.
			decorView.addView(statusBarView);
			ViewGroup mContentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
			// The bar went to the decor view, so the layout is still the content frame's only child.
			ViewGroup mChildView = (ViewGroup) mContentView.getChildAt(0);
			mChildView.setFitsSystemWindows(true);
			mChildView.setClipToPadding(true);
		}
	}
	/**
	 * DrawerLayout 的透明状态栏
	 */
	public static void setDrawerTranslucent(Activity activity, DrawerLayout drawerLayout) {
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// Child 0 is the drawer's content and child 1 is the panel; only the content is
			// padded, so the panel and the DrawerLayout extend under the bar.
			ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
			contentLayout.setFitsSystemWindows(true);
			contentLayout.setClipToPadding(true);
			
			ViewGroup vg = (ViewGroup) drawerLayout.getChildAt(1);
			vg.setFitsSystemWindows(false);
			
			drawerLayout.setFitsSystemWindows(false);
			
		}
	}
	
	/**
	 * 在 DrawerLayout 的内容布局顶部加入指定颜色的状态栏视图
	 */
	public static void setDrawerStatusBarColor(Activity activity, DrawerLayout drawerLayout,int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { 
			//透明状态栏
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
			View statusBarView = createStatusBarView(activity, color);
			ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
			// Index 0 puts the bar first. In a LinearLayout that stacks it above the content;
			// other layouts overlap their children, so the old first child, now at index 1, is
			// padded by the bar height instead.
			contentLayout.addView(statusBarView, 0);

			if (!(contentLayout instanceof LinearLayout) && contentLayout.getChildAt(1) != null) {
				contentLayout.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
			}
			ViewGroup vg = (ViewGroup) drawerLayout.getChildAt(1);
			drawerLayout.setFitsSystemWindows(false);
			// Fitting is turned off here because the inserted view or the padding already reserves
			// the bar space.
			contentLayout.setFitsSystemWindows(false);
			contentLayout.setClipToPadding(true);
			
			vg.setFitsSystemWindows(false);
			
		} 
     
    } 
    @TargetApi(Build.VERSION_CODES.KITKAT)
	private static void setTranslucentFlag(boolean on, Activity act) {
        Window win = act.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets the flag and AND-NOT clears only that bit; setAttributes makes the window
            // apply the change.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
	    
	/**
	 *  全透明的状态栏
	 * @param activity
	 */
	 public static void setTransparentStatusBar(Activity activity) {
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	            setTranslucentFlag(true, activity);
	        }
	        // The tint manager is created and configured even below KitKat; an alpha of 0 leaves
	        // the tint fully transparent.
	        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
	        tintManager.setStatusBarTintEnabled(true);
	        tintManager.setStatusBarAlpha(0.0f);
	        tintManager.setNavigationBarTintEnabled(true);
	    }
	 
	 /**
	  * 设置状态栏背景
	  * @param activity
	  * @param color
	  */
	 public static void setStatusBarTint(Activity activity, int color) {
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
	            setTranslucentFlag(true, activity);
	        }
	        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
	        tintManager.setStatusBarTintEnabled(true);
	        tintManager.setNavigationBarTintEnabled(true);
	        tintManager.setStatusBarTintColor(color);
	    }
	 /**
	  * 创建statusBar View
	  * @param activity
	  * @param color
	  * @return
	  */
	private static View createStatusBarView(Activity activity, int color) {
		// LinearLayout params give the view full width and exactly the status bar's height.
		View statusBarView = new View(activity);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(activity));
		statusBarView.setLayoutParams(layoutParams);
		statusBarView.setBackgroundColor(color);
		return statusBarView;
	}
	
	
	
}
