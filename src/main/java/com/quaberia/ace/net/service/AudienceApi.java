/*
 * Builds the audience-list request for one show, tagged with the activity so NetRequestCanceller
 * can drop it when that activity goes away; the answer arrives as an AudienceResult.
 */
package com.quaberia.ace.net.service;

import android.app.Activity;

import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.AudienceResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;

/**
 * Function:直播间观众
 */
public class AudienceApi {
    private static final String SERVICE_PATH = "service/";

    /**
     * 观众列表(002-003): one page of the show's audience, with its counts
     */
    public static Request loadAudience(Activity activity, String showId, String page, String pageSize,
                                       ResultCallback<AudienceResult> callback) {
        // page and pageSize go out as the given strings with no checks, so callers format them;
        // for page "2" and pageSize "20" the server gets exactly those texts.
        return new RequestBuilder<AudienceResult>(AudienceResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_002_003)
                .param("showId", showId)
                .param("page", page)
                .param("pageSize", pageSize)
                .tag(activity)
                .callback(callback);
    }
}
