/*
 * Two members of one show trade room events. The app's own session plays viewer 10002. The test
 * opens a raw socket as anchor 10001 to the address in ace.im.server, writes messages with send
 * and reads them with next. The test registers itself on the default EventBus, and its two
 * subscriber methods collect every BaseEvent and LiveSummaryEvent into events. take waits for the
 * first matching event and removes it, so each assertion uses up one event, and leftovers show
 * duplicates. Registering comes before start, and stop and unregister run in finally so later
 * tests get no events here.
 */
package com.quaberia.ace.core.message;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.AppRun;
import com.quaberia.ace.data.event.AudienceCountEvent;
import com.quaberia.ace.data.event.BalanceEvent;
import com.quaberia.ace.data.event.BaseEvent;
import com.quaberia.ace.data.event.ChatMsgEvent;
import com.quaberia.ace.data.event.EnterRoomEvent;
import com.quaberia.ace.data.event.GiftMessage;
import com.quaberia.ace.data.event.KickEvent;
import com.quaberia.ace.data.model.LiveSummaryEvent;
import com.quaberia.ace.stub.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class RoomEventsTest {

    /**
     * Filled by the subscriber methods on the main thread, then read and trimmed by take.
     */
    private final List<Object> events = new ArrayList<Object>();

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLiveEvent(BaseEvent event) {
        events.add(event);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLiveSummary(LiveSummaryEvent event) {
        events.add(event);
    }

    /**
     * The first event of that type received and not yet taken that matches.
     */
    private <T> T take(Class<T> type, Predicate<T> which) throws Exception {
        // The type is checked before the cast, so the caller's predicate only ever sees events of
        // the requested type.
        Predicate<Object> match = event -> type.isInstance(event) && which.test(type.cast(event));
        AppRun.waitFor(() -> events.stream().anyMatch(match));
        // When two events match, for example two counts with member text "1", the older one is
        // taken and the other stays for a later take.
        Object event = events.stream().filter(match).findFirst().get();
        events.remove(event);
        return type.cast(event);
    }

    /**
     * Viewer 10002 (balance 120) is this app's session; anchor 10001 talks to the stand-in server on
     * its own socket in the wire format. Both are in show 10001.
     */
    @Test
    public void twoMembersOfAShowExchangeTheRoomsEvents() throws Exception {
        State state = AppRun.servers();
        EventBus.getDefault().register(this);
        // This is read after AppRun.servers(), so the anchor connects to the same server as the
        // app's session.
        JSONObject server = JSON.parseObject(System.getProperty("ace.im.server"));
        try (Socket anchor = new Socket(server.getString("ip"), server.getIntValue("port"))) {
            anchor.setSoTimeout(5000);
            BufferedReader in = new BufferedReader(new InputStreamReader(anchor.getInputStream(), "UTF-8"));
            Writer out = new OutputStreamWriter(anchor.getOutputStream(), "UTF-8");
            SessionManager.getInstance().start();
            SessionManager.getInstance().start(); // a second start neither reconnects nor doubles the events
            MessageSender.sendEnterShow("10002", "10001");
            // Waiting here also makes sure the viewer has entered the show before the anchor
            // starts talking.
            take(AudienceCountEvent.class, count -> count.getMemberText().equals("1"));

            send(out, "002-001", "{userId:'10001',showId:'10001'}");
            // The nickname is not in the message, which carries only ids, so it comes from the
            // server's user data.
            assertEquals("小鹿", take(EnterRoomEvent.class, entry -> entry.getUserId().equals("10001")).getNickName());
            send(out, "002-009", "{senderId:'10001',showId:'10001',chatMode:'1',txt:'欢迎'}");
            ChatMsgEvent chat = take(ChatMsgEvent.class, event -> true);
            assertEquals("小鹿:欢迎", chat.msgLog.nickName + ":" + chat.msgLog.msgContent);

            MessageSender.sendGift("10002", "10001", "10001", "2", "3");
            GiftMessage gift = take(GiftMessage.class, event -> true);
            assertEquals("阿杰 啤酒 3", gift.getSenderNickname() + " " + gift.getGiftName() + " " + gift.getCount());
            // The viewer's balance drops from 120 to 90, a cost of 30 for three of gift "2". The
            // server's stored balance must agree.
            assertEquals("90", take(BalanceEvent.class, event -> true).getBalance());
            assertEquals(90, state.find("users", "userId", "10002").getIntValue("balance"));
            // Shows the gift was also passed on to the anchor's socket, with its count intact.
            assertEquals("3", next(in, "002-010").getString("cnt"));

            MessageSender.sendShowCount("10001", "10002", "1");
            JSONObject count = next(in, "002-013");
            // One call to sendShowCount reaches the anchor as cnt 1 and praise 1.
            assertEquals("1 1", count.getString("cnt") + " " + count.getString("praise"));
            // The viewer's own count event is the one with support count 1, and it reports member
            // count 0.
            assertEquals("0", take(AudienceCountEvent.class, own -> own.getSupportCount().equals("1")).getMemberCount());
            send(out, "002-007", "{starId:'10001',userId:'10002',showId:'10001'}");
            assertEquals("10002", take(KickEvent.class, event -> true).getTargetUserId());
            send(out, "002-006", "{userId:'10001',showId:'10001'}");
            LiveSummaryEvent summary = take(LiveSummaryEvent.class, event -> true);
            // The money of 30 matches the 30 taken from the viewer's balance for the gift.
            assertEquals("30 1 1", summary.money + " " + summary.audience + " " + summary.praise);
            // each event came once
            assertEquals(0, events.stream().filter(event -> event instanceof ChatMsgEvent).count());
        } finally {
            SessionManager.getInstance().stop();
            EventBus.getDefault().unregister(this);
        }
    }

    private static void send(Writer out, String requestKey, String body) throws Exception {
        // The sumy/body layout with msgType '0' is written in lenient JSON, with unquoted keys and
        // single quotes. The trailing newline ends the message, matching the line-by-line reading
        // on both sides.
        out.write("{sumy:{requestKey:'" + requestKey + "',msgType:'0'},body:" + body + "}\n");
        out.flush();
    }

    /**
     * The body of the next message with that key the anchor's socket reads.
     */
    private static JSONObject next(BufferedReader in, String requestKey) throws Exception {
        // Messages with other keys are read and dropped. If no match arrives, the 5 s read timeout
        // ends the loop with an exception.
        while (true) {
            JSONObject message = JSON.parseObject(in.readLine());
            if (requestKey.equals(message.getJSONObject("sumy").getString("requestKey"))) {
                return message.getJSONObject("body");
            }
        }
    }
}
