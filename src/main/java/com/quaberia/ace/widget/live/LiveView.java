/*
 * Drives the overlay of a live room: anchor header, audience strip, chat list, text input with
 * emoji panel, two gift animation slots and praise bubbles. While attached it is registered on
 * EventBus, and onLiveEvent dispatches room events by their numeric type: chat lines go to the
 * chat adapter, gifts are queued per sender and gift in giftQueue and handed to an idle
 * CommonGiftView, counts and entries update the header and strip, and a kick aimed at the current
 * user closes the room. Taps open the user card, gift, share and login dialogs, or send chat and
 * show counts through MessageSender. setAnchorMode must come before loadRoomInfo, because both the
 * identity shown and the audience query read isAnchor.
 */
package com.quaberia.ace.widget.live;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest.ImageType;
import com.quaberia.ace.AceApplication;
import com.quaberia.ace.R;
import com.quaberia.ace.common.GiftVersionStore;
import com.quaberia.ace.common.RoomParams;
import com.quaberia.ace.core.message.MessageSender;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.data.cell.MsgLog;
import com.quaberia.ace.data.event.AudienceCountEvent;
import com.quaberia.ace.data.event.BaseEvent;
import com.quaberia.ace.data.event.ChatMsgEvent;
import com.quaberia.ace.data.event.EnterRoomEvent;
import com.quaberia.ace.data.event.GiftAnimEndEvent;
import com.quaberia.ace.data.event.GiftMessage;
import com.quaberia.ace.data.event.InputStateEvent;
import com.quaberia.ace.data.event.KickEvent;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.AudienceResult;
import com.quaberia.ace.net.parser.AudienceResult.MemberListEntity;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.GiftListResult.GiftListEntity;
import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;
import com.quaberia.ace.net.service.AudienceApi;
import com.quaberia.ace.dialog.LoginDialog;
import com.quaberia.ace.widget.gift.CommonGiftView;
import com.quaberia.ace.widget.live.gift.GiftDialog;
import com.quaberia.ace.widget.parise.VoteSurface;
import com.quaberia.libs.common.KeyboardUtils;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.image.cache.ImageLoader;
import com.quaberia.libs.widget.emoji.ExpressionPanel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LiveView extends RelativeLayout implements DialogInterface.OnDismissListener,
        View.OnClickListener, MemberClickListener,
        ChatClickListener, UserActionListener {

    private ImageView chatButton;
    private ImageView giftButton;
    private ImageView closeButton;
    private ImageView shareButton;
    private ImageView emojiButton;
    private CheckBox voiceCheck;
    private CheckBox flickerCheck;
    private ImageView cameraButton;
    private TextView sendButton;
    private EditText inputEdit;
    private SimpleDraweeView anchorAvatar;
    private TextView anchorNameView;
    TextView audienceCountView;
    TextView collectCountView;
    private TextView enterRoomView;
    private LinearLayout topLayout;
    private RelativeLayout inputLayout;
    private RelativeLayout buttonsLayout;
    private RelativeLayout anchorLayout;
    private RelativeLayout voiceLayout;
    private RelativeLayout flickerLayout;
    private RecyclerView audienceRecycler;
    /**
     * True while a scroll is dragging or settling, as set by onScrollStateChanged; addChatMessage
     * then skips its jump to the newest line.
     */
    boolean isUserScrolling;
    RecyclerView chatRecycler;

    MemberAdapter audienceAdapter;
    ChatAdapter chatAdapter;

    private List<MemberListEntity> audienceList = new ArrayList<>();
    private List<MsgLog> chatMsgList = new ArrayList<>();

    /**
     * Set only by setAnchorMode. It picks the show id (own user id when true, RoomParams room id
     * otherwise), turns on kick mode in the user card and stops touches from sending praise.
     */
    private boolean isAnchor;
    private boolean isScrolledUp = false;
    /**
     * Static, so shared by every LiveView; stamped with the wall-clock time whenever a welcome
     * line is shown.
     */
    private static long lastEnterRoomTime;
    /**
     * This view's own, set again on each attach; detaching removes its pending messages and clears
     * it.
     */
    private LiveHandler handler;

    /**
     * Mirrors the last InputStateEvent; handleBackPressed and onTouchEvent read it to tell whether
     * the keyboard input is up.
     */
    private boolean isInputShown;
    /**
     * Raised by the emoji button just before it hides the keyboard, so that the keyboard-hidden
     * InputStateEvent that follows is absorbed and the input row stays up for the panel; that
     * event resets it.
     */
    private boolean keepPanelOpen;

    private UserInfoDialog userCardDialog;
    private ShareDialog shareDialog;
    private LoginDialog loginDialog = null;
    private GiftDialog giftDialog;
    private ExpressionPanel expressionPanel;
    private PanelLayout panelRoot;

    private CommonGiftView giftViewOne;
    private CommonGiftView giftViewTwo;
    private View giftLayout;

    private VoteSurface praiseView;//点赞控件
    /**
     * Keyed by sender id concatenated with gift id, so repeats of one gift from one sender collect
     * in one list. Every read and write happens inside synchronized (this).
     */
    private Map<String, List<GiftMessage>> giftQueue = new HashMap<String, List<GiftMessage>>();
    /**
     * Message code for the handler, posted 5 s after a welcome line; case 8 removes any pending
     * one first, so each new entry restarts the 5 s.
     */
    static final int WHAT_HIDE_WELCOME = 5;

    /**
     * Stored by the setOnClickListener override and attached to the voice, camera and flicker
     * controls rather than to this view.
     */
    private View.OnClickListener clickListener;

    private boolean isFirstGift = true;//是否第一次显示礼物

    private int pendingGiftCount = 0;

    public LiveView(Context context) {
        super(context);
        initViews(context);
    }

    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LiveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Inflates layout_live_view into this view and looks up every child by id, so all other
     * methods assume those views exist. The send button starts disabled and is handed to the
     * expression panel together with the edit text.
     */
    private void initViews(Context ctx) {
        inflate(ctx, R.layout.layout_live_view, this);
        handler = new LiveHandler(this);
        inputEdit = (EditText) findViewById(R.id.et);
        chatButton = (ImageView) findViewById(R.id.iv_chat);
        giftButton = (ImageView) findViewById(R.id.iv_gift);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        emojiButton = (ImageView) findViewById(R.id.iv_emoji);
        voiceCheck = (CheckBox) findViewById(R.id.cb_voice);
        cameraButton = (ImageView) findViewById(R.id.iv_camera);
        flickerCheck = (CheckBox) findViewById(R.id.cb_flicker);
        anchorAvatar = (SimpleDraweeView) findViewById(R.id.iv_anchor);
        sendButton = (TextView) findViewById(R.id.tv_send);
        sendButton.setEnabled(false);
        audienceCountView = (TextView) findViewById(R.id.tv_audience);
        collectCountView = (TextView) findViewById(R.id.tv_collect);
        anchorNameView = (TextView) findViewById(R.id.tv_anchorName);
        enterRoomView = (TextView) findViewById(R.id.tv_enter_room);
        buttonsLayout = (RelativeLayout) findViewById(R.id.rl_btns);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        inputLayout = (RelativeLayout) findViewById(R.id.rl_input);
        voiceLayout = (RelativeLayout) findViewById(R.id.rl_voice);
        flickerLayout = (RelativeLayout) findViewById(R.id.rl_flicker);
        anchorLayout = (RelativeLayout) findViewById(R.id.rl_anchor);
        audienceRecycler = (RecyclerView) findViewById(R.id.h_recyclerview);
        panelRoot = (PanelLayout) findViewById(R.id.panel_root);
        expressionPanel = (ExpressionPanel) findViewById(R.id.view_emoji);
        expressionPanel.bindEditText(inputEdit, false, sendButton);
        expressionPanel.setMaxLength(50);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        audienceRecycler.setLayoutManager(linearLayoutManager);
        audienceAdapter = new MemberAdapter(getContext(), audienceList);
        audienceRecycler.setAdapter(audienceAdapter);
        audienceAdapter.setClickListener(this);
        audienceRecycler.setOnScrollListener(new LiveScrollListener(this));

        chatRecycler = (RecyclerView) findViewById(R.id.recyclerview);
        chatRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        chatAdapter = new ChatAdapter(getContext(), chatMsgList);
        chatRecycler.setAdapter(chatAdapter);
        chatAdapter.setClickListener(this);
        chatRecycler.setOnTouchListener(new LiveTouchListener(this));

        chatButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        anchorLayout.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        inputEdit.setOnClickListener(this);

        giftLayout = findViewById(R.id.ll_gift_layout);
        giftViewOne = (CommonGiftView) findViewById(R.id.gift_anim_layout_one);
        giftViewTwo = (CommonGiftView) findViewById(R.id.gift_anim_layout_two);
        giftViewOne.setLiveView(this);
        giftViewTwo.setLiveView(this);
        praiseView = (VoteSurface) findViewById(R.id.vs_parise_view);
    }

    /**
     * Appends the line, then scrolls to the last item 100 ms later. isUserScrolling is read when
     * the delayed task runs, so a drag that starts inside those 100 ms still cancels the jump;
     * with 5 items the target is position 4.
     */
    private void addChatMessage(MsgLog log) {
        chatAdapter.addMessage(log, true);
        chatRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isUserScrolling) {
                    chatRecycler.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
        }, 100);
    }

    /**
     * Empty ids and "-1" are ignored; enter-room events use the same "-1" check. Kick mode is
     * switched on only for the anchor, so audience members get the card without it.
     */
    private void showUserCard(String userId) {
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            return;
        }
        userCardDialog = UserInfoDialog.getInstance(getContext(), 0);
        userCardDialog.loadUser(userId);
        userCardDialog.setListener(this);
        if (isAnchor) {
            userCardDialog.setKickMode(isAnchor);
        }
        userCardDialog.show();
    }

    /**
     * The line is shown locally through addChatMessage before MessageSender sends it, so the
     * sender sees it without waiting for the echo. The show id follows the same anchor/audience
     * rule as loadAudienceList.
     */
    private void sendChatMessage(String content) {
        UserEntity me = UserManager.getCurrentUser();
        String showId = isAnchor ? me.getUserId() : RoomParams.getRoomId();
        MsgLog log = new MsgLog();
        log.sendNumber = me.getUserId();
        log.showId = showId;
        log.nickName = me.getNickName();
        log.msgContent = content;
        log.chatMode = 1;
        log.msgType = 2;
        addChatMessage(log);
        MessageSender.sendLog(log);
    }

    /**
     * goUp slides the top bar out and lowers the gift layout to 20 dp above the chat list;
     * otherwise the bar slides back and the gift layout sits 150 dp above it. getLayoutParams is
     * typed as ViewGroup.LayoutParams, so the copy keeps only width and height; the margin and the
     * ABOVE rule are therefore set again on each call. clearAnimation first stops a slide that is
     * still running.
     */
    private void animateTopBar(boolean goUp) {
        topLayout.clearAnimation();
        if (goUp) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_out_from_top);
            topLayout.setVisibility(View.GONE);
            topLayout.startAnimation(anim);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(giftLayout.getLayoutParams());
            params.bottomMargin = ToastUtils.dpToPx(getContext(), 20.0F);
            params.addRule(RelativeLayout.ABOVE, R.id.recyclerview);
            giftLayout.setLayoutParams(params);
            giftLayout.requestLayout();
        } else {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_from_top);
            topLayout.setVisibility(View.VISIBLE);
            topLayout.startAnimation(anim);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(giftLayout.getLayoutParams());
            params.bottomMargin = ToastUtils.dpToPx(getContext(), 150.0F);
            params.addRule(RelativeLayout.ABOVE, R.id.recyclerview);
            giftLayout.setLayoutParams(params);
            giftLayout.requestLayout();
        }
    }

    final void clearEnterRoomText() {
        enterRoomView.setText("");
    }

    /**
     * With the emoji panel up, the panel is hidden and the top bar brought back; otherwise only
     * the soft keyboard is hidden. Either way the input row is swapped for the button row. Dialog
     * dismissal, back, chat taps and every touch-down on this view end here.
     */
    final void hideInputArea() {
        if (panelRoot.getVisibility() == View.VISIBLE) {
            panelRoot.setVisibility(View.GONE);
            animateTopBar(false);
        } else {
            KeyboardUtils.hideKeyboard(inputEdit, getContext());
        }
        inputLayout.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for page "1" of up to 1000 members for the show id. The context is cast to Activity, so
     * the view must be hosted directly in an Activity or a ClassCastException is thrown.
     */
    private void loadAudienceList() {
        String showId = isAnchor ? UserManager.getCurrentUser().getUserId() : RoomParams.getRoomId();
        final int pageSize = 1000;
        AudienceApi.loadAudience((Activity) getContext(), showId, "1", pageSize + "", new ResultCallback() {
            @Override
            public void onSuccess(BaseResult response) {
                onAudienceLoaded((AudienceResult) response);
            }

            @Override
            public void onFailure(BaseResult response) {
                onAudienceFailed((AudienceResult) response);
            }

            public void onAudienceLoaded(AudienceResult result) {
                List<MemberListEntity> members = result.getMemberList();
                int memberTotal = members.size();
                // At most pageSize members reach the strip: 1200 returned shows the first 1000, 30
                // returned shows all 30.
                int min = Math.min(pageSize, memberTotal);
                audienceAdapter.setMembers(members.subList(0, min));
                audienceCountView.setText(result.getMemberSize());
                collectCountView.setText(result.getSupportCnt());
            }

            public void onAudienceFailed(AudienceResult response) {

            }
        });
    }

    /**
     * Holds the same lock as the gift cases of onLiveEvent, so a removal here cannot interleave
     * with a queue insert or a slot assignment. Returns null whenever no list is removed.
     */
    public List<GiftMessage> takeGiftList(String key) {
        synchronized (this) {
            Iterator<String> iterator = giftQueue.keySet().iterator();
            if (iterator.hasNext()) {
                String tmpKey = iterator.next();
                if (key.equals(tmpKey)) {
                    return giftQueue.remove(key);
                }
            }
            return null;
        }
    }

    @Override
    public void onLoginRequired() {
        showTipDialog();
    }

    @Override
    public void onMemberClick(View view, int position) {
        String userId = audienceAdapter.getMembers().get(position).getUserId();
        showUserCard(userId);
    }

    /**
     * Runs on the main thread. Each case casts the event to the subclass its type code carries;
     * types not listed, including the 11 posted by the close button, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLiveEvent(BaseEvent event) {
        switch (event.type) {
            case 2: // chat message
                ChatMsgEvent chatMsgEvent = (ChatMsgEvent) event;
                MsgLog msg = chatMsgEvent.msgLog;
                addChatMessage(msg);
                break;
            case 5: // gift received
                final GiftMessage gift = (GiftMessage) event;
                synchronized (this) {
                    // For example, gift "12" from sender "34" gives the key "3412".
                    String giftKey = gift.getSenderId() + gift.getGiftId();
                    List<GiftMessage> gifts = giftQueue.get(giftKey);
                    if (gifts == null) {
                        List<GiftMessage> giftList = new ArrayList<GiftMessage>(2);
                        giftList.add(gift);
                        giftQueue.put(giftKey, giftList);
                    } else {
                        gifts.add(gift);
                    }
                }
                // When at least one slot is idle, a type-6 GiftAnimEndEvent is posted, the kind
                // case 6 handles, so the new gift can start at once; with both slots busy it stays
                // queued.
                if (!giftViewOne.isPlaying() || !giftViewTwo.isPlaying()) {
                    GiftAnimEndEvent giftAnimEndEvent = new GiftAnimEndEvent();
                    giftAnimEndEvent.type = 6;
                    EventBus.getDefault().post(giftAnimEndEvent);
                }
                break;
            case 6: // play the next queued gift
                // Slot two is tried first, then slot one; when both are playing nothing happens.
                // giftQueue.size() > 0 guarantees the first next() finds a key. Keys whose gift
                // the other slot is already playing are skipped in the map's iteration order. For
                // example, with slot one playing "3412" and keys "3412" and "5607", slot two gets
                // "5607"; if every key matches, key ends null and the queue is left as it was.
                synchronized (this) {
                    if (giftQueue.size() > 0) {
                        if (!giftViewTwo.isPlaying()) {
                            /**@func 判断1号视图播放的礼物和将要播放的礼物是否为同一种礼物如果是则继续便利礼物队列否则开始播放该礼物**/
                            Iterator<String> iterator = giftQueue.keySet().iterator();
                            String key = iterator.next();
                            while (true) {
                                if (giftViewOne.isPlaying() && giftViewOne.isSameGift(key)) {
                                    if (iterator.hasNext()) {
                                        key = iterator.next();
                                    } else {
                                        key = null;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (key != null) {
                                // remove takes the whole list for that key, so every queued repeat
                                // of one sender's gift goes to the same slot.
                                giftViewTwo.playGifts(giftQueue.remove(key));
                            }
                        } else if (!giftViewOne.isPlaying()) {
                            /**@func 判断2号视图播放的礼物和将要播放的礼物是否为同一种礼物如果是则继续便利礼物队列否则开始播放该礼物**/
                            Iterator<String> iterator = giftQueue.keySet().iterator();
                            String key = iterator.next();
                            while (true) {
                                if (giftViewTwo.isPlaying() && giftViewTwo.isSameGift(key)) {
                                    if (iterator.hasNext()) {
                                        key = iterator.next();
                                    } else {
                                        key = null;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (key != null)
                                giftViewOne.playGifts(giftQueue.remove(key));
                        }
                    }
                }
                break;
            case 7: // audience and support counts
                // getMemberCount is parsed with Integer.parseInt, so a non-numeric string throws
                // NumberFormatException. A value of "12" adds 12 bubbles; "0" or a negative value
                // adds none.
                AudienceCountEvent countEvent = (AudienceCountEvent) event;
                if(Integer.parseInt(countEvent.getMemberCount())>0) {
                    praiseView.addBubbles(Integer.parseInt(countEvent.getMemberCount()));
                }
                audienceCountView.setText(countEvent.getMemberText());
                collectCountView.setText(countEvent.getSupportCount());
                break;
            case 8: // user entered the room
                // The welcome line appears only for a real user id. Clearing the pending hide
                // first means an entry 3 s after another keeps the text for 5 s from the later
                // one. The member is added to the strip even when the id is empty or "-1".
                EnterRoomEvent erEvent = (EnterRoomEvent) event;
                if (!TextUtils.isEmpty(erEvent.getUserId()) && !erEvent.getUserId().equals("-1")) {
                    enterRoomView.setText(getContext().getString(R.string.welcome_erter_room, erEvent.getNickName()));
                    handler.removeMessages(WHAT_HIDE_WELCOME);
                    lastEnterRoomTime = System.currentTimeMillis();
                    handler.sendEmptyMessageDelayed(WHAT_HIDE_WELCOME, 5000L);
                }
                MemberListEntity member = new MemberListEntity();
                member.setSex(erEvent.getSex());
                member.setProfile(erEvent.getProfile());
                member.setUserId(erEvent.getUserId());

                audienceAdapter.addMember(member);
                break;
            case 9: // user kicked out
                // Ignored whenever isAdmin() is true or nobody is logged in. Otherwise, when the
                // target is the current user, a toast is shown and the close button is clicked,
                // which posts type 11.
                KickEvent kickEvent = (KickEvent) event;
                if ((kickEvent.isAdmin() && kickEvent.isPrivate()) || kickEvent.isAdmin() || !UserManager.isLoggedIn()) {
                    return;
                }
                String kickUserId = kickEvent.getTargetUserId();
                if (!TextUtils.isEmpty(kickUserId) && kickUserId.equals(UserManager.getCurrentUser().getUserId())) {
                    ToastUtils.showToast(getContext().getString(R.string.kick_out_msg));
                    closeButton.performClick();
                }
                break;
        }
    }

    /**
     * Shown input hides the buttons and slides the top bar away if it is visible. Hidden input
     * restores the buttons and the bar, unless keepPanelOpen absorbs this one event because the
     * emoji panel is replacing the keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onInputStateEvent(InputStateEvent event) {
        isInputShown = event.isShown();
        if (isInputShown) {
            buttonsLayout.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
            if (topLayout.getVisibility() == View.VISIBLE) {
                animateTopBar(true);
            }
        } else {
            if (keepPanelOpen) {
                keepPanelOpen = false;
            } else {
                inputLayout.setVisibility(View.GONE);
                buttonsLayout.setVisibility(View.VISIBLE);
                if (topLayout.getVisibility() != View.VISIBLE) {
                    animateTopBar(false);
                }
            }
        }
    }
    /**
     * Passing false only clears the flag; it does not hide the anchor controls again or bring back
     * the gift button.
     */
    public void setAnchorMode(boolean isAnchor) {
        this.isAnchor = isAnchor;
        if (isAnchor) {
            giftButton.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.VISIBLE);
            cameraButton.setVisibility(View.VISIBLE);
            flickerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The anchor sees their own profile with both counts at "0"; the audience sees RoomParams
     * values, with an empty audience count shown as "0". loadAudienceList then replaces both
     * counts if the request succeeds.
     */
    public void loadRoomInfo() {
        anchorAvatar.getHierarchy().setPlaceholderImage(R.drawable.head_online);
        anchorAvatar.getHierarchy().setFailureImage(AceApplication.getAceApplication().getResources().getDrawable(R.drawable.head_offline));
        if (isAnchor) {
            ImageLoader.loadImage(anchorAvatar, UserManager.getCurrentUser().getProfile(), ImageType.SMALL);
            anchorNameView.setText(UserManager.getCurrentUser().getNickName());
            audienceCountView.setText("0");
            collectCountView.setText("0");
        } else {
            ImageLoader.loadImage(anchorAvatar, RoomParams.getAnchorAvatar(), ImageType.SMALL);
            anchorNameView.setText(RoomParams.getAnchorName());
            audienceCountView.setText(TextUtils.isEmpty(RoomParams.getAudienceCount()) ? "0" : RoomParams.getAudienceCount());
            collectCountView.setText("0");
        }
        loadAudienceList();
    }

    @Override
    public void onChatClick(View view, int position) {
        hideInputArea();
        String userId = chatAdapter.getMessages().get(position).getSendNumber();
        showUserCard(userId);
    }

    /**
     * Showing the flicker control always resets it to unchecked.
     */
    public void setFlickerVisible(boolean show) {
        if (show) {
            flickerLayout.setVisibility(View.VISIBLE);
            flickerCheck.setChecked(false);
        } else {
            flickerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The activity's result, for the last share (QQ answers through it).
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareDialog != null) {
            shareDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each dialog is dismissed only if it exists and is showing, then the input area is closed.
     */
    public void dismissDialogs() {
        if (userCardDialog != null && userCardDialog.isShowing()) {
            userCardDialog.dismiss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        hideInputArea();
    }

    /**
     * Returns true to consume back while the emoji panel or the keyboard input is up, after
     * closing it.
     */
    public boolean handleBackPressed() {
        if (panelRoot.getVisibility() == View.VISIBLE || isInputShown) {
            hideInputArea();
            return true;
        } else {
            return false;
        }
    }

    public boolean isVoiceChecked() {
        return voiceCheck.isChecked();
    }

    /**
     * One LoginDialog is created lazily and reused; the share button builds its own separate
     * instance instead.
     */
    public void showTipDialog() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(getContext());
        }
        loginDialog.show();
    }

    /**
     * A fresh handler is created before registering, so any event that reaches case 8 finds a
     * non-null handler; onDetachedFromWindow unregisters before clearing it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new LiveHandler(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Text is trimmed, so whitespace-only input sends nothing and stays in the field;
                // the field is cleared only after a send.
                String content = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    sendChatMessage(content);
                    inputEdit.setText("");
                }
                break;
            case R.id.rl_anchor:
                String userId = isAnchor ? UserManager.getCurrentUser().getUserId() : RoomParams.getAnchorId();
                showUserCard(userId);
                break;
            case R.id.iv_emoji:
                // Toggles between keyboard and panel. keepPanelOpen is raised before the keyboard
                // is hidden so the resulting hidden event doesn't collapse the input row.
                if (panelRoot.getVisibility() == View.VISIBLE) {
                    KeyboardUtils.showKeyboard(inputEdit, getContext());
                } else {
                    keepPanelOpen = true;
                    KeyboardUtils.hideKeyboard(inputEdit, getContext());
                    panelRoot.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.et: {
                //不需要判断是否登录
                KeyboardUtils.showKeyboard(inputEdit, getContext());
                break;
            }
            case R.id.iv_chat:
                if (UserManager.isLoggedIn()) {
                    KeyboardUtils.showKeyboard(inputEdit, getContext());
                    inputEdit.requestFocus();
                } else {
                    showTipDialog();
                }
                break;
            case R.id.iv_gift:
                // Needs a login and a non-empty cached gift list; otherwise nothing opens and
                // isFirstGift stays true. Only the first opening releases the cached GiftDialog
                // and gives it the list. Chat, welcome line and buttons are faded to 0 while it is
                // up, and onDismiss brings them back.
                if (!UserManager.isLoggedIn()) {
                    showTipDialog();
                } else {
                    List<GiftListEntity> gifts = GiftVersionStore.getGiftList();
                    if (gifts != null && gifts.size() != 0) {
                        if (isFirstGift) {
                            GiftDialog.release();
                        }
                        giftDialog = GiftDialog.obtain(getContext(), 0);
                        giftDialog.requestBalance();
                        giftDialog.setOnDismissListener(this);
                        giftDialog.show();
                        /****
                         * 第二次点击礼物不再刷新礼物数据
                         ****/
                        if (isFirstGift) {
                            giftDialog.setGifts(gifts);
                        }
                        enterRoomView.setAlpha(0);
                        chatRecycler.setAlpha(0);
                        buttonsLayout.setAlpha(0);
                        isFirstGift = false;
                    }
                }
                break;
            case R.id.iv_close:
                // onLiveEvent has no case for type 11, so this view does nothing more with it.
                EventBus.getDefault().post(new BaseEvent(11));
                break;
            case R.id.iv_share:
                if (UserManager.isLoggedIn()) {
                    // The context is cast to Activity, as in loadAudienceList. The buttons are
                    // faded to 0 and onDismiss restores them.
                    shareDialog = ShareDialog.getInstance((Activity) getContext(), 0);
                    shareDialog.setOnDismissListener(this);
                    shareDialog.setSharing(isAnchor);
                    buttonsLayout.setAlpha(0);
                    shareDialog.show();
                } else {
                    (new LoginDialog(getContext())).show();
                }
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering first means no event can reach case 8 after the handler is cleared. The
        // null token removes every pending message and callback, so a queued welcome hide never
        // fires. Both gift slots are then deactivated.
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        GiftDialog.release();
        giftViewOne.setActive(false);
        giftViewTwo.setActive(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dialog given this listener (gift and share) brings the buttons back. Only an exact
        // GiftDialog class match also restores the chat list and welcome line, the two views that
        // the gift button faded.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_from_bottom);
        buttonsLayout.clearAnimation();
        buttonsLayout.setAlpha(1);
        buttonsLayout.startAnimation(anim);
        if (dialog.getClass().equals(GiftDialog.class)) {
            Animation tipsAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_in);
            chatRecycler.clearAnimation();
            chatRecycler.setAlpha(1);
            chatRecycler.startAnimation(tipsAnim);
            enterRoomView.clearAnimation();
            enterRoomView.setAlpha(1);
            enterRoomView.startAnimation(tipsAnim);
        }
    }

    public void onScrollStateChanged(int state) {
        // Dragging and settling both count as user scrolling; only idle clears it, so a fling
        // blocks the chat jump until it stops.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                isUserScrolling = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                isUserScrolling = true;
                break;

            case RecyclerView.SCROLL_STATE_SETTLING:
                isUserScrolling = true;
                break;
            default:
                break;
        }
    }

    public void onScrolled(int dx, int dy) {
        //判断RecyclerView的滚动方向,
        if (dx > 0) {
            // dx of 0 or less sets false.
            isScrolledUp = true;
        } else {
            isScrolledUp = false;
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
        if (clickListener != null) {
            voiceCheck.setOnClickListener(clickListener);
            cameraButton.setOnClickListener(clickListener);
            flickerCheck.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled. For an audience member with neither the panel nor the
        // keyboard input up, one bubble is added and a show count of "1" is sent, with an empty
        // user id when logged out. Every down touch then closes the input area, and the result of
        // super is returned.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isAnchor) {
                    if (panelRoot.getVisibility() != View.VISIBLE && !isInputShown) {
                        praiseView.addBubble(null);
                        String userId = "";
                        if (UserManager.isLoggedIn())
                            userId = UserManager.getCurrentUser().getUserId();
                        MessageSender.sendShowCount(RoomParams.getRoomId(), userId, "1");
                    }
                }
                hideInputArea();
                break;
        }
        return super.onTouchEvent(event);
    }
}
