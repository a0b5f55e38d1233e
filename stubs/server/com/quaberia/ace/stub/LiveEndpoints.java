package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Live rooms: 002-002 the hall (the shows live now, each with its anchor, the user whose userId is
 * the showId), 002-003 a page of a show's audience. The "shows" list holds {showId, title,
 * position, showImg, live, members (the viewers' userIds), praise}; the MessageServer keeps live,
 * members and praise.
 */
class LiveEndpoints {

    static void register(ApiServer server, final State state) {
        server.add("service/002-002", params -> {
            JSONArray dataList = new JSONArray();
            JSONArray userList = new JSONArray();
            for (int i = 0; i < state.list("shows").size(); i++) {
                JSONObject show = state.list("shows").getJSONObject(i);
                JSONObject anchor = state.find("users", "userId", show.getString("showId"));
                if (show.getBooleanValue("live") && anchor != null) {
                    JSONObject data = new JSONObject();
                    data.put("showId", show.getString("showId"));
                    data.put("title", show.getString("title"));
                    data.put("position", show.getString("position"));
                    data.put("memberCnt", String.valueOf(show.getJSONArray("members").size()));
                    dataList.add(data);
                    JSONObject user = new JSONObject();
                    for (String field : new String[]{"userId", "nickName", "profile", "signature"}) {
                        user.put(field, anchor.getString(field));
                    }
                    user.put("showImg", show.getString("showImg"));
                    userList.add(user);
                }
            }
            JSONObject answer = State.ok();
            answer.put("dataList", dataList);
            answer.put("userList", userList);
            return answer;
        });
        server.add("service/002-003", params -> {
            JSONObject show = state.find("shows", "showId", params.get("showId"));
            if (show == null) {
                return State.error(404, "直播不存在");
            }
            JSONArray members = show.getJSONArray("members");
            int pageSize = Integer.parseInt(params.get("pageSize"));
            int from = (Integer.parseInt(params.get("page")) - 1) * pageSize;
            JSONArray memberList = new JSONArray();
            for (int i = from; i < members.size() && i < from + pageSize; i++) {
                JSONObject user = state.find("users", "userId", members.getString(i));
                if (user != null) {
                    JSONObject member = new JSONObject();
                    member.put("userId", user.getString("userId"));
                    member.put("profile", user.getString("profile"));
                    memberList.add(member);
                }
            }
            JSONObject answer = State.ok();
            answer.put("memberList", memberList);
            answer.put("memberSize", String.valueOf(members.size()));
            answer.put("supportCnt", show.getString("praise"));
            return answer;
        });
    }
}
