/*
 * Builds the gift-list request for a given gift version; the answer arrives as a GiftListResult.
 */
package com.quaberia.ace.net.service;

import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.GiftListResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;

/**
 * Function:礼物
 */
public class GiftApi {
    private static final String SERVICE_PATH = "service/";

    /**
     * 礼物列表(002-005): the gifts of the version the system info named
     */
    public static Request getGiftList(String giftVer, ResultCallback<GiftListResult> callback) {
        // No tag is set, so cancelling by an activity does not reach this request.
        return new RequestBuilder<GiftListResult>(GiftListResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_002_005)
                .param("giftVer", giftVer)
                .callback(callback);
    }
}
