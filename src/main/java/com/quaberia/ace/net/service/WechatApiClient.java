/*
 * Fetches the WeChat OAuth token and the WeChat, QQ and Weibo user profiles by posting forms to
 * the app's API base url plus a per-platform path. Each public method fills a form map with that
 * platform's own parameter names and hands it to request. request posts the map, parses the JSON
 * body into the given result class and passes the outcome to the caller's callback. A nonzero
 * error field in the body turns the reply into a failure, so a caller's onSuccess only ever gets a
 * parsed result object.
 */
package com.quaberia.ace.net.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.net.callback.ResponseCallback;
import com.quaberia.ace.net.parser.QQInfoResult;
import com.quaberia.ace.net.parser.SinaInfoResult;
import com.quaberia.ace.net.parser.WechatInfoResult;
import com.quaberia.ace.net.parser.WechatTokenResult;
import com.quaberia.libs.net.http.ApiClient;
import com.quaberia.libs.net.http.handler.ResponseHandler;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Function:第三方登录的令牌和用户信息(微信、QQ、微博); their servers are reached under the API base url
 */
public class WechatApiClient {
    private static final String WECHAT_PATH = "wechat/sns/";
    private static final String QQ_PATH = "qq/user/";
    private static final String SINA_PATH = "weibo/2/users/";

    /**
     * 微信授权码换取access_token和openid
     */
    public static void getAccessToken(String appId, String secret, String code, ResponseCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", appId);
        params.put("secret", secret);
        params.put("code", code);
        // The grant type is fixed, so this call only trades an authorization code for the token
        // and the openid.
        params.put("grant_type", "authorization_code");
        request(WECHAT_PATH + "oauth2/access_token", params, WechatTokenResult.class, callback);
    }

    /**
     * 微信用户信息
     */
    public static void getUserInfo(String accessToken, String openId, ResponseCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", accessToken);
        params.put("openid", openId);
        request(WECHAT_PATH + "userinfo", params, WechatInfoResult.class, callback);
    }

    /**
     * QQ用户信息
     */
    public static void getQqUserInfo(String accessToken, String appId, String openId, ResponseCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", accessToken);
        // QQ takes the app id under the name oauth_consumer_key rather than appid.
        params.put("oauth_consumer_key", appId);
        params.put("openid", openId);
        request(QQ_PATH + "get_user_info", params, QQInfoResult.class, callback);
    }

    /**
     * 微博用户信息
     */
    public static void getSinaUserInfo(String accessToken, String uid, ResponseCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", accessToken);
        params.put("uid", uid);
        request(SINA_PATH + "show.json", params, SinaInfoResult.class, callback);
    }

    private static void request(String path, Map<String, String> params, final Class<?> resultClass,
                                final ResponseCallback callback) {
        // The handler adapts the library's callbacks to ResponseCallback: parse builds the result,
        // and onSuccess and onFailure pass it on to the caller unchanged.
        ApiClient.getInstance().post(ApiConfig.getBaseUrl() + path, params, null, new ResponseHandler() {
            @Override
            public Object parse(Response response) throws Exception {
                // The body is read once into a string so it can be parsed and, on an error, also
                // carried whole as the exception message.
                String body = response.body().string();
                JSONObject json = JSON.parseObject(body);
                // WeChat tells an error by errcode, QQ by ret, Weibo by error_code
                if (json.getIntValue("errcode") != 0 || json.getIntValue("ret") != 0
                        || json.getIntValue("error_code") != 0) {
                    // fastjson's getIntValue gives 0 for an absent key, so a platform's reply only
                    // fails on its own nonzero field; e.g. a WeChat reply with a nonzero errcode
                    // fails here with its full body as the message.
                    throw new IOException(body);
                }
                // The whole JSON object is mapped onto the requested result class.
                return json.toJavaObject(resultClass);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }
}
