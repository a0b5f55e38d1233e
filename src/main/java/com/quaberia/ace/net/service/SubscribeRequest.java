/*
 * Fires the subscribe or unsubscribe call of UserRelationRequests with a callback that does
 * nothing on success; failures fall to ResultCallback's default showError, which is empty.
 */
package com.quaberia.ace.net.service;

import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.request.Request;

/**
 * Function:关注、取消关注主播, for callers that show the new relation at once and leave the answer
 * alone
 */
public class SubscribeRequest {

    /**
     * The tag lets the call be cancelled with its screen; the result is ignored either way.
     */
    public static Request subscribe(Object tag, String userId, String starId) {
        return UserRelationRequests.subscribeStar(tag, userId, starId, new ResultCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
            }
        });
    }

    public static Request unsubscribe(Object tag, String userId, String starId) {
        return UserRelationRequests.cancelStarSubscribe(tag, userId, starId, new ResultCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
            }
        });
    }
}
