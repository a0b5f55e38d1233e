/*
 * Exercises the recharge screen and the two records screens for user 10001, saved as logged in
 * before MainActivity launches. open copies that user from the server state into storage and opens
 * a screen from main. page taps a pay button and waits until the pager's current RechargeFragment
 * has filled its goods grid. tap clicks a grid item and returns the toast that follows.
 * PayTask.answerPaidForTest sets whether Alipay reports payment, and the After hook sets it back
 * to unpaid so a paid answer cannot carry into the next test.
 */
package com.quaberia.ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quaberia.ace.constant.Constant;
import com.quaberia.ace.constant.Translater;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.pay.AlipayResult;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.stub.State;
import com.quaberia.ace.ui.activity.MainActivity;
import com.quaberia.ace.ui.activity.my.ConsumptionRecordsActivity;
import com.quaberia.ace.ui.activity.my.RechargeActivity;
import com.quaberia.ace.ui.activity.my.RechargeRecordsActivity;
import com.quaberia.ace.ui.adapter.RechargePagerAdapter;
import com.quaberia.ace.ui.fragment.RechargeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recharge, payment and the records screens, opened from the main screen of a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    private State state;

    @Before
    public void startServers() throws Exception {
        state = AppRun.servers();
    }

    @After
    public void answerUnpaid() {
        PayTask.answerPaidForTest(false);
    }

    /** User 10001, kept as a previous login left them, opens the screen from the main screen. */
    private Activity open(Class<? extends Activity> screen) throws Exception {
        // The server's user record goes through JSON into a UserEntity, so storage holds exactly
        // what the server does, as after an earlier login.
        UserManager.saveUser(JSON.parseObject(state.find("users", "userId", "10001").toJSONString(), UserEntity.class));
        MainActivity main = AppRun.launch(MainActivity.class);
        // The screen is started from main so that AppRun.next returns it as the activity main
        // opened.
        main.startActivity(new Intent(main, screen));
        return AppRun.next(main);
    }

    /** The page the button shows, once its goods arrived. */
    private static RechargeFragment page(Activity recharge, int button) throws Exception {
        recharge.findViewById(button).performClick();
        // Idling the main looper for a second lets the work posted by the button click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        recharge.getWindow().getDecorView().draw(new Canvas()); // a frame ends the pager's scroll
        ViewPager pager = (ViewPager) recharge.findViewById(R.id.vp_recharge);
        // The fragment is looked up by the pager's current item, so the button must already have
        // moved the pager. The grid wait then covers the goods arriving asynchronously.
        RechargeFragment page = (RechargeFragment) ((RechargePagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem());
        AppRun.waitFor(() -> grid(page).getChildCount() > 0);
        return page;
    }

    private static GridView grid(RechargeFragment page) {
        return (GridView) page.getView().findViewById(R.id.gv_recharge);
    }

    /** Taps the good at position and answers the toast that follows. */
    private static String tap(RechargeFragment page, int position) throws Exception {
        // The reset comes first so that a toast from an earlier tap cannot satisfy the wait. The
        // item click passes position as both position and id.
        ShadowToast.reset();
        grid(page).performItemClick(grid(page).getChildAt(position), position, position);
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean notice(RechargeFragment page) {
        // True when the page's not-on-line view is visible.
        return page.getView().findViewById(R.id.tv_recharge_not_on_line).getVisibility() == View.VISIBLE;
    }

    @Test
    public void rechargeShowsTheUserAndTheCoinGoodsOnBothPayPages() throws Exception {
        Activity recharge = open(RechargeActivity.class);
        assertEquals("小鹿", ((TextView) recharge.findViewById(R.id.tv_recharge_name)).getText().toString());
        RechargeFragment alipay = page(recharge, R.id.btn_recharge_alipay);
        assertFalse(notice(alipay) || recharge.findViewById(R.id.btn_recharge_alipay).isEnabled());
        // only the goods of type "1": coins and price
        assertEquals(Arrays.asList("60", "币", "6元", "300", "币", "30元", "980", "币", "98元"), AppRun.texts(grid(alipay)));
        RechargeFragment wechat = page(recharge, R.id.btn_recharge_wechat);
        // The WeChat page shows its notice yet still lists the same three goods. Tapping one
        // toasts wechat_pay_error, and the empty order list proves no order was created.
        assertTrue(notice(wechat) && grid(wechat).getCount() == 3);
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.img_recharge_wechat).getVisibility());
        assertEquals(recharge.getString(R.string.wechat_pay_error), tap(wechat, 0));
        assertTrue(state.list("orders").isEmpty());
        ((ViewPager) recharge.findViewById(R.id.vp_recharge)).setCurrentItem(1);
        // Moving the pager directly, without the buttons, must still leave the buttons in these
        // states.
        assertFalse(recharge.findViewById(R.id.btn_recharge_alipay).isEnabled());
        assertTrue(recharge.findViewById(R.id.btn_recharge_wechat).isEnabled());
    }

    @Test
    public void alipayTapMakesAnOrderAndTheUnpaidAnswerLeavesTheBalance() throws Exception {
        RechargeFragment alipay = page(open(RechargeActivity.class), R.id.btn_recharge_alipay);
        // Position 1 is the second good, 300 coins for 30 yuan. PayTask answers unpaid by default,
        // so the toast is 支付失败. The order is still recorded with payer 10001, good 2, channel 2
        // and 30 yuan, and the balance stays at 800.
        assertEquals("支付失败", tap(alipay, 1));
        JSONObject order = state.list("orders").getJSONObject(0);
        assertEquals(Arrays.asList("10001", "2", "2", 30), Arrays.asList(order.getString("payerId"),
                order.getString("goodId"), order.getString("payChannel"), order.getIntValue("rmb")));
        assertEquals(800, state.find("users", "userId", "10001").getIntValue("balance"));
    }

    @Test
    public void paidConfirmingAndRefusedOrdersAreToasted() throws Exception {
        RechargeFragment alipay = page(open(RechargeActivity.class), R.id.btn_recharge_alipay);
        // Once PayTask is set to answer paid, tapping the first good must toast 支付成功.
        PayTask.answerPaidForTest(true);
        assertEquals("支付成功", tap(alipay, 0));
        ShadowToast.reset();
        // The fragment's private alixReturnCall handler is reached by reflection so that an Alipay
        // answer can be posted directly. A message with what 100 and resultStatus 8000 must
        // produce the 支付结果确认中 toast.
        Field handler = RechargeFragment.class.getDeclaredField("alixReturnCall");
        handler.setAccessible(true);
        ((Handler) handler.get(alipay)).obtainMessage(100, "resultStatus={8000};memo={};result={}").sendToTarget();
        AppRun.waitFor(() -> "支付结果确认中".equals(ShadowToast.getTextOfLatestToast()));
        // Good 1 is removed from the server while the grid still shows it at position 0. The next
        // order for it then fails with 商品不存在.
        state.list("goods").remove(state.find("goods", "id", "1"));
        assertEquals("商品不存在", tap(alipay, 0));
    }

    @Test
    public void recordsScreensOpenWithTheirEmptyLists() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(RechargeRecordsActivity.class, ConsumptionRecordsActivity.class)) {
            ListView list = (ListView) open(screen).findViewById(R.id.ptrl_list);
            // The sum is zero only if the adapter holds no entries and the list has laid out no
            // rows.
            assertEquals(0, list.getAdapter().getCount() + list.getChildCount());
        }
    }

    @Test
    public void logicTypesAreNamedAndAlipayAnswersReadTheirStatus() {
        List<String> names = new ArrayList<String>();
        for (Constant.logicType type : Constant.logicType.values()) {
            // Names are collected over every logicType value in declaration order, so a new value
            // changes the expected list.
            names.add(Translater.getLogicName(type));
        }
        assertEquals(Arrays.asList("订单充值", "赠送礼物", "系统加币", "兑点"), names);
        // An Alipay answer yields its resultStatus wherever that field stands in the string. Text
        // without the key={value} pattern, such as an exception message, leaves the status null.
        AlipayResult answer = new AlipayResult("memo={取消;};resultStatus={6001};result={}");
        answer.parse();
        assertEquals("6001", answer.getResultStatus());
        answer = new AlipayResult("java.lang.IllegalStateException: no network");
        answer.parse();
        assertNull(answer.getResultStatus());
    }
}
