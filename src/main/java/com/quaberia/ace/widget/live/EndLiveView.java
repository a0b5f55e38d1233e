/*
 * Shows a viewer's broadcast-ended screen with a subscribe toggle and a quit button. Subscribing
 * needs a logged-in user; otherwise a login dialog, created once and reused, is shown. The toggle
 * sends a subscribe or unsubscribe request for the room's anchor and flips the label right away,
 * without waiting for the request's result. On detach it drops its background images and dismisses
 * the dialog.
 */
package com.quaberia.ace.widget.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaberia.ace.R;
import com.quaberia.ace.common.RoomParams;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.service.SubscribeRequest;
import com.quaberia.ace.dialog.LoginDialog;

/**
 * 直播已结束
 *
 */
public class EndLiveView extends RelativeLayout implements View.OnClickListener {

    private TextView subscribeView;
    private TextView quitView;
    private ImageView offlineIcon;
    /**
     * Local subscription state that decides which request the next tap sends. It is set by
     * setSubscribed and flipped on each logged-in tap.
     */
    private boolean subscribed;
    private RelativeLayout contentLayout;
    private LoginDialog loginDialog;

    public EndLiveView(Context context) {
        super(context);
        initView(context);
    }

    public EndLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EndLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_live_end, this);
        offlineIcon = (ImageView) findViewById(R.id.iv_offline);
        subscribeView = (TextView) findViewById(R.id.tv_subscribe);
        subscribeView.setOnClickListener(this);
        quitView = (TextView) findViewById(R.id.tv_quit);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_live_end);
        quitView.setOnClickListener(this);

    }
    
    private void showLoginDialog() {
		if (loginDialog == null) {
			loginDialog = new LoginDialog(getContext());
		}
		loginDialog.show();
	}

    public TextView getSubscribeView() {
		return subscribeView;
	}
    
    /**
     * Only true changes the label; passing false leaves whatever text is already shown.
     */
    public void setSubscribed(boolean subscribed) {
		this.subscribed = subscribed;
		if (subscribed) {
			subscribeView.setText(getContext().getString(R.string.subscribe_already));
		}
	}

    public boolean isEndShowing(){
        return getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick( View v ) {
        switch ( v.getId() ) {
            case R.id.tv_subscribe:{
            	// Passes this view to SubscribeRequest along with the current user's id and the
            	// anchor id from RoomParams. The flag and label change immediately, before any
            	// response.
            	if (UserManager.isLoggedIn()) {
            		if (subscribed) {
						SubscribeRequest.unsubscribe(this, UserManager.getUserInfo().getUserId(), RoomParams.getAnchorId());
						subscribed = false;
						subscribeView.setText(getContext().getString(R.string.hall_subscribe_text));
					}else {
						SubscribeRequest.subscribe(this, UserManager.getUserInfo().getUserId(), RoomParams.getAnchorId());
						subscribed = true;
						subscribeView.setText(getContext().getString(R.string.subscribe_already));
					}
				}else{
					showLoginDialog();
				}
                break;
            }
            case R.id.tv_quit:{
                ((Activity)getContext()).finish();
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting resource 0 removes these backgrounds and the image, so the views stop holding
        // their drawables after leaving the window. The dialog is dismissed and released, so the
        // next tap that needs it creates a new one.
        contentLayout.setBackgroundResource(0);
        offlineIcon.setImageResource(0);
        subscribeView.setBackgroundResource(0);
        quitView.setBackgroundResource(0);
        if (loginDialog != null) {
        	loginDialog.dismiss();
        	loginDialog= null;
		}
    }

}
