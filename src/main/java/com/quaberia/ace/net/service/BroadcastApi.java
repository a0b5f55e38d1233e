/*
 * Builds the request that starts an anchor's live show, tagged with the activity so it can be
 * cancelled with that screen; the answer arrives as a BeginLiveResult.
 */
package com.quaberia.ace.net.service;

import android.app.Activity;

import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BeginLiveResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;

/**
 * Function:主播开播
 */
public class BroadcastApi {

    /**
     * 开始直播(002-004): the anchor's show goes live; the answer's upStream is where to push it
     */
    public static Request beginLive(Activity activity, String userId, ResultCallback<BeginLiveResult> callback) {
        // The service path is written inline here rather than through a constant, so a change to
        // the path must be made here too.
        return new RequestBuilder<BeginLiveResult>(BeginLiveResult.class)
                .url(ApiConfig.getBaseUrl() + "service/" + ApiConfig.API_CODE_002_004)
                .param("userId", userId)
                .tag(activity)
                .callback(callback);
    }
}
