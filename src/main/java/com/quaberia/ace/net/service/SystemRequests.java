/*
 * Builds three system-level requests (goods list, mobile binding and system info), each as base
 * URL + service/ + an ApiConfig code, with its own result class. Only the binding call carries a
 * parameter.
 */
package com.quaberia.ace.net.service;

import android.app.Activity;
import android.app.Application;

import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.GoodListResult;
import com.quaberia.ace.net.parser.SystemResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;
import com.quaberia.ace.net.callback.ResultCallback;

/**
 * Function:系统相关
 */
public class SystemRequests {
    private static String SERVICE_PATH = "service/";
    private static String MOBILE_NO_KEY = "mobileNo";

    /**
     * 获取商品列表
     */
    public static Request getGoodList(Activity activity, ResultCallback<GoodListResult> callback) {
        return new RequestBuilder<GoodListResult>(GoodListResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_001_004)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 绑定手机号
     * @param mobileNo  手机号
     * @param callback  绑定手机号回调方法
     */
    public static Request bindMobileNo(Activity activity, String mobileNo, ResultCallback<BaseResult> callback) {
        // Sends the number under the key mobileNo as the only parameter, passed exactly as given
        // with no format check here.
        return new RequestBuilder<BaseResult>(BaseResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_009_003)
                .param(MOBILE_NO_KEY, mobileNo)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 获取系统信息
     */
    public static Request getSystemInfo(Application application, ResultCallback<SystemResult> callback) {
        // Takes an Application instead of an Activity and tags the request with it, so callers
        // without a screen can use it.
        return new RequestBuilder<SystemResult>(SystemResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_009_001)
                .tag(application)
                .callback(callback);
    }
}
