/*
 * Builds requests for the follow relationship between users and stars: search, follow, unfollow,
 * follower and following lists, contact submission and a star report. Each method fills a fresh
 * HashMap with its parameters, then chains RequestBuilder with the base URL, service/ and an
 * ApiConfig code, the map, a tag and the callback, and returns the resulting Request. Methods that
 * take an Object tag accept any tag, while the rest tag with the calling Activity. Values go into
 * the map as given with no check, so a null id is stored as null.
 */
package com.quaberia.ace.net.service;

import android.app.Activity;

import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.MyFansListResult;
import com.quaberia.ace.net.parser.MySubscribeListResult;
import com.quaberia.ace.net.parser.SearchResult;
import com.quaberia.ace.net.request.Request;
import com.quaberia.ace.net.request.RequestBuilder;
import com.quaberia.ace.net.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:关注用户相关
 */
public class UserRelationRequests {

    private static final String SERVICE_PATH = "service/";

    /**
     * These are the parameter names the server reads; renaming one changes the wire field for
     * every method that uses it.
     */
    private static final String CONTACT_INFO_KEY = "contactInfo";
    private static final String USER_ID_KEY = "userId";
    private static final String STAR_ID_KEY = "starId";
    private static final String PAGE_KEY = "page";
    private static final String PAGE_SIZE_KEY = "pageSize";

    /**
     * Paging values arrive as ints and become strings by concatenation, so page 3 and pageSize 20
     * are sent as "3" and "20". The literal keys "page" and "pageSize" equal PAGE_KEY and
     * PAGE_SIZE_KEY.
     */
    public static Request searchUsers(Activity activity, String key, int page, int pageSize, ResultCallback<SearchResult> callback) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", key);
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        return new RequestBuilder<SearchResult>(SearchResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_001_021)
                .params(map)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 举报明星(003-002)
     */
    public static Request reportStar(Activity activity, String userId, String starId, ResultCallback<BaseResult> callback) {
        // A new map per call keeps the parameters of one request out of every other.
        Map<String, String> map = new HashMap<String, String>();
        map.put(USER_ID_KEY, userId);
        map.put(STAR_ID_KEY, starId);
        return new RequestBuilder<BaseResult>(BaseResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_003_002)
                .params(map)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 获取关注列表(003-005)
     */
    public static Request getSubscribeList(Activity activity, String userId, String page, String pageSize, ResultCallback<MySubscribeListResult> callback) {
        // Unlike searchUsers, the paging values arrive as strings and are stored unchanged.
        Map<String, String> map = new HashMap<String, String>();
        map.put(USER_ID_KEY, userId);
        map.put(PAGE_KEY, page);
        map.put(PAGE_SIZE_KEY, pageSize);
        return new RequestBuilder<MySubscribeListResult>(MySubscribeListResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_003_005)
                .params(map)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 关注艺人(003-001)
     */
    public static Request subscribeStar(Object tag, String userId, String starId, ResultCallback<BaseResult> callback) {
        // Takes an Object tag rather than an Activity, so the request can be tagged with something
        // other than a screen, as cancelStarSubscribe can.
        Map<String, String> map = new HashMap<String, String>();
        map.put(USER_ID_KEY, userId);
        map.put(STAR_ID_KEY, starId);
        return new RequestBuilder<BaseResult>(BaseResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_003_001)
                .params(map)
                .tag(tag)
                .callback(callback);
    }

    /**
     * 获取粉丝列表(003-004)
     */
    public static Request getFansList(Activity activity, String starId, String page, String pageSize, ResultCallback<MyFansListResult> callback) {
        Map<String, String> map = new HashMap<String, String>();
        // The value passed as starId goes out under USER_ID_KEY, so the server receives it as the
        // userId parameter.
        map.put(USER_ID_KEY, starId);
        map.put(PAGE_KEY, page);
        map.put(PAGE_SIZE_KEY, pageSize);
        return new RequestBuilder<MyFansListResult>(MyFansListResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_003_004)
                .params(map)
                .tag(activity)
                .callback(callback);
    }

    /**
     * 粉丝取消关注艺人(003-006)
     */
    public static Request cancelStarSubscribe(Object tag, String userId, String starId, ResultCallback<BaseResult> callback) {
        // Sends the same userId and starId pair as subscribeStar but to code 003-006, so the two
        // calls differ only in their code.
        Map<String, String> map = new HashMap<String, String>();
        map.put(USER_ID_KEY, userId);
        map.put(STAR_ID_KEY, starId);
        return new RequestBuilder<BaseResult>(BaseResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_003_006)
                .params(map)
                .tag(tag)
                .callback(callback);
    }

    /**
     * 粉丝提交联系方式(003-003)
     */
    public static Request submitContactInfo(Activity activity, String userId, String starId, String contactInfo, ResultCallback<BaseResult> callback) {
        // Carries three parameters: both ids plus the contact text exactly as given.
        Map<String, String> map = new HashMap<String, String>();
        map.put(USER_ID_KEY, userId);
        map.put(STAR_ID_KEY, starId);
        map.put(CONTACT_INFO_KEY, contactInfo);
        return new RequestBuilder<BaseResult>(BaseResult.class)
                .url(ApiConfig.getBaseUrl() + SERVICE_PATH + ApiConfig.API_CODE_003_003)
                .params(map)
                .tag(activity)
                .callback(callback);
    }

}
