package com.quaberia.ace.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the live rooms' message server (not available here). A session is a socket that
 * speaks the app's wire format, one Message JSON per line: {"sumy":{"requestKey":..,"msgId":..},
 * "body":{..}}. Per show (its anchor is the user whose userId is the showId) it answers with such
 * Messages, the requestKey naming the event: entry 002-001 to the others {userId, nickName,
 * profile}; chat 002-009 to the others (the sender's message plus body.nickName); gift 002-010 to
 * everyone {senderId, nickName, giftId, giftName, pic, cnt}, the sendPrice x cnt taken off the
 * sender's balance in the State (refused when it does not cover it) and 001-003 {balance} to the
 * sender; counts 002-013 {cnt: praise just given, members: viewers, praise} to everyone on each
 * entry and exit, on a show count to the others and with cnt 0 to the sender; the anchor's kick 002-007 to
 * the others {userId}; the anchor's exit 002-006 ends the show with {money, fans, audience,
 * liveTime: seconds, praise} to everyone. A closed session leaves its show like an exit; heartbeats
 * (001-001) are not answered. The show's entry in the State's "shows" says whether it is live: an
 * entry into a show that is not gets the end of show at once (an empty body); the viewers (members)
 * and praise are kept there, and the anchor's exit marks it not live.
 */
public class MessageServer {

    private final State state;
    private final ServerSocket server;
    private final Map<String, Show> shows = new HashMap<String, Show>();

    public MessageServer(State state) throws IOException {
        this.state = state;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        start(this::accept);
    }

    /**
     * The value of the app's setting ace.im.server.
     */
    public String address() {
        return "{\"ip\":\"127.0.0.1\",\"port\":\"" + server.getLocalPort() + "\"}";
    }

    private static void start(Runnable task) {
        Thread thread = new Thread(task, "MessageServer");
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        try {
            while (true) {
                Session session = new Session(server.accept());
                start(session::run);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static class Show {
        final String id;
        final List<Session> members = new ArrayList<Session>();
        final Set<String> audience = new HashSet<String>();
        final long start = System.currentTimeMillis();
        int money;
        int praise;

        Show(String id, int praise) {
            this.id = id;
            this.praise = praise;
        }
    }

    private class Session {
        final Socket socket;
        final Writer out;
        String userId;
        Show show;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        void run() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                    StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    JSONObject message = JSON.parseObject(line);
                    synchronized (State.class) {
                        handle(this, message, message.getJSONObject("body"));
                    }
                }
            } catch (IOException e) {
                // the session went away
            }
            synchronized (State.class) {
                leave(this);
            }
        }

        void send(JSONObject message) {
            try {
                out.write(message.toJSONString() + "\n");
                out.flush();
            } catch (IOException e) {
                // the session went away; its reader ends it
            }
        }
    }

    private void handle(Session session, JSONObject message, JSONObject body) {
        String key = message.getJSONObject("sumy").getString("requestKey");
        Show show = session.show;
        if ("002-001".equals(key)) {
            leave(session);
            JSONObject info = state.find("shows", "showId", body.getString("showId"));
            if (info == null || !info.getBooleanValue("live")) {
                session.send(message("002-006", new JSONObject()));
                return;
            }
            show = shows.computeIfAbsent(info.getString("showId"), id -> new Show(id, info.getIntValue("praise")));
            session.show = show;
            session.userId = body.getString("userId");
            show.members.add(session);
            if (!show.id.equals(session.userId)) {
                show.audience.add(session.userId);
            }
            JSONObject user = user(session.userId);
            JSONObject entry = new JSONObject();
            entry.put("userId", session.userId);
            entry.put("nickName", user.getString("nickName"));
            entry.put("profile", user.getString("profile"));
            send(show, session, message("002-001", entry));
            counts(show, 0, null);
        } else if (show == null) {
            return;
        } else if ("002-009".equals(key)) {
            body.put("nickName", user(body.getString("senderId")).getString("nickName"));
            send(show, session, message);
        } else if ("002-010".equals(key)) {
            gift(session, show, body);
        } else if ("002-013".equals(key)) {
            show.praise += body.getIntValue("cnt");
            counts(show, body.getIntValue("cnt"), session);
        } else if ("002-007".equals(key) && show.id.equals(session.userId)) {
            JSONObject kick = new JSONObject();
            kick.put("userId", body.getString("userId"));
            send(show, session, message("002-007", kick));
        } else if ("002-006".equals(key) && show.id.equals(session.userId)) {
            JSONObject summary = new JSONObject();
            summary.put("money", show.money);
            summary.put("fans", RelationEndpoints.fans(state, show.id));
            summary.put("audience", show.audience.size());
            summary.put("liveTime", (System.currentTimeMillis() - show.start) / 1000);
            summary.put("praise", show.praise);
            send(show, null, message("002-006", summary));
            for (Session member : show.members) {
                member.show = null;
            }
            shows.remove(show.id);
            state.find("shows", "showId", show.id).put("live", false);
            state.find("shows", "showId", show.id).put("members", new JSONArray());
        } else if ("002-006".equals(key)) {
            leave(session);
        }
    }

    private void gift(Session session, Show show, JSONObject body) {
        JSONObject sender = state.find("users", "userId", body.getString("senderId"));
        JSONObject gift = state.find("gifts", "id", body.getString("giftId"));
        if (sender == null || gift == null) {
            return;
        }
        int cost = gift.getIntValue("sendPrice") * body.getIntValue("cnt");
        if (cost <= sender.getIntValue("balance")) {
            sender.put("balance", sender.getIntValue("balance") - cost);
            show.money += cost;
            JSONObject sent = new JSONObject();
            sent.put("senderId", sender.getString("userId"));
            sent.put("nickName", sender.getString("nickName"));
            sent.put("giftId", gift.getString("id"));
            sent.put("giftName", gift.getString("name"));
            sent.put("pic", gift.getString("pic"));
            sent.put("cnt", body.getIntValue("cnt"));
            send(show, null, message("002-010", sent));
        }
        JSONObject balance = new JSONObject();
        balance.put("balance", sender.getString("balance"));
        session.send(message("001-003", balance));
    }

    /**
     * Sends the counts to the show's members, the one who gave the praise (null: none) with cnt 0,
     * and keeps the viewers and praise in the State's show.
     */
    private void counts(Show show, int given, Session but) {
        JSONArray viewers = new JSONArray();
        show.members.stream().filter(member -> !show.id.equals(member.userId)).forEach(member -> viewers.add(member.userId));
        state.find("shows", "showId", show.id).put("members", viewers);
        state.find("shows", "showId", show.id).put("praise", show.praise);
        JSONObject counts = new JSONObject();
        counts.put("cnt", given);
        counts.put("members", viewers.size());
        counts.put("praise", show.praise);
        send(show, but, message("002-013", counts));
        if (but != null) {
            JSONObject own = new JSONObject(counts);
            own.put("cnt", 0);
            but.send(message("002-013", own));
        }
    }

    private void leave(Session session) {
        Show show = session.show;
        session.show = null;
        if (show != null && show.members.remove(session)) {
            counts(show, 0, null);
            if (show.members.isEmpty()) {
                shows.remove(show.id);
            }
        }
    }

    /**
     * Sends the message to the show's members but one (null: to all).
     */
    private static void send(Show show, Session but, JSONObject message) {
        for (Session member : show.members) {
            if (member != but) {
                member.send(message);
            }
        }
    }

    private JSONObject user(String userId) {
        JSONObject user = state.find("users", "userId", userId);
        return user == null ? new JSONObject() : user;
    }

    private static JSONObject message(String requestKey, JSONObject body) {
        JSONObject sumy = new JSONObject();
        sumy.put("requestKey", requestKey);
        sumy.put("msgId", UUID.randomUUID().toString());
        JSONObject message = new JSONObject();
        message.put("sumy", sumy);
        message.put("body", body);
        return message;
    }
}
