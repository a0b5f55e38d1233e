/*
 * Builds the user requests: login, profile, balance, nickname and portrait changes. Each one posts
 * to the base url, then service/, then its API code, through RequestBuilder, is tagged with the
 * calling activity so NetRequestCanceller can drop it when that activity goes away, and answers
 * through a typed ResultCallback.
 */
package com.quaberia.ace.net.service;

import android.app.Activity;

import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.UpdatePortraitResult;
import com.quaberia.ace.net.parser.UserBalanceResult;
import com.quaberia.ace.net.parser.UserInfoResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;

/**
 * Function:用户信息相关
 */
public class UserApi {
    private static final String SERVICE_PATH = "service/";
    /**
     * One shared key, so every user call names the user with the same form field.
     */
    private static final String USER_ID_KEY = "userId";

    /**
     * 获取用户信息(001-002); myselfId is the asking user, empty when logged out
     */
    public static Request getUserInfo(Activity activity, String userId, String myselfId, ResultCallback<UserInfoResult> callback) {
        // Both ids are always sent, even when myselfId is empty, and they use different keys,
        // since a second param with the same key would overwrite the first.
        return new RequestBuilder<UserInfoResult>(UserInfoResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_001_002)
                .param(USER_ID_KEY, userId)
                .param("myselfId", myselfId)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 获取用户余额(001-003)
     */
    public static Request getUserBalance(Activity activity, String userId, ResultCallback<UserBalanceResult> callback) {
        // Only the user id is sent; the balance figures come back in a UserBalanceResult.
        return new RequestBuilder<UserBalanceResult>(UserBalanceResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_001_003)
                .param(USER_ID_KEY, userId)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 修改昵称(001-005)
     */
    public static Request updateNickname(Activity activity, String userId, String nickName, ResultCallback<BaseResult> callback) {
        // Answers with a bare BaseResult, since only the status and error message come back.
        return new RequestBuilder<BaseResult>(BaseResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_001_005)
                .param(USER_ID_KEY, userId)
                .param("nickName", nickName)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 上传头像(001-006): the picture goes as base64 text in the form; the answer's visitUrl is its address
     */
    public static Request updatePortrait(Activity activity, String userId, String portrait, ResultCallback<UpdatePortraitResult> callback) {
        // The whole base64 text goes as one form value, so a large picture makes a large request;
        // callers encode it before this call.
        return new RequestBuilder<UpdatePortraitResult>(UpdatePortraitResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_001_006)
                .param(USER_ID_KEY, userId)
                .param("portrait", portrait)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 第三方登录(001-001): signs the user in, registering them on their first login
     */
    public static Request thirdPartyLogin(Activity activity, String openId, String unionId, String loginType,
                                          String nickName, String profile, ResultCallback<UserInfoResult> callback) {
        // All five values go as form fields exactly as given, and the answer's UserEntity is the
        // signed-in user.
        return new RequestBuilder<UserInfoResult>(UserInfoResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_001_001)
                .param("openId", openId)
                .param("unionId", unionId)
                .param("loginType", loginType)
                .param("nickName", nickName)
                .param("profile", profile)
                .tag(activity)
                .callback(callback);
    }
}
