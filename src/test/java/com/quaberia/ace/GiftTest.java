/*
 * Drives user 10002's gift dialog in show 10001 through Robolectric. Each test uses its own
 * LiveTest instance to start the servers, enter the room and open member sockets, then reads the
 * dialog's views by id. Every send is checked twice: once on a member socket as a 002-010 message,
 * and once in the servers' state as the user's balance. The combo and animation tests pause the
 * choreographer, so send(ms), until and idleFor alone decide how far the main looper's clock
 * moves. openGifts must run before any dialog helper, and leave tears down the dialog, the room
 * and the sockets after each test.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quaberia.ace.common.GiftVersionStore;
import com.quaberia.ace.dialog.SimpleDialog;
import com.quaberia.ace.ui.activity.live.LiveActivity;
import com.quaberia.ace.ui.activity.my.RechargeActivity;
import com.quaberia.ace.widget.gift.CommonGiftView;
import com.quaberia.ace.widget.live.gift.GiftCheckButton;
import com.quaberia.ace.widget.live.gift.GiftDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 阿杰 (10002, 120 coins) in show 10001 sends gifts from the gift dialog; 晴天 (10003) and the anchor
 * 小鹿 (10001) are members on raw sockets (LiveTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    /**
     * Gives these tests LiveTest's server state, room entry, member sockets and teardown; its room
     * field holds the entered activity controller, which is read later to find the room's gift
     * slots.
     */
    private final LiveTest room = new LiveTest();
    private GiftDialog dialog;

    /**
     * Started before the app, whose start asks the system info and then the gift list.
     */
    @BeforeClass
    public static void servers() throws Exception {
        // Runs once for the class, but LiveTest.startServers calls AppRun.servers again before
        // every test, so each test still gets fresh state.
        AppRun.servers();
    }

    @Before
    public void start() throws Exception {
        // Fills the shared LiveTest's state for this test; the dialog field is set only when
        // openGifts runs.
        room.startServers();
    }

    @After
    public void leave() throws Exception {
        // Dismisses the latest dialog, destroys the room if one was entered and closes every
        // member socket, so nothing from one test reaches the next.
        room.leave();
    }

    private LiveActivity openGifts() throws Exception {
        // Waits for GiftVersionStore to hold a gift list before entering, so the pages the later
        // helpers index exist.
        AppRun.waitFor(() -> GiftVersionStore.getGiftList() != null);
        LiveActivity live = room.enter("10002");
        live.findViewById(R.id.iv_gift).performClick();
        // The latest shown dialog is taken as the gift dialog; the cast fails if some other dialog
        // came last.
        dialog = (GiftDialog) ShadowDialog.getLatestDialog();
        // Balance 120 of user 10002 appearing in tv_coins marks the dialog as filled with the
        // user's data.
        AppRun.waitFor(() -> text(R.id.tv_coins).equals("120"));
        return live;
    }

    /**
     * Moves the clock on in steps until the condition holds: with the choreographer paused, frames
     * (and the messages a frame's barrier holds back) run only as the clock moves.
     */
    private static void until(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 s of wall time. Each round sleeps 10 ms so replies arriving on other
        // threads can land, then moves the paused main looper 20 ms on, which lets frames and the
        // messages they hold back run.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(10)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private String text(int id) {
        // Looks the id up under the dialog window's decor view.
        return text(dialog.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private ViewPager pager() {
        // The pager is the first child of the first child of gv; the number of children in gv's
        // second child matches the page count in the first test.
        return (ViewPager) ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.gv)).getChildAt(0)).getChildAt(0);
    }

    private GiftCheckButton gift(int page, int index) {
        // Each pager child is a GridView page, and index picks a cell inside it. Only cells the
        // GridView has already laid out as children can be reached this way.
        return (GiftCheckButton) ((GridView) pager().getChildAt(page)).getChildAt(index).findViewById(R.id.gift_button);
    }

    private void select(GiftCheckButton gift) {
        // The click goes to rb_container inside the button, not to the button itself.
        gift.findViewById(R.id.rb_container).performClick();
    }

    private void send(int afterMs) {
        dialog.findViewById(R.id.tv_send).performClick();
        // Moves the paused clock afterMs on after the tap. With 0, the tap's delayed work stays
        // pending, so the next tap falls inside the combo window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(afterMs));
    }

    /**
     * The next gift the member saw sent: giftId x count.
     */
    private static String sent(LiveTest.Member member) throws Exception {
        // Reads and drops this member's messages until one with key 002-010 arrives, then reads
        // giftId and cnt from its body. It blocks at most for the socket's 5 s timeout.
        JSONObject gift = member.next("002-010");
        // For example, giftId 1 with cnt 3 gives "1x3".
        return gift.getString("giftId") + "x" + gift.getString("cnt");
    }

    private int balance() {
        // Read from the servers' state rather than the screen, so it shows what the server
        // actually charged.
        return room.state.find("users", "userId", "10002").getIntValue("balance");
    }

    @Test
    public void giftsGoOutSingleOrAsOneComboCountAndTheBalanceFollows() throws Exception {
        // Adds gifts 5 to 12 at price 1. Together with the four seed gifts that makes 12, which
        // fill pages of 10 as 10 and 2.
        for (int id = 5; id <= 12; id++) {
            room.state.list("gifts").add(JSON.parseObject("{id:'" + id + "',name:'礼物" + id + "',pic:'',sendPrice:1}"));
        }
        LiveTest.Member other = room.member("10003");
        openGifts();
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals(Arrays.asList(10, 2), Arrays.asList(((GridView) pager().getChildAt(0)).getCount(),
                ((GridView) pager().getChildAt(1)).getCount()));
        assertEquals(2, ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.gv)).getChildAt(1)).getChildCount());
        // Send stays disabled until a gift is checked.
        assertFalse(dialog.findViewById(R.id.tv_send).isEnabled());
        select(gift(1, 1));
        // Picking a gift on page 0 after one on page 1 shows that checking one gift unchecks the
        // other, even across pages.
        select(gift(0, 0));
        assertTrue(gift(0, 0).isChecked() && !gift(1, 1).isChecked());
        assertEquals(Arrays.asList("玫瑰", "1币"), AppRun.texts(gift(0, 0)));

        // From here on, frames run only when the clock is moved, which the combo timing and the
        // slot animation checks depend on.
        ShadowChoreographer.setPaused(true);
        // A single tap followed by 200 ms closes the combo window, so gift 1 goes out as 1x1 and
        // the balance goes from 120 to 119.
        send(200);
        assertEquals("1x1", sent(other));
        until(() -> text(R.id.tv_coins).equals("119"));
        assertEquals(119, balance());
        // Slot two is where the first gift of a run plays, as the room-gift tests also show.
        CommonGiftView slot = (CommonGiftView) room.room.get().findViewById(R.id.gift_anim_layout_two);
        until(slot::isPlaying);
        assertEquals(Arrays.asList("阿杰", "送出 : 玫瑰"), Arrays.asList(text(slot, R.id.tv_sender_nickname), text(slot, R.id.tv_gift_name)));

        // These three taps come with no time between them, so they count up as one combo. The 1000
        // ms after the third leaves the countdown showing, with 3 in tv_num.
        send(0);
        send(0);
        send(1000);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_countdown).getVisibility());
        assertEquals("3", text(R.id.tv_num));
        // After 5 s the countdown ends and the combo goes out as a single 1x3 message, charging 3
        // coins: 119 becomes 116.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_countdown).getVisibility());
        assertEquals("1x3", sent(other));
        until(() -> text(R.id.tv_coins).equals("116"));
        assertEquals(116, balance());
    }

    @Test
    public void aTapWithin200msStartsTheComboAndAnotherGiftOrClosingSendsItsCount() throws Exception {
        LiveTest.Member other = room.member("10003");
        openGifts();
        ShadowChoreographer.setPaused(true);
        select(gift(0, 0));
        // Taps 250 ms apart fall outside the 200 ms window, so each one goes out alone as 1x1.
        send(250);
        send(250);
        assertEquals("1x1", sent(other));
        assertEquals("1x1", sent(other));
        // Two taps with no time between them start a combo, which is held back rather than sent.
        send(0);
        send(0);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_countdown).getVisibility());
        // Choosing another gift ends gift 1's combo and sends its count 2 at once.
        select(gift(0, 1));
        assertEquals("1x2", sent(other));
        send(0);
        send(0);
        // Dismissing the dialog likewise sends gift 2's running combo, count 2.
        dialog.dismiss();
        assertEquals("2x2", sent(other));
    }

    @Test
    public void aGiftAboveTheBalanceAsksToRechargeAsTheRechargeButtonDoes() throws Exception {
        LiveActivity live = openGifts();
        // Given the recharge prompt that follows, the gift in cell 3 of page 0 costs more than the
        // 120 coins held.
        select(gift(0, 3));
        send(300);
        // The prompt is the latest dialog after the tap; its right button leads to recharge.
        SimpleDialog prompt = (SimpleDialog) ShadowDialog.getLatestDialog();
        assertEquals(live.getString(R.string.text_coin_lower_hint), ((TextView) prompt.findViewById(R.id.tv_simple_dialog)).getText());
        prompt.findViewById(R.id.btn_simple_dialog_right).performClick();
        assertTrue(AppRun.next(live) instanceof RechargeActivity);
        // Going to recharge closes the gift dialog, and the balance shows no coins were charged.
        assertFalse(dialog.isShowing());
        assertEquals(120, balance());
        live.findViewById(R.id.iv_gift).performClick();
        dialog.findViewById(R.id.ll_recharge_btn).performClick();
        assertTrue(AppRun.next(live) instanceof RechargeActivity);
    }

    @Test
    public void theGiftListIsFetchedAgainOnlyForAnotherVersion() throws Exception {
        AppRun.waitFor(() -> GiftVersionStore.getGiftList() != null);
        // Renames the first gift only in the server's list; the app's copy can change only by
        // fetching again.
        room.state.list("gifts").getJSONObject(0).put("name", "红玫瑰");
        // Version "1" leads to no fetch. The sleep and the idle give any fetch time to land before
        // the old name is checked.
        GiftVersionStore.update("1");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("玫瑰", GiftVersionStore.getGiftList().get(0).getName());
        // A different version triggers a fetch, which brings in the renamed gift.
        GiftVersionStore.update("2");
        AppRun.waitFor(() -> GiftVersionStore.getGiftList().get(0).getName().equals("红玫瑰"));
    }

    /**
     * The anchor's three gifts: two play at once, the third when a slot's run ends.
     */
    @Test
    public void roomGiftsPlayOnTwoSlotsCountingUpAndTheQueuedOneFollows() throws Exception {
        LiveTest.Member anchor = room.member("10001");
        LiveActivity live = room.enter("10002");
        ShadowChoreographer.setPaused(true);
        CommonGiftView one = (CommonGiftView) live.findViewById(R.id.gift_anim_layout_one);
        CommonGiftView two = (CommonGiftView) live.findViewById(R.id.gift_anim_layout_two);
        // Gift 2 with cnt 3 comes first, then gift 1 and gift 3 with cnt 1 each.
        anchor.send("002-010", "{senderId:'10001',giftId:'2',cnt:3}");
        anchor.send("002-010", "{senderId:'10001',giftId:'1',cnt:1}");
        anchor.send("002-010", "{senderId:'10001',giftId:'3',cnt:1}");
        // The anchor's own socket also receives each 002-010, so reading three of them means all
        // three passed through the server before the looper moves.
        for (int i = 0; i < 3; i++) {
            anchor.next("002-010");
        }
        // The first two gifts fill both slots, so the third has to queue.
        until(() -> one.isPlaying() && two.isPlaying());
        Thread.sleep(200); // the third reaches the room while both slots play
        List<String> counts = new ArrayList<String>();
        List<String> names = new ArrayList<String>();
        // Over 5 s in 50 ms steps, records each distinct count slot two shows while visible and
        // each gift name slot one shows, in the order they first appear.
        for (int ms = 0; ms < 5000; ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String count = text(two, R.id.tv_gift_count);
            if (two.findViewById(R.id.tv_gift_count).isShown() && !counts.contains(count)) {
                counts.add(count);
            }
            String name = text(one, R.id.tv_gift_name);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        // Gift 2 counts up X1 to X3 in slot two. Meanwhile slot one plays gift 1 and then, once
        // that run ends, the queued gift 3, both sent by the anchor.
        assertEquals(Arrays.asList("X1", "X2", "X3"), counts);
        assertEquals(Arrays.asList("送出 : 玫瑰", "送出 : 蛋糕"), names);
        assertEquals("小鹿", text(one, R.id.tv_sender_nickname));
    }
}
