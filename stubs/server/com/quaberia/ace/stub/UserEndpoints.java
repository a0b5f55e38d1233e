package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSONObject;

import java.util.Base64;

/**
 * Account requests: 001-001 third-party login (registers a new third-party user), 001-002 user
 * info, 001-003 balance, 001-005 nickname, 001-006 portrait upload; and the token and profile
 * servers of the sign-in providers (WeChat, QQ, Weibo), which answer for the accounts of the
 * "thirdParty" list: {type (the login type), openid, unionid, code, token, nickname, portrait}.
 */
class UserEndpoints {

    static void register(final ApiServer server, final State state) {
        server.add("service/001-001", params -> {
            String type = params.get("loginType");
            String openId = params.get("openId");
            JSONObject user = null;
            for (int i = 0; i < state.list("users").size() && user == null; i++) {
                JSONObject accounts = state.list("users").getJSONObject(i).getJSONObject("accounts");
                if (openId != null && openId.length() > 0 && openId.equals(accounts.getString(type))) {
                    user = state.list("users").getJSONObject(i);
                }
            }
            if (user == null) {
                user = new JSONObject();
                user.put("userId", String.valueOf(state.next("lastUserId")));
                user.put("nickName", params.get("nickName"));
                user.put("profile", params.get("profile"));
                user.put("signature", "");
                user.put("postion", "");
                user.put("balance", 0);
                user.put("accounts", new JSONObject());
                user.getJSONObject("accounts").put(type, openId);
                state.list("users").add(user);
            }
            return userAnswer(state, user, null);
        });
        server.add("service/001-002", params -> {
            JSONObject user = state.find("users", "userId", params.get("userId"));
            return user == null ? State.error(404, "用户不存在") : userAnswer(state, user, params.get("myselfId"));
        });
        server.add("service/001-003", params -> {
            JSONObject user = state.find("users", "userId", params.get("userId"));
            if (user == null) {
                return State.error(404, "用户不存在");
            }
            JSONObject answer = State.ok();
            answer.put("blance", user.getString("balance"));
            return answer;
        });
        server.add("service/001-005", params -> {
            JSONObject user = state.find("users", "userId", params.get("userId"));
            if (user == null) {
                return State.error(404, "用户不存在");
            }
            user.put("nickName", params.get("nickName"));
            return State.ok();
        });
        server.add("service/001-006", params -> {
            JSONObject user = state.find("users", "userId", params.get("userId"));
            if (user == null || params.get("portrait") == null) {
                return State.error(400, "上传失败");
            }
            String path = "portrait/" + user.getString("userId") + "-" + state.next("lastPortrait") + ".jpg";
            user.put("profile", server.serve(path, Base64.getDecoder().decode(params.get("portrait"))));
            JSONObject answer = State.ok();
            answer.put("visitUrl", user.getString("profile"));
            return answer;
        });

        // WeChat: the auth code for a token, the token for the profile
        server.add("wechat/sns/oauth2/access_token", params -> {
            JSONObject account = state.find("thirdParty", "code", params.get("code"));
            if (account == null || !"1".equals(account.getString("type"))) {
                return providerError("errcode", 40029);
            }
            // WeChat's own token answer also carries refresh_token and scope, but this one has
            // neither.
            JSONObject answer = new JSONObject();
            answer.put("access_token", account.getString("token"));
            answer.put("openid", account.getString("openid"));
            answer.put("unionid", account.getString("unionid"));
            answer.put("expires_in", 7200);
            return answer;
        });
        server.add("wechat/sns/userinfo", params -> {
            JSONObject account = account(state, params.get("access_token"), params.get("openid"));
            if (account == null) {
                return providerError("errcode", 40001);
            }
            // WeChat's user info also gives sex, province, city, country and privilege, which this
            // answer leaves out.
            JSONObject answer = new JSONObject();
            answer.put("openid", account.getString("openid"));
            answer.put("unionid", account.getString("unionid"));
            answer.put("nickname", account.getString("nickname"));
            answer.put("headimgurl", account.getString("portrait"));
            return answer;
        });
        server.add("qq/user/get_user_info", params -> {
            JSONObject account = account(state, params.get("access_token"), params.get("openid"));
            if (account == null) {
                return providerError("ret", 100016);
            }
            // QQ also returns msg, gender and figureurl fields of other sizes, but only ret,
            // nickname and one portrait come back here.
            JSONObject answer = new JSONObject();
            answer.put("ret", 0);
            answer.put("nickname", account.getString("nickname"));
            answer.put("figureurl_qq_2", account.getString("portrait"));
            return answer;
        });
        server.add("weibo/2/users/show.json", params -> {
            JSONObject account = account(state, params.get("access_token"), params.get("uid"));
            if (account == null) {
                return providerError("error_code", 21332);
            }
            // Weibo's users/show also gives idstr, screen_name and many other fields, but only id,
            // name and profile_image_url are set here.
            JSONObject answer = new JSONObject();
            answer.put("id", account.getLong("openid"));
            answer.put("name", account.getString("nickname"));
            answer.put("profile_image_url", account.getString("portrait"));
            return answer;
        });
    }

    /**
     * The third-party account the token was issued to, if it is the one of that openid.
     */
    private static JSONObject account(State state, String token, String openId) {
        JSONObject account = state.find("thirdParty", "token", token);
        return account != null && account.getString("openid").equals(openId) ? account : null;
    }

    private static JSONObject providerError(String field, int code) {
        JSONObject answer = new JSONObject();
        answer.put(field, code);
        // The providers' own errors carry their own message field (errmsg at WeChat, msg at QQ),
        // but every error here puts one fixed text under "error" instead.
        answer.put("error", "invalid request");
        return answer;
    }

    /**
     * The user, with their fans count and whether the asking user (myselfId) subscribes to them.
     */
    private static JSONObject userAnswer(State state, JSONObject user, String myselfId) {
        JSONObject entity = new JSONObject();
        for (String field : new String[]{"userId", "nickName", "profile", "signature"}) {
            entity.put(field, user.getString(field));
        }
        JSONObject extendData = new JSONObject();
        extendData.put("postion", user.getString("postion"));
        extendData.put("fansCnt", String.valueOf(RelationEndpoints.fans(state, user.getString("userId"))));
        extendData.put("relatoin", RelationEndpoints.subscribed(state, myselfId, user.getString("userId")) ? "1" : "0");
        entity.put("extendData", extendData);
        JSONObject answer = State.ok();
        answer.put("user", entity);
        return answer;
    }
}
