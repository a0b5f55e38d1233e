/*
 * Holds process-wide state for the app and starts the shared libraries once at launch. onCreate
 * stores the instance and the system activity manager, which getInstance and isAppInBackground
 * read later. exitApp closes every activity tracked by the activity stack, then ends the process.
 */
package com.quaberia.libs;

import android.app.ActivityManager;
import android.app.Application;

import com.quaberia.libs.common.AppInitializer;
import com.quaberia.libs.common.CrashHandler;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.image.cache.ImageLoader;
import com.quaberia.libs.ui.base.ActivityStack;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    private ActivityManager activityManager;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Returns false only if the process list holds an entry named after this package with
     * foreground or visible importance. A null list or no such entry returns true. It needs
     * onCreate to have set activityManager first.
     */
    public boolean isAppInBackground() {
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(getPackageName())
                        && (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void exitApp() {
        // Activities are finished before the process is killed, because nothing after killProcess
        // runs.
        ActivityStack.getInstance().finishAllActivities(this);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance already returns this object while the initializers below run.
        instance = this;
        AnalyticsConfig.setAppkey(this, "YOUR_UMENG_APP_KEY");
        MobclickAgent.openActivityDurationTrack(false);
        AnalyticsConfig.enableEncrypt(true);
        ImageLoader.initialize(this);
        CrashHandler.init(this);
        ToastUtils.init(this);
        ShareApis.init(getApplicationContext());
        // isAppInBackground dereferences this field, so it must be set before that method is
        // called.
        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        AppInitializer.initialize(this);
    }
}
