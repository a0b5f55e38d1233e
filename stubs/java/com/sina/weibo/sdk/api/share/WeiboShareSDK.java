package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Weibo SDK's share API factory (not served by any registry): the API reads the
 * Weibo app (package com.sina.weibo) from the PackageManager.
 */
public class WeiboShareSDK {

    /**
     * appKey goes unused here, whereas the Weibo SDK's registerApp registers it.
     */
    public static IWeiboShareAPI createWeiboAPI(final Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return isWeiboAppInstalled();
            }

            @Override
            public boolean isWeiboAppInstalled() {
                return getWeiboAppSupportAPI() != -1;
            }

            @Override
            public boolean isWeiboAppSupportAPI() {
                return isWeiboAppInstalled();
            }

            @Override
            public int getWeiboAppSupportAPI() {
                try {
                    return (int) context.getPackageManager().getPackageInfo("com.sina.weibo", 0).getLongVersionCode();
                } catch (PackageManager.NameNotFoundException e) {
                    return -1;
                }
            }
        };
    }
}
