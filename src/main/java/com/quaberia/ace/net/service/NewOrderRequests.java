/*
 * Builds the request for the latest orders, with the response parsed into NewOrderResult, and
 * passes the caller's parameter map through unchanged.
 */
package com.quaberia.ace.net.service;

import android.app.Activity;

import com.quaberia.ace.net.parser.NewOrderResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;
import com.quaberia.ace.net.callback.ResultCallback;

import java.util.Map;

/**
 * Function:最新订单
 */
public class NewOrderRequests {
    private static String SERVICE_PATH = "service/";


    /**
     * 获取最新订单
     *
     * @param params   请求参数
     * @param callback 获得最新订单通知回调类
     */
    public static Request getNewOrders(Activity activity, Map<String, String> params, ResultCallback<NewOrderResult> callback) {
        // The base URL is read at call time and joined with service/001-008. The params map
        // supplies every request value, so the caller decides which keys the server receives.
        return new RequestBuilder<NewOrderResult>(NewOrderResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_001_008)
                .params(params)
                .tag(activity)
                .callback(callback);
    }
}
