/*
 * Keeps app-wide static state: a context, shared DisplayMetrics and a Toast, all set by init, plus
 * at most one LoadingDialog. init must run before showToast, getScreenWidth or getScreenHeight.
 * showToast cancels the previous toast before creating a new one. Every showDialog overload
 * funnels into the four-argument String version, which dismisses the current dialog before showing
 * a new one. Also converts between dp, sp and px using display density.
 */
package com.quaberia.libs.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.quaberia.libs.widget.dialog.LoadingDialog;

/**
 * ToastUtils
 */
public class ToastUtils {
	
	/**
	 * Only the latest toast is kept, so a new message replaces the visible one instead of queueing
	 * behind it.
	 */
	private static Toast toast;
	/**
	 * Holds the single dialog; showDialog replaces it and dismissDialog clears it.
	 */
	private static LoadingDialog dialog;

	private static Context appContext;
	private static DisplayMetrics displayMetrics;
	
	/**
	 * 转换值
	 */
	public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel.
        return (int) (dp * scale + 0.5f);
	}

	/**
	 * 转换值
	 */
	public static int pxToDp(Context context, float px) {
        // Rounds like dpToPx: 25 px at density 1.5 gives 16.67 + 0.5, which truncates to 17.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
	}

	/**
	 * 转换值
	 */
	public static int spToPx(Context context, float sp){
		// applyDimension scales by scaledDensity, and the cast truncates without rounding; 14 sp
		// at a scaledDensity of 1.5 gives 21.
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
	}
	/**
	 * 转换值
	 */
	public static float pxToSp(Context context, float px) {
		// Returns a float with no rounding, unlike the other conversions.
		return px/context.getResources().getDisplayMetrics().scaledDensity;
	}

	/**
	 * 初始化
	 */
	public static void init(Context context)
	{
		appContext = context;
		toast = Toast.makeText(context,
				"",
				Toast.LENGTH_SHORT);
		displayMetrics = context.getResources().getDisplayMetrics();
	}
	
	public static int getScreenHeight(){
		// Reads the metrics captured in init, or the values last written by getScreenDiagonal.
		return displayMetrics.heightPixels;
	}
	
	public static int getScreenWidth(){
		return displayMetrics.widthPixels;
	}
	public static boolean isLargeScreen(Context context){ //判断是平板还是手机
		// The mask isolates the size bits, so both LARGE and XLARGE count as large.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

	}
	
	public static double getScreenDiagonal(Context context) {
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		// Overwrites the shared displayMetrics, which later getScreenWidth and getScreenHeight
		// calls return. The result is in inches at nominal density.
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		// For a 1080x1920 screen at density 3: sqrt(1080² + 1920²) ≈ 2202.9, divided by 160 × 3 =
		// 480, gives about 4.59.
		return Math.sqrt(Math.pow(displayMetrics.widthPixels, 2) + Math.pow(displayMetrics.heightPixels, 2)) 
				/ (DisplayMetrics.DENSITY_DEFAULT * displayMetrics.density);
		
	}
	
	/**
	 * 根据id显示消息
	 */
	public static void showToast(int resId)
	{
		// Uses the context stored by init.
		showToast(appContext.getResources()
				.getString(resId));
	}
	
	/**
	 * dialog
	 */
	public static synchronized void showDialog(Context context, int resId) {
		// Defaults to dismissing on an outside touch and to being cancelable, through the
		// four-argument String overload.
		showDialog(context, context.getResources().getString(resId), true);
		
	}
	/**
	 * dialog
	 */
	public static synchronized void showDialog(Context context, int resId, boolean canceledOnTouchOutside) {
		showDialog(context, context.getResources().getString(resId), canceledOnTouchOutside, true);
		
	}
	/**
	 * dialog
	 * @throws IllegalArgumentException context为null时
	 */
	public static synchronized void showDialog(Context context, int resId,
			boolean canceledOnTouchOutside, boolean cancelable) {
		// Checked before getString, which would otherwise be called on the null context.
		if (context == null) {
			throw new IllegalArgumentException("context must not be null!!");
		}
		showDialog(context, context.getString(resId), canceledOnTouchOutside, cancelable);
	}

	public static synchronized void showDialog(Context context, String msg) {
		showDialog(context, msg, true, true);
		
	}
	public static synchronized void showDialog(Context context, String msg, boolean canceledOnTouchOutside) {
		showDialog(context, msg, canceledOnTouchOutside, true);
		
	}
	
	/**
	 * dialog
	 * @throws IllegalArgumentException context为null时
	 */
	public static synchronized void showDialog(Context context, String msg,
			boolean canceledOnTouchOutside, boolean cancelable) {
		if (context == null) {
			throw new IllegalArgumentException("context must not be null!!");
		}
		try {
			if (dialog != null) {
				// The old dialog is dismissed first so that only one dialog is ever referenced;
				// any Throwable from dismissing or showing is printed and swallowed, so the caller
				// is not told of a failure.
				dialog.dismiss();
				dialog = null;
			}
			dialog = new LoadingDialog(
					context);
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
			dialog.setCancelable(cancelable);
			dialog.setMessage(msg);
			dialog.show();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	/*
	 * dialog隐藏监听器 
	 */
	public static void setOnDismissListener(DialogInterface.OnDismissListener dismissListener){
		// Attaches only to the current dialog; the next showDialog creates a new dialog without
		// the listener, so call this after showDialog.
		if (dialog != null && dismissListener != null) {
			dialog.setOnDismissListener(dismissListener);
		}
	}
	/**
	 * dialog隐藏
	 */
	public static void dismissDialog() {
		try {
			if (dialog != null) {
				dialog.dismiss();
				// Clearing the field makes isDialogShowing return false and makes later dismissals
				// do nothing.
				dialog = null;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public static boolean isDialogShowing() {
		return dialog != null && dialog.isShowing();
	}
	
	
	/**
	 * 默认显示消息
	 */
	public static void showToast(String msg)
	{
		if (toast != null)
		{
			// Cancelling first makes the new message appear immediately instead of waiting for the
			// old one to expire.
			toast.cancel();
		}
		toast = Toast.makeText(appContext,
				msg,
				Toast.LENGTH_SHORT);
		// The toast sits 300 px above the bottom edge.
		toast.setGravity(Gravity.BOTTOM, 0, 300);
		toast.show();
	}
}
