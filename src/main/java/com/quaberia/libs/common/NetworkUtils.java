/*
 * Reads the active network from ConnectivityManager through one private helper. The no-argument
 * checks use BaseApplication's application context and report false when no network is active. The
 * type and subtype getters take a caller's context and call methods on the result directly.
 * ensureNetworkAvailable adds a toast when the check fails, and openNetworkSettings opens system
 * settings.
 */
package com.quaberia.libs.common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.quaberia.libs.BaseApplication;

public class NetworkUtils {
    public static int getNetworkType(Context context) {
        // getActiveNetworkInfo returns null when no network is active, so callers must ensure a
        // network exists before calling this.
        return getActiveNetworkInfo(context).getType();
    }

    public static boolean isNetworkAvailable() {
        boolean available = false;
        NetworkInfo info = getActiveNetworkInfo(BaseApplication.getInstance().getApplicationContext());
        if (null != info) {
            // Available only means the network can be used; isNetworkConnected checks for an
            // established connection.
            available = info.isAvailable();
        }
        return available;
    }

    public static int getNetworkSubtype(Context context) {
        // android.telephony.TelephonyManager.NETWORK_TYPE_*
        // Has the same active-network precondition as getNetworkType.
        return getActiveNetworkInfo(context).getSubtype();
    }

    public static boolean isNetworkConnected() {
        boolean conn = false;
        NetworkInfo info = getActiveNetworkInfo(BaseApplication.getInstance().getApplicationContext());
        if (null != info) {
            conn = info.isConnected();
        }
        return conn;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no active default network.
        return connectivity.getActiveNetworkInfo();
    }

    /**
     * 检测网络是否可用
     *
     * @return 如果false，网络不可用，并提示”请检测您的网络是否正常“
     */
    public static boolean ensureNetworkAvailable() {
        if (!NetworkUtils.isNetworkAvailable()) {
            // The toast goes through ToastUtils, so ToastUtils.init must already have set its
            // context.
            ToastUtils.showToast("请检测您的网络是否正常");
            return false;
        }
        return true;
    }

    /**
     * 打开网络设置面板
     */
    public static void openNetworkSettings() {
        Context context = BaseApplication.getInstance().getApplicationContext();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {//API level 大于13时跳转到系统设置界面，否则跳转到无线网络设置界面
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an Activity.
            context.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            context.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
