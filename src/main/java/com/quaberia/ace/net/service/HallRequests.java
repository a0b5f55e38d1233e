/*
 * Builds the hot-list request, the lobby's list of live rooms; the answer arrives as a HotResult.
 */
package com.quaberia.ace.net.service;

import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.HotResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;

/**
 * Function:大厅相关
 */
public class HallRequests {
    private static final String SERVICE_PATH = "service/";

    /**
     * 热门直播列表(002-002): the rooms live now
     */
    public static Request getHotList(Object tag, ResultCallback<HotResult> callback) {
        // Sends no parameters; the caller-chosen tag is what NetRequestCanceller later cancels by.
        return new RequestBuilder<HotResult>(HotResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_002_002)
                .tag(tag)
                .callback(callback);
    }
}
