package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * User relations: 001-021 search users (nickname containing the key, or the id), 003-001 subscribe,
 * 003-006 unsubscribe, 003-002 report, 003-003 a fan's contact info, 003-004 a user's fans, 003-005
 * a user's subscriptions. The state keeps "subscriptions" [{userId, starId}], "reports" [{userId,
 * starId}] and "contacts" [{userId, starId, contactInfo}]; lists answer one page (page from 1).
 */
class RelationEndpoints {

    static void register(ApiServer server, final State state) {
        server.add("service/001-021", params -> {
            String key = params.getOrDefault("key", "");
            JSONArray users = new JSONArray();
            for (int i = 0; i < state.list("users").size(); i++) {
                JSONObject user = state.list("users").getJSONObject(i);
                if (user.getString("nickName").contains(key) || user.getString("userId").equals(key)) {
                    users.add(user);
                }
            }
            return listAnswer("userList", users, params);
        });
        server.add("service/003-001", params -> {
            if (!usersExist(state, params)) {
                return State.error(404, "用户不存在");
            }
            if (!subscribed(state, params.get("userId"), params.get("starId"))) {
                state.list("subscriptions").add(relation(params));
            }
            return State.ok();
        });
        server.add("service/003-006", params -> {
            state.list("subscriptions").removeIf(item -> relation(params).equals(item));
            return State.ok();
        });
        server.add("service/003-002", params -> {
            if (!usersExist(state, params)) {
                return State.error(404, "用户不存在");
            }
            state.list("reports").add(relation(params));
            return State.ok();
        });
        server.add("service/003-003", params -> {
            if (!usersExist(state, params)) {
                return State.error(404, "用户不存在");
            }
            if (params.getOrDefault("contactInfo", "").trim().isEmpty()) {
                return State.error(400, "联系方式不能为空");
            }
            JSONObject contact = relation(params);
            contact.put("contactInfo", params.get("contactInfo"));
            state.list("contacts").add(contact);
            return State.ok();
        });
        server.add("service/003-004", params -> listAnswer("fansList", related(state, "starId", params.get("userId"), "userId"), params));
        server.add("service/003-005", params -> listAnswer("subscribeList", related(state, "userId", params.get("userId"), "starId"), params));
    }

    static int fans(State state, String starId) {
        return related(state, "starId", starId, "userId").size();
    }

    static boolean subscribed(State state, String userId, String starId) {
        return state.list("subscriptions").contains(relation(userId, starId));
    }

    /**
     * The users on the other side of the subscriptions whose field is the given user.
     */
    private static JSONArray related(State state, String field, String userId, String other) {
        JSONArray users = new JSONArray();
        for (int i = 0; i < state.list("subscriptions").size(); i++) {
            JSONObject item = state.list("subscriptions").getJSONObject(i);
            if (item.getString(field).equals(userId)) {
                users.add(state.find("users", "userId", item.getString(other)));
            }
        }
        return users;
    }

    private static boolean usersExist(State state, Map<String, String> params) {
        return state.find("users", "userId", params.get("userId")) != null
                && state.find("users", "userId", params.get("starId")) != null;
    }

    private static JSONObject relation(Map<String, String> params) {
        return relation(params.get("userId"), params.get("starId"));
    }

    private static JSONObject relation(String userId, String starId) {
        JSONObject relation = new JSONObject();
        relation.put("userId", userId);
        relation.put("starId", starId);
        return relation;
    }

    /**
     * The page of the users (userId, nickName, profile, signature) under the given name.
     */
    private static JSONObject listAnswer(String name, JSONArray users, Map<String, String> params) {
        int size = Integer.parseInt(params.getOrDefault("pageSize", "20"));
        int from = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = Math.max(from, 0); i < users.size() && i < from + size; i++) {
            JSONObject entity = new JSONObject();
            for (String field : new String[]{"userId", "nickName", "profile", "signature"}) {
                entity.put(field, users.getJSONObject(i).getString(field));
            }
            page.add(entity);
        }
        JSONObject answer = State.ok();
        answer.put(name, page);
        return answer;
    }
}
