/*
 * Tests watching show 10001 through Robolectric. enter goes from the hall list into LiveActivity,
 * while Member opens a socket to the message server named by ace.im.server and plays another
 * member in the wire format. Tests check screen views alongside the servers' State (members,
 * praise, subscriptions), which the servers update as the app talks to them. GiftTest reuses the
 * package-private helpers and fields on its own instance, so startServers must run before enter or
 * member, and leave closes the dialog, the room and every socket a Member opened.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.common.RoomParams;
import com.quaberia.ace.data.BrowsingHistory;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.dialog.LoginDialog;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.ace.ui.activity.live.LiveActivity;
import com.quaberia.ace.ui.adapter.HotAnchorsAdapter;
import com.quaberia.ace.widget.gift.CommonGiftView;
import com.quaberia.ace.widget.live.LiveLoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Watching show 10001 (anchor 小鹿) from the hall; the other members of the show (晴天 10003, the
 * anchor 10001) talk to the stand-in message server on their own sockets in the wire format.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /**
     * The servers' data for this test; changes made here are what the app's later requests see.
     */
    State state;
    /**
     * Null until enter; leave destroys the room only when it is set, so a test that destroys the
     * room itself sets this back to null.
     */
    ActivityController<LiveActivity> room;
    /**
     * Every Member's socket, closed in leave.
     */
    private final List<Socket> sockets = new ArrayList<Socket>();

    @Before
    public void startServers() throws Exception {
        state = AppRun.servers();
    }

    @After
    public void leave() throws Exception {
        // Dismisses any open dialog before the activity is destroyed.
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        if (room != null) {
            room.pause().stop().destroy();
        }
        for (Socket socket : sockets) {
            socket.close();
        }
    }

    /**
     * The user (null: logged out) taps the hall's first room, show 10001; the room once it took the
     * entry.
     */
    LiveActivity enter(String userId) throws Exception {
        if (userId != null) {
            // Saves the seed user as the logged-in user by turning its JSON into a UserEntity;
            // with null, nothing is saved here.
            UserManager.saveUser(JSON.parseObject(state.find("users", "userId", userId).toJSONString(), UserEntity.class));
        }
        MainActivity main = AppRun.launch(MainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.lv_anchors_list);
        AppRun.waitFor(() -> !((HotAnchorsAdapter) list.getAdapter()).isEmptyState());
        // Clicking row 0 records the LiveActivity intent instead of starting it, so the room is
        // built from that intent.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), intent.getComponent().getClassName());
        room = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        // The room counts as entered once its loading view is gone.
        AppRun.waitFor(() -> room.get().findViewById(R.id.live_load_view_id).getVisibility() == View.GONE);
        return room.get();
    }

    JSONObject show() {
        return state.find("shows", "showId", "10001");
    }

    private String text(int id) {
        return ((TextView) room.get().findViewById(id)).getText().toString();
    }

    private void click(int id) {
        room.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The keyboard comes and goes as on a device: the window (the room) shrinks by its height.
     */
    private static void keyboardResizesTheRoom(LiveActivity live) {
        View root = live.findViewById(R.id.v_parent);
        shadowOf(live.getSystemService(InputMethodManager.class)).setSoftInputVisibilityHandler(shown -> {
            // When shown, the root's height becomes its current height less 300 px; when hidden,
            // it returns to match parent.
            root.getLayoutParams().height = shown ? root.getHeight() - 300 : ViewGroup.LayoutParams.MATCH_PARENT;
            root.requestLayout();
        });
    }

    /**
     * Another member of show 10001, entered (the show's counts came).
     */
    Member member(String userId) throws Exception {
        Member member = new Member();
        // Sends 002-001 to enter the show, and waits for the 002-013 reply with the show's counts
        // to mark the entry as done.
        member.send("002-001", "{userId:'" + userId + "',showId:'10001'}");
        member.next("002-013");
        return member;
    }

    class Member {
        final Socket socket;
        final BufferedReader in;
        final Writer out;

        Member() throws Exception {
            // The server's address comes as JSON with ip and port in a system property.
            JSONObject server = JSON.parseObject(System.getProperty("ace.im.server"));
            socket = new Socket(server.getString("ip"), server.getIntValue("port"));
            // The 5 s read timeout makes next fail rather than hang when no matching message
            // arrives.
            socket.setSoTimeout(5000);
            sockets.add(socket);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
        }

        void send(String requestKey, String body) throws Exception {
            // Each message is one line: a sumy carrying requestKey and msgType 0, followed by the
            // body.
            out.write("{sumy:{requestKey:'" + requestKey + "',msgType:'0'},body:" + body + "}\n");
            out.flush();
        }

        /**
         * The body of the next message with that key.
         */
        JSONObject next(String requestKey) throws Exception {
            while (true) {
                // Messages with other keys are read and thrown away, so a later next for one of
                // those keys will never see them.
                JSONObject message = JSON.parseObject(in.readLine());
                if (requestKey.equals(message.getJSONObject("sumy").getString("requestKey"))) {
                    return message.getJSONObject("body");
                }
            }
        }
    }

    @Test
    public void aTapInTheHallEntersTheRoomAndCloseLeavesIt() throws Exception {
        Member other = member("10003");
        LiveActivity live = enter("10002");
        // After entry, room and anchor ids are 10001, the anchor's name comes from the show, and
        // the audience count is "1" as taken at entry.
        assertEquals(Arrays.asList("10001", "10001", "小鹿", "1"), Arrays.asList(RoomParams.getRoomId(),
                RoomParams.getAnchorId(), RoomParams.getAnchorName(), RoomParams.getAudienceCount()));
        assertEquals("小鹿", BrowsingHistory.list().get(0).getNickName());
        // The member already inside is told of 10002's entry through a 002-001 message.
        assertEquals("10002", other.next("002-001").getString("userId"));
        assertEquals(Arrays.asList("10003", "10002"), show().getJSONArray("members"));
        RecyclerView audience = (RecyclerView) live.findViewById(R.id.h_recyclerview);
        // The audience list fills asynchronously, so the test waits for both members before
        // checking that tv_audience reads 2.
        AppRun.waitFor(() -> audience.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("小鹿", "2"), Arrays.asList(text(R.id.tv_anchorName), text(R.id.tv_audience)));
        // the loading overlay shown once more animates again
        LiveLoadingView loading = (LiveLoadingView) live.findViewById(R.id.live_load_view_id);
        loading.show();
        // Showing the loading view again restarts its frame animation.
        assertTrue(((AnimationDrawable) ((ImageView) live.findViewById(R.id.loading_view)).getDrawable()).isRunning());
        loading.hide();

        // Closing finishes the activity, and the server then removes 10002 from the show's
        // members.
        click(R.id.iv_close);
        assertTrue(live.isFinishing());
        AppRun.waitFor(() -> show().getJSONArray("members").equals(Arrays.asList("10003")));
    }

    @Test
    public void chatLinesGoBothWaysAndBackClosesTheInputFirst() throws Exception {
        Member other = member("10003");
        LiveActivity live = enter("10002");
        // Installed before the first click so that the keyboard showing up resizes the room.
        keyboardResizesTheRoom(live);
        InputMethodManager keyboard = live.getSystemService(InputMethodManager.class);
        click(R.id.iv_chat);
        click(R.id.et);
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_input).getVisibility());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Send stays disabled while the input is empty.
        assertFalse(live.findViewById(R.id.tv_send).isEnabled());
        ((EditText) live.findViewById(R.id.et)).append("你好");
        // Back with the input open hides the input and the keyboard instead of finishing the
        // activity.
        live.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, live.findViewById(R.id.rl_input).getVisibility());
        assertFalse(shadowOf(keyboard).isSoftInputVisible() || live.isFinishing());

        click(R.id.iv_chat);
        // The emoji button swaps the keyboard for the emoji panel while the input row stays.
        click(R.id.iv_emoji);
        assertEquals(View.VISIBLE, live.findViewById(R.id.panel_root).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.rl_input).getVisibility());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        GridView emoji = (GridView) ((ViewGroup) live.findViewById(R.id.view_emoji)).getChildAt(0);
        // Item 0 of the emoji grid appends [微笑] after the text already typed.
        emoji.performItemClick(null, 0, 0);
        assertEquals("你好[微笑]", text(R.id.et));
        click(R.id.tv_send);
        assertEquals("你好[微笑]", other.next("002-009").getString("txt"));

        // The chatMode 1 line is shown with the sender's name, while the chatMode 0 line below
        // shows only its text. The loop after this finds exactly one ImageSpan in each of the
        // first two lines, so [没有] stays as plain text.
        other.send("002-009", "{senderId:'10003',showId:'10001',chatMode:'1',txt:'欢迎[鼓掌][没有]'}");
        other.send("002-009", "{senderId:'10003',showId:'10001',chatMode:'0',txt:'悄悄话'}");
        RecyclerView chat = (RecyclerView) live.findViewById(R.id.recyclerview);
        AppRun.waitFor(() -> AppRun.texts(chat).equals(Arrays.asList("阿杰:你好[微笑]", "晴天:欢迎[鼓掌][没有]", "悄悄话")));
        for (int i = 0; i < 2; i++) {
            Spanned line = (Spanned) ((TextView) chat.getChildAt(i).findViewById(R.id.tv_content)).getText();
            assertEquals(1, line.getSpans(0, line.length(), ImageSpan.class).length);
        }

        // The first back closes the input and the second finishes the room.
        live.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, live.findViewById(R.id.rl_input).getVisibility());
        assertFalse(live.isFinishing());
        live.onBackPressed();
        assertTrue(live.isFinishing());
        AppRun.waitFor(() -> show().getJSONArray("members").equals(Arrays.asList("10003")));
    }

    @Test
    public void aGuestsTapFloatsPraiseAndChatOrGiftsAskForTheLogin() throws Exception {
        LiveActivity live = enter(null);
        View view = live.findViewById(R.id.live_view);
        // A touch on the live view at (250, 200) sends one praise, which shows in tv_collect and
        // in the show's state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 250, 200, 0));
        AppRun.waitFor(() -> text(R.id.tv_collect).equals("1"));
        assertEquals(1, show().getIntValue("praise"));

        click(R.id.iv_chat);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Clearing the latest dialog makes the next check see only the dialog opened by the gift
        // button.
        ShadowDialog.reset();
        click(R.id.iv_gift);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    /**
     * Another member's praise floats its bubbles 200 ms apart; the room ended meanwhile ends them.
     */
    @Test
    public void praiseBubblesEndWithTheRoom() throws Exception {
        Member other = member("10003");
        LiveActivity live = enter(null);
        View praise = live.findViewById(R.id.vs_parise_view);
        // A praise with count 3 from another member floats three bubbles on the praise view's
        // drawing thread.
        other.send("002-013", "{showId:'10001',userId:'10003',cnt:3}");
        AppRun.waitFor(() -> text(R.id.tv_collect).equals("3"));
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the thread from the praise view's drawThread field while the bubbles are still
        // running.
        Thread bubbles = ReflectionHelpers.getField(praise, "drawThread");
        // Destroying the room must end that thread within 2 s, and after a second of main-looper
        // time the field is cleared. room is set to null so leave does not destroy the room twice.
        room.pause().stop().destroy();
        room = null;
        bubbles.join(2000);
        assertFalse(bubbles.isAlive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ReflectionHelpers.getField(praise, "drawThread"));
    }

    @Test
    public void someoneEnteringIsWelcomedForFiveSecondsAndJoinsTheAudience() throws Exception {
        LiveActivity live = enter("10002");
        RecyclerView audience = (RecyclerView) live.findViewById(R.id.h_recyclerview);
        AppRun.waitFor(() -> audience.getAdapter().getItemCount() == 1);
        // the room's view taken off its window and put back
        View view = live.findViewById(R.id.live_view);
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(view, index);
        member("10003");
        AppRun.waitFor(() -> text(R.id.tv_enter_room).equals("欢迎 晴天 进入直播间"));
        assertEquals(2, audience.getAdapter().getItemCount());
        // The welcome still shows at 4.9 s and is cleared at 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals("欢迎 晴天 进入直播间", text(R.id.tv_enter_room));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("", text(R.id.tv_enter_room));
    }

    @Test
    public void theUserCardOpensFromTheAnchorAnAvatarAndAChatLine() throws Exception {
        Member other = member("10003");
        LiveActivity live = enter("10002");
        other.send("002-009", "{senderId:'10003',showId:'10001',chatMode:'1',txt:'嗨'}");
        RecyclerView chat = (RecyclerView) live.findViewById(R.id.recyclerview);
        RecyclerView audience = (RecyclerView) live.findViewById(R.id.h_recyclerview);
        AppRun.waitFor(() -> chat.getChildCount() == 1 && audience.getChildCount() == 2);
        // The card opens from the anchor header, from the first chat line (10003) and from the
        // second audience entry, which is 10002 itself.
        View[] opens = {live.findViewById(R.id.rl_anchor), chat.getChildAt(0), audience.getChildAt(1)};
        String[] names = {"小鹿", "晴天", "阿杰"};
        for (int i = 0; i < opens.length; i++) {
            opens[i].performClick();
            View card = ShadowDialog.getLatestDialog().findViewById(R.id.tv_name);
            String name = names[i];
            // The card's name is waited for; name is copied to an effectively final local so the
            // lambda can use it.
            AppRun.waitFor(() -> ((TextView) card).getText().toString().equals(name));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void aKickOfThisViewerLeavesTheRoom() throws Exception {
        Member anchor = member("10001");
        LiveActivity live = enter("10002");
        // A 002-007 from the anchor kicks 10002: the room finishes with the kick toast, and the
        // server empties the show's members.
        anchor.send("002-007", "{starId:'10001',userId:'10002',showId:'10001'}");
        AppRun.waitFor(live::isFinishing);
        assertEquals(live.getString(R.string.kick_out_msg), ShadowToast.getTextOfLatestToast());
        AppRun.waitFor(() -> show().getJSONArray("members").isEmpty());
    }

    @Test
    public void whenTheAnchorEndsTheShowTheEndViewSubscribesAndQuits() throws Exception {
        Member anchor = member("10001");
        LiveActivity live = enter("10002");
        // A 002-006 ends the show. The end view appears showing the seeded subscription as 已关注,
        // and the server marks the show as not live.
        anchor.send("002-006", "{userId:'10001',showId:'10001'}");
        View end = live.findViewById(R.id.live_end_id);
        // 10002 subscribes to 10001 in the seed
        AppRun.waitFor(() -> end.isShown() && text(R.id.tv_subscribe).equals("已关注"));
        assertFalse(show().getBooleanValue("live"));
        // Each tap toggles the subscription: unsubscribing leaves 2 entries in the state, and
        // subscribing again brings it back to 3.
        click(R.id.tv_subscribe);
        assertEquals("关注", text(R.id.tv_subscribe));
        AppRun.waitFor(() -> state.list("subscriptions").size() == 2);
        click(R.id.tv_subscribe);
        AppRun.waitFor(() -> state.list("subscriptions").size() == 3);
        assertEquals("已关注", text(R.id.tv_subscribe));
        click(R.id.tv_quit);
        assertTrue(live.isFinishing());
    }

    @Test
    public void aShowNoLongerLiveShowsTheEndViewThatAsksAGuestToLogIn() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.lv_anchors_list);
        AppRun.waitFor(() -> !((HotAnchorsAdapter) list.getAdapter()).isEmptyState());
        // Set after the hall has loaded but before the tap, so the list still shows the room while
        // the server reports it as not live.
        show().put("live", false);
        list.performItemClick(list.getChildAt(0), 0, 0);
        room = Robolectric.buildActivity(LiveActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        View end = room.get().findViewById(R.id.live_end_id);
        AppRun.waitFor(end::isShown);
        // A guest tapping subscribe on the end view gets the login dialog.
        click(R.id.tv_subscribe);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    /**
     * Two runs of one sender's gift take one slot: the second waits for it, not the other slot.
     */
    @Test
    public void repeatsOfOneSendersGiftPlayInOneSlot() throws Exception {
        Member anchor = member("10001");
        LiveActivity live = enter("10002");
        CommonGiftView one = (CommonGiftView) live.findViewById(R.id.gift_anim_layout_one);
        CommonGiftView two = (CommonGiftView) live.findViewById(R.id.gift_anim_layout_two);
        anchor.send("002-010", "{senderId:'10001',giftId:'1',cnt:1}");
        // The first run takes slot two.
        AppRun.waitFor(two::isPlaying);
        anchor.send("002-010", "{senderId:'10001',giftId:'1',cnt:1}");
        // Both messages came back on the anchor's socket, so both had passed through the server
        // before the looper runs.
        anchor.next("002-010");
        anchor.next("002-010");
        shadowOf(Looper.getMainLooper()).idle();
        // The repeat of the same sender's gift waits for slot two, and slot one stays idle.
        assertTrue(two.isPlaying() && !one.isPlaying());
    }
}
