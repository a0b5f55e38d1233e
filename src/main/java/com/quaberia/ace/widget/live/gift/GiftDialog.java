/*
 * A bottom gift dialog, kept as one shared instance, that shows a paged grid of gifts, the coin
 * balance, a send button and a combo countdown. Checking a tile reaches onGiftChecked through the
 * grid, pager and gift view, which enables sending. Each send tap deducts the price locally. A
 * single tap is sent after a short delay by GiftDialogHandler, a quick second tap starts a
 * five-second GiftCountdownTimer, and later taps raise the count and restart it. submitPending
 * sends the accumulated count through MessageSender and resets the combo; it runs from the
 * handler, the timer, a gift switch and dismissal.
 */
package com.quaberia.ace.widget.live.gift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberia.ace.R;
import com.quaberia.ace.common.RoomParams;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.event.BalanceEvent;
import com.quaberia.ace.data.event.BaseEvent;
import com.quaberia.ace.dialog.SimpleDialog;
import com.quaberia.ace.dialog.SimpleDialogListener;
import com.quaberia.ace.core.message.MessageSender;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.GiftListResult;
import com.quaberia.ace.net.parser.UserBalanceResult;
import com.quaberia.ace.net.service.UserApi;
import com.quaberia.ace.ui.activity.my.RechargeActivity;
import com.quaberia.libs.common.AceLog;
import com.quaberia.libs.widget.dialog.BaseDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 礼物dialog
 */
public class GiftDialog extends BaseDialog implements View.OnClickListener,
        GiftViewListener {
    private static final String TAG = "GiftDialog";
    /**
     * Message code shared with GiftDialogHandler for the delayed send of a single tap.
     */
    static final int MSG_SEND_GIFT = 100;
    private static final long COUNTDOWN_MS = 5000;
    /**
     * Window in ms within which a second tap turns a single send into a combo.
     */
    private static final long DOUBLE_CLICK_MS = 200;
    /**
     * Shared instance that obtain returns until release clears it.
     */
    private static GiftDialog instance = null;
    /**
     * Local coin balance: each send tap subtracts the price, and balance events and requestBalance
     * overwrite it.
     */
    long balance = 0;
    Context context;
    private GiftView giftView;
    private TextView sendButton;
    private GiftCheckButton selectedButton;
    TextView coinsText;
    TextView secondText;
    private TextView numText;
    ImageView countdownImage;
    private final LinearLayout rechargeLayout;
    private String userId;
    private String roomId;
    private String anchorId;
    /**
     * Static so that release can clear it; each new dialog replaces it with a handler bound to
     * itself.
     */
    private static GiftDialogHandler handler;
    /**
     * Taps since the last submit: 1 schedules the delayed send, 2 within the window starts the
     * countdown, and more raise the count.
     */
    private int clickCount;
    private long lastClickTime;
    private final ReadWriteLock lock = new ReentrantReadWriteLock(false);
    /**
     * pending gifts
     */
    private ConcurrentHashMap<String, Integer> pendingCounts = new ConcurrentHashMap<>();
    /**
     * 倒数计时器
     */
    GiftCountdownTimer countdownTimer;

    private GiftDialog(Context context, int topMargin) {
        super(context, R.layout.dialog_gift_cabinet, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogBottomWindowAnim);
        this.context = context;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.0f; // 黑暗度
        getWindow().setAttributes(lp);
        giftView = (GiftView) findViewById(R.id.gv);
        giftView.setListener(this);
        rechargeLayout = (LinearLayout) findViewById(R.id.ll_recharge_btn);
        sendButton = (TextView) findViewById(R.id.tv_send);
        coinsText = (TextView) findViewById(R.id.tv_coins);
        secondText = (TextView) findViewById(R.id.tv_second);
        numText = (TextView) findViewById(R.id.tv_num);
        countdownImage = (ImageView) findViewById(R.id.iv_countdown);
        coinsText.setText("0");

        rechargeLayout.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        instance = this;
        // Sending stays disabled until a gift tile is checked.
        sendButton.setEnabled(false);
        UserManager userManager = UserManager.getInstance();
        userId = userManager.getUserId();
        roomId = RoomParams.getRoomId();
        anchorId = RoomParams.getAnchorId();
        handler = new GiftDialogHandler(this);
    }

    /**
     * Later calls return the existing dialog and ignore their arguments, so the first context is
     * kept until release.
     */
    public static GiftDialog obtain(Context context, int topMargin) {
        if (instance == null) {
            instance = new GiftDialog(context, topMargin);
        }
        return instance;
    }

    /**
     * 释放资源
     */
    public static void release() {
        // Removing every queued message stops a delayed single-tap send from firing after release.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        instance = null;
    }

    /**
     * Does nothing unless the gift has a pending entry, so a second call after a submit is
     * ignored. Otherwise it sends the count if it is above zero, then clears every pending entry,
     * the count text and clickCount. If a timer exists, it also cancels it and hides the countdown
     * views, but it leaves countdownTimer set; callers that are finished with the timer null it
     * themselves.
     */
    void submitPending(GiftListResult.GiftListEntity gift) {
        if (pendingCounts == null || !pendingCounts.containsKey(gift.getId())) {
            return;
        }
        String giftId = gift.getId();
        int giftCount = pendingCounts.get(giftId);
        if (giftCount > 0) {
            // send gift
            MessageSender.sendGift(userId, anchorId, roomId, giftId, giftCount + "");
        }
        numText.setText("");
        lock.writeLock().lock();
        pendingCounts.clear();
        lock.writeLock().unlock();
        clickCount = 0;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            secondText.setText("");
            countdownImage.setVisibility(View.GONE);
            numText.setVisibility(View.GONE);
        }
    }

    private void addPending(GiftListResult.GiftListEntity gift) {
        String giftId = gift.getId();
        lock.writeLock().lock();
        // Always sets the count to 1, replacing any earlier count for this gift.
        pendingCounts.put(giftId, 1);
        lock.writeLock().unlock();
    }

    private void startCountdown(GiftListResult.GiftListEntity gift) {
        if (pendingCounts == null) {
            return;
        }
        // The second tap makes the count 2, matching the two prices already deducted.
        pendingCounts.put(gift.getId(), 2);
        numText.setText(2 + "");
        countdownTimer = new GiftCountdownTimer(this, gift, COUNTDOWN_MS, 500);
        // This text is shown until the timer's first tick replaces it with the rounded remaining
        // seconds.
        secondText.setText("3");
        countdownTimer.start();
        countdownImage.setVisibility(View.VISIBLE);
        numText.setVisibility(View.VISIBLE);
    }

    private void increaseCount(GiftListResult.GiftListEntity gift) {
        if (pendingCounts == null || !pendingCounts.containsKey(gift.getId())) {
            return;
        }
        // reset countdown
        countdownTimer.cancel();
        String giftId = gift.getId();
        // Example: a pending count of 2 becomes 3 on the third tap, and the countdown restarts
        // from the full five seconds.
        int newCount = pendingCounts.get(giftId) + 1;
        numText.setText(newCount + "");
        lock.writeLock().lock();
        pendingCounts.put(giftId, newCount);
        lock.writeLock().unlock();
        countdownTimer = new GiftCountdownTimer(this, gift, COUNTDOWN_MS, 500);
        secondText.setText("3");
        countdownTimer.start();
        countdownImage.setVisibility(View.VISIBLE);
        numText.setVisibility(View.VISIBLE);
    }

    /**
     * 余额改变事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(BaseEvent event) {
        switch (event.type) {
            case 15: { // 余额改变
                BalanceEvent balanceEvent = (BalanceEvent) event;
                String balanceText = balanceEvent.getBalance();

                // An empty balance is ignored. An unparsable balance still updates the text but
                // keeps the old numeric value.
                if (!TextUtils.isEmpty(balanceText)) {
                    coinsText.setText(balanceText);
                    try {
                        balance = Long.parseLong(balanceText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onGiftChecked(GiftCheckButton giftCheckButton, boolean checked) {
        // A newly checked tile first unchecks the previous one and flushes its combo: the delayed
        // single send is removed and submitPending sends the pending count at once.
        if (checked) {
            if (selectedButton != null) {
                selectedButton.applySelected(false);
                handler.removeMessages(MSG_SEND_GIFT);
                submitPending(selectedButton.getGift());
            }
            selectedButton = giftCheckButton;
            sendButton.setEnabled(true);
        } else {
            // Unchecking clears the selection and disables sending without submitting any pending
            // gifts.
            if (selectedButton != null) {
                selectedButton.applySelected(false);
            }
            selectedButton = null;
            sendButton.setEnabled(false);
        }
    }

    public void setGifts(List<GiftListResult.GiftListEntity> gifts) {
        giftView.setGifts(gifts);
    }

    public void requestBalance() {
        // The context must be an Activity, or this cast throws.
        UserApi.getUserBalance(((Activity) context), UserManager.getInstance().getUserId(), new
                ResultCallback() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        applyBalance((UserBalanceResult) baseResult);
                    }

                    public void applyBalance(UserBalanceResult baseResult) {
                        coinsText.setText(baseResult.getBlance());
                        try {
                            // A non-numeric balance leaves the previous numeric value in place
                            // while the text shows the raw string.
                            balance = Long.parseLong(baseResult.getBlance());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    public void onFailureBalance(UserBalanceResult baseResult) {
                        // failures are ignored
                    }

                    @Override
                    public void onFailure(BaseResult baseResult) {
                        onFailureBalance((UserBalanceResult) baseResult);
                    }
                });
    }

    @Override
    public void dismiss() {
        // The timer is cancelled and nulled before submitPending, so submitPending skips its hide
        // step; the views are hidden explicitly below instead.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (selectedButton != null) {
            // Closing the dialog sends any pending count for the selected gift rather than
            // dropping it.
            submitPending(selectedButton.getGift());
            selectedButton.applySelected(false);
            sendButton.setEnabled(false);
            selectedButton = null;
        }
        countdownImage.setVisibility(View.GONE);
        numText.setVisibility(View.GONE);
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Balance events arrive only while the dialog is attached to a window.
        EventBus.getDefault().register(this);
        AceLog.logVerbose(TAG, "onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        AceLog.logVerbose(TAG, "onDetachedFromWindow");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_recharge_btn: //充值
                // Dismissing first flushes any pending gift before the recharge screen opens.
                dismiss();
                Intent intent = new Intent(context, RechargeActivity.class);
                context.startActivity(intent);
                break;
            case R.id.tv_send: //赠送礼物
                if (selectedButton == null) {
                    break;
                }
                int price = selectedButton.getGift().getSendPrice();
                // The price is deducted on every tap, before it is known whether the tap is sent
                // alone or in a combo. Example: a balance of 5 and a price of 10 give -5, so the
                // price is added back and the low-coin prompt is shown.
                balance -= price;
                if (balance < 0) {
                    // nothing is sent, so the price is not deducted
                    balance += price;
                    SimpleDialog dialogAlert = new SimpleDialog(context, new SimpleDialogListener() {
                        @Override
                        public void onSimpleDialogLeftBtnClick() {
                        }

                        @Override
                        public void onSimpleDialogRightBtnClick() {
                            dismiss();
                            Intent intent = new Intent(context, RechargeActivity.class);
                            context.startActivity(intent);
                        }
                    }, context.getResources().getString(R.string.text_coin_lower_hint), context
                            .getResources().getString(R.string.text_cancel), context
                                    .getResources
                                    ().getString(R.string
                                    .recharge));
                    // Because the prompt is not cancelable, the back key does not close it; only
                    // its buttons do.
                    dialogAlert.setCancelable(false);
                    dialogAlert.show();
                    break;
                }
                clickCount++;
                // The first tap records a count of 1 and schedules MSG_SEND_GIFT. If no second tap
                // comes within DOUBLE_CLICK_MS, the handler submits the count and submitPending
                // resets clickCount to 0.
                if (clickCount == 1) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SEND_GIFT;
                    msg.obj = selectedButton.getGift();
                    handler.sendMessageDelayed(msg, DOUBLE_CLICK_MS);
                    addPending(selectedButton.getGift());
                } else if (clickCount == 2) {
                    long interval = System.currentTimeMillis() - lastClickTime;
                    // The interval is measured from the previous tap. A quick second tap cancels
                    // the delayed single send and starts the combo with a count of 2.
                    if (interval <= DOUBLE_CLICK_MS) {
                        handler.removeMessages(MSG_SEND_GIFT);
                        if (pendingCounts != null && pendingCounts.containsKey(selectedButton.getGift().getId())) {
                            startCountdown(selectedButton.getGift());
                        }
                    }
                } else if (countdownTimer != null) {
                    increaseCount(selectedButton.getGift());
                }
                // Recorded only for taps that passed the balance check.
                lastClickTime = System.currentTimeMillis();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
