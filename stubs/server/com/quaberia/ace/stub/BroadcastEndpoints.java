package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Going live: 002-004 marks the user's show live with no praise yet (their first time adds it to
 * the "shows", titled with their nickname) and answers upStream, the address their engine pushes
 * the show to.
 */
class BroadcastEndpoints {

    static void register(ApiServer server, final State state) {
        server.add("service/002-004", params -> {
            JSONObject user = state.find("users", "userId", params.get("userId"));
            if (user == null) {
                return State.error(404, "用户不存在");
            }
            JSONObject show = state.find("shows", "showId", user.getString("userId"));
            if (show == null) {
                show = new JSONObject();
                show.put("showId", user.getString("userId"));
                show.put("title", user.getString("nickName"));
                show.put("position", user.getString("postion"));
                show.put("showImg", "");
                show.put("members", new JSONArray());
                state.list("shows").add(show);
            }
            show.put("live", true);
            show.put("praise", 0);
            JSONObject answer = State.ok();
            answer.put("upStream", "rtmp://push.live.example/live/" + show.getString("showId"));
            return answer;
        });
    }
}
