/*
 * Covers user search, the subscription and fan lists, the browsing history, the user card dialog
 * and a user's home screen, against servers seeded with three users. Most tests start on the my
 * page of user 10001, saved as logged in. open taps a row and returns the screen it started.
 * waitForRows waits until a list's texts equal the expected name and signature pairs in order.
 * card loads a UserInfoDialog for a user id and waits for its texts. The After hook dismisses the
 * latest dialog so that a card left open cannot carry into the next test.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quaberia.ace.data.BrowsingHistory;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.cell.LiveInfo;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.net.service.UserRelationRequests;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.launch.LaunchActivity;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.ace.ui.activity.UserZoneActivity;
import com.quaberia.ace.widget.live.UserInfoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Search, the relation lists, the browsing history, a user's card and home page; the seed's
 * subscriptions run 10002 -> 10001 -> 10003 -> 10002 (小鹿 10001, 阿杰 10002, 晴天 10003).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /**
     * Shown in a row in place of an empty signature, as for 10002, whose seed signature is empty.
     */
    private static final String NO_SIGNATURE = "这个人很懒，什么都没有留下";

    private State state;

    @Before
    public void servers() throws Exception {
        state = AppRun.servers();
    }

    @After
    public void closeCard() {
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /**
     * The my page of 小鹿, logged in on an earlier run.
     */
    private static MainActivity myPage() throws Exception {
        UserEntity user = new UserEntity();
        user.setUserId("10001");
        user.setNickName("小鹿");
        UserManager.saveUser(user);
        return LoginTest.myPage();
    }

    private static Activity open(MainActivity main, int row) throws Exception {
        main.findViewById(row).performClick();
        return AppRun.next(main);
    }

    private static void waitForRows(ListView list, String... texts) throws Exception {
        // The whole text list is compared in order, so an extra row or a wrong order keeps the
        // wait going.
        AppRun.waitFor(() -> AppRun.texts(list).equals(Arrays.asList(texts)));
    }

    /**
     * The signature that the row shown at from shows once the list draws the entry at to into it.
     */
    private static String signatureRedrawn(ListView list, int from, int to) {
        // The adapter builds entry to's view with the row at from as its convertView. This checks
        // that a recycled row is fully rewritten, including a signature that must change to the
        // placeholder when the new entry's signature is empty.
        View row = list.getAdapter().getView(to, list.getChildAt(from), list);
        return ((TextView) row.findViewById(R.id.tv_ptrf_item_signature)).getText().toString();
    }

    private static Dialog card(Activity activity, String userId, String... texts) throws Exception {
        // loadUser starts fetching the user before the card shows, and the wait covers that
        // fetch's answer.
        UserInfoDialog card = UserInfoDialog.getInstance(activity, 0);
        card.loadUser(userId);
        card.show();
        AppRun.waitFor(() -> AppRun.texts(card.getWindow().getDecorView()).containsAll(Arrays.asList(texts)));
        return card;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShowsTheUsersFoundAndSendsNoEmptyKey() throws Exception {
        // from the hall's title on the main screen the launcher opens
        Activity search = open((MainActivity) AppRun.next(AppRun.launch(LaunchActivity.class)), R.id.iv_search);
        EditText key = search.findViewById(R.id.et_search_content);
        ListView list = search.findViewById(R.id.lv_anchors_list);
        key.setText("阿杰");
        search.findViewById(R.id.iv_search_btn).performClick();
        // A search by name finds one user, listed as a name row and a signature row.
        waitForRows(list, "阿杰", NO_SIGNATURE);
        // an empty key, if sent, would find everybody
        key.setText("  ");
        search.findViewById(R.id.iv_search_btn).performClick();
        // Sleeping and then idling, rather than waiting for a change, checks that the list still
        // holds the previous single result after a blank key.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getCount());
        key.setText("无人");
        search.findViewById(R.id.iv_search_btn).performClick();
        // A key that matches nobody empties the list. An id as the key finds that user, and
        // tapping the row opens their card.
        AppRun.waitFor(() -> list.getCount() == 0);
        key.setText("10003");
        search.findViewById(R.id.iv_search_btn).performClick();
        waitForRows(list, "晴天", "你好");
        list.performItemClick(null, 0, 0);
        AppRun.waitFor(() -> "晴天".equals(text(ShadowDialog.getLatestDialog(), R.id.tv_name)));
    }

    @Test
    public void myPageListsMySubscriptionsAndMyFans() throws Exception {
        MainActivity main = myPage();
        waitForRows((ListView) open(main, R.id.ll_my_fragment_my_subscribe).findViewById(R.id.ptrl_list), "晴天", "你好");
        waitForRows((ListView) open(main, R.id.ll_my_fragment_my_fans).findViewById(R.id.ptrl_list), "阿杰", NO_SIGNATURE);
    }

    @Test
    public void browsingHistoryListsEnteredRoomsNewestFirstEachAnchorOnce() throws Exception {
        MainActivity main = myPage();
        // 10002 is recorded before and after 10003, so the history must list 10002 once and first,
        // as the latest entry, followed by 10003.
        for (String[] anchor : new String[][]{{"10002", "阿杰", ""}, {"10003", "晴天", "你好"}, {"10002", "阿杰", ""}}) {
            LiveInfo info = new LiveInfo();
            info.userId = anchor[0];
            info.nickName = anchor[1];
            info.signature = anchor[2];
            BrowsingHistory.record(info);
        }
        ListView history = (ListView) open(main, R.id.ll_my_fragment_browsing_history).findViewById(R.id.ptrl_list);
        waitForRows(history, "阿杰", NO_SIGNATURE, "晴天", "你好");
        // Row 1 (10003, signature 你好) is redrawn with entry 0 (10002, empty signature) and must
        // show the placeholder, not the old text.
        assertEquals(NO_SIGNATURE, signatureRedrawn(history, 1, 0));
    }

    @Test
    public void theCardSubscribesReportsAndUnsubscribesOnTheServer() throws Exception {
        MainActivity main = myPage();
        // 10002 starts with one fan. The subscribe click updates the card straight to two fans and
        // 已关注, and 10001's subscription list then shows 10002 after 10003.
        Dialog card = card(main, "10002", "阿杰", "ID：10002", "上海", "粉丝：1", "关注");
        card.findViewById(R.id.tv_subscribe).performClick();
        assertEquals(Arrays.asList("粉丝：2", "已关注"), Arrays.asList(text(card, R.id.tv_fans), text(card, R.id.tv_subscribe)));
        ListView subscriptions = (ListView) open(main, R.id.ll_my_fragment_my_subscribe).findViewById(R.id.ptrl_list);
        waitForRows(subscriptions, "晴天", "你好", "阿杰", NO_SIGNATURE);
        // Row 0 (10003) is recycled for entry 1 (10002), and 你好 must give way to the placeholder.
        assertEquals(NO_SIGNATURE, signatureRedrawn(subscriptions, 0, 1));
        card.findViewById(R.id.tv_report).performClick();
        AppRun.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The report record holds just the reporter's id and the reported user's id.
        assertEquals(JSON.parseObject("{\"userId\":\"10001\",\"starId\":\"10002\"}"), state.list("reports").get(0));
        card.dismiss();
        // the relation comes back from the server
        card = card(main, "10002", "粉丝：2", "已关注");
        // Unsubscribing puts the card back to one fan at once. The server's subscriptions return
        // to the three in the seed, and a fresh card then reads that state.
        card.findViewById(R.id.tv_subscribe).performClick();
        assertEquals(Arrays.asList("粉丝：1", "关注"), Arrays.asList(text(card, R.id.tv_fans), text(card, R.id.tv_subscribe)));
        AppRun.waitFor(() -> state.list("subscriptions").size() == 3);
        card.dismiss();
        card(main, "10002", "粉丝：1", "关注");
    }

    @Test
    public void theCardsHomeShowsTheUserWithTheirSubscriptionsAndFans() throws Exception {
        MainActivity main = myPage();
        card(main, "10002", "阿杰").findViewById(R.id.tv_home).performClick();
        UserZoneActivity home = (UserZoneActivity) AppRun.next(main);
        assertTrue(AppRun.texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("阿杰", "上海", "ID：10002")));
        // The home screen lists 10002's subscription, 10001. After the fans tab is tapped it lists
        // 10002's fan, 10003.
        waitForRows((ListView) home.findViewById(R.id.lv_user_subscribe), "小鹿", "每晚八点唱歌");
        home.findViewById(R.id.tv_user_fans).performClick();
        waitForRows((ListView) home.findViewById(R.id.lv_user_fans), "晴天", "你好");
    }

    @Test
    public void loggedOutTheCardsActionsTellItsListener() throws Exception {
        // No user is saved here, so the app opens logged out and the card's actions must not reach
        // the server.
        MainActivity main = LoginTest.myPage();
        int[] told = {0};
        Dialog card = card(main, "10002", "阿杰", "关注");
        ((UserInfoDialog) card).setListener(() -> told[0]++);
        for (int button : new int[]{R.id.tv_subscribe, R.id.tv_report, R.id.tv_home}) {
            card.findViewById(button).performClick();
        }
        assertEquals(3, told[0]);
        assertEquals("粉丝：1", text(card, R.id.tv_fans));
        // No home screen was started. The sleep and idle then give any stray request time, and the
        // server must still hold three subscriptions and no reports.
        assertNull(shadowOf(main).getNextStartedActivity());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, state.list("subscriptions").size());
        assertTrue(state.list("reports").isEmpty());
    }

    @Test
    public void aFansContactInfoReachesTheStar() throws Exception {
        MainActivity main = LoginTest.myPage();
        List<Boolean> answers = new java.util.ArrayList<Boolean>();
        // The request is made directly rather than through a screen. The callback records success,
        // and the stored contact must hold exactly the user, the star and the contact text.
        UserRelationRequests.submitContactInfo(main, "10001", "10003", "微信 xiaolu", new ResultCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                answers.add(true);
            }
        });
        AppRun.waitFor(() -> answers.size() == 1);
        assertEquals(JSON.parseObject("{\"userId\":\"10001\",\"starId\":\"10003\",\"contactInfo\":\"微信 xiaolu\"}"),
                state.list("contacts").get(0));
    }
}
