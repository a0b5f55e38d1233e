/*
 * Stores the logged-in user and their balance as JSON under two preference keys and parses them
 * again on every read instead of caching, so each getter reflects the last save. Being logged in
 * means only that a user is stored, so saveUser logs in. initUser, refreshUser and thirdPartyLogin
 * update the stored data when their server calls succeed. The instance methods are a thin layer
 * over the same static storage.
 */
package com.quaberia.ace.data;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.UserBalanceResult;
import com.quaberia.ace.net.parser.UserInfoResult;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.net.service.UserApi;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.common.PrefsUtils;
import com.quaberia.libs.common.ToastUtils;

/**
 * The logged-in user and their balance, kept in the preferences so that the next start still
 * knows them.
 */
public class UserManager {

    private static final String USER_KEY = "login_user";
    private static final String BALANCE_KEY = "login_balance";

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * The logged-in user's id, "" when logged out.
     */
    public String getUserId() {
        // The stored user is parsed twice here, once by isLogin and once to read the id.
        return isLogin() ? getUser().getUserId() : "";
    }

    public void setNickName(String nickName) {
        // Does nothing when logged out; otherwise the user is parsed, changed and written back
        // whole.
        UserEntity user = getUser();
        if (user != null) {
            user.setNickName(nickName);
            saveUser(user);
        }
    }

    public void setProfile(String profile) {
        UserEntity user = getUser();
        if (user != null) {
            user.setProfile(profile);
            saveUser(user);
        }
    }

    public static boolean isLogin() {
        return getUser() != null;
    }

    /**
     * isLoggedIn, getUserInfo and getCurrentUser only forward to isLogin and getUser.
     */
    public static boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * Null when logged out.
     */
    public static UserEntity getUser() {
        String json = (String) PrefsUtils.get(BaseApplication.getInstance(), USER_KEY, "");
        // When nothing is stored the read returns the empty default, and that gives null here.
        return json.length() == 0 ? null : JSON.parseObject(json, UserEntity.class);
    }

    public static UserEntity getUserInfo() {
        return getUser();
    }

    public static UserEntity getCurrentUser() {
        return getUser();
    }

    public static void saveUser(UserEntity user) {
        PrefsUtils.put(BaseApplication.getInstance(), USER_KEY, JSON.toJSONString(user));
    }

    /**
     * Null until a balance was fetched.
     */
    public static UserBalanceResult getBalanceInfo() {
        String json = (String) PrefsUtils.get(BaseApplication.getInstance(), BALANCE_KEY, "");
        return json.length() == 0 ? null : JSON.parseObject(json, UserBalanceResult.class);
    }

    public static void saveBalance(UserBalanceResult balance) {
        PrefsUtils.put(BaseApplication.getInstance(), BALANCE_KEY, JSON.toJSONString(balance));
    }

    /**
     * Loads the user's balance from the server.
     */
    public static void initUser(Activity activity, String userId) {
        // Only onSuccess is overridden here, and it stores the whole balance result.
        UserApi.getUserBalance(activity, userId, new ResultCallback<UserBalanceResult>() {
            @Override
            public void onSuccess(UserBalanceResult result) {
                saveBalance(result);
            }
        });
    }

    /**
     * Replaces the kept user with the server's current data, if still logged in as that user.
     */
    public static void refreshUser(Activity activity, final String userId) {
        UserApi.getUserInfo(activity, userId, userId, new ResultCallback<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult result) {
                // The check runs when the answer arrives. If the user logged out or switched
                // accounts in the meantime, or the answer carries no user, the stored user is left
                // alone.
                if (isLogin() && userId.equals(getUser().getUserId()) && result.getUser() != null) {
                    saveUser(result.getUser());
                }
            }
        });
    }

    /**
     * Signs the third-party user in on the API server (registering them on first login), keeps
     * them and answers the callback. Dismisses the login progress dialog either way.
     */
    public static void thirdPartyLogin(Activity activity, String openId, String unionId, String loginType,
                                       String nickName, String profile, final LoginCallback callback) {
        UserApi.thirdPartyLogin(activity, openId, unionId, loginType, nickName, profile,
                new ResultCallback<UserInfoResult>() {
                    @Override
                    public void onSuccess(UserInfoResult result) {
                        // The dialog is dismissed first on both paths so that it never outlives
                        // the request.
                        ToastUtils.dismissDialog();
                        // The user is saved before the callback runs, so the callback already sees
                        // the user as logged in.
                        saveUser(result.getUser());
                        callback.loginSuccess(result.getUser());
                    }

                    @Override
                    public void onFailure(UserInfoResult result) {
                        ToastUtils.dismissDialog();
                        callback.loginFailed(result.getErrMsg());
                    }
                });
    }
}
