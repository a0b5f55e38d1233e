/*
 * Builds the request that fetches carousel images, with the response parsed into BannerResult.
 */
package com.quaberia.ace.net.service;

import android.app.Activity;

import com.quaberia.ace.net.parser.BannerResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;
import com.quaberia.ace.net.callback.ResultCallback;

/**
 * Function:获取广告信息
 */
public class BannerRequests {
    private static String SERVICE_PATH = "service/";


    /**
     * 获取轮播图
     */
    public static Request getBanner(Activity activity, ResultCallback<BannerResult> callback) {
        // The base is read from ApiConfig on every call, so a changed base applies at once; the
        // URL is that base + service/ + 009-002, and the request is tagged with the calling
        // activity.
        return new RequestBuilder<BannerResult>(BannerResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_009_002)
                .tag(activity)
                .callback(callback);
    }

}
