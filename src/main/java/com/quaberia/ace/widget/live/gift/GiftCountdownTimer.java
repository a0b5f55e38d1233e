/*
 * Drives the five-second combo countdown of a GiftDialog. Each tick writes the remaining whole
 * seconds and a matching countdown image into the dialog's views, and finishing submits the
 * pending gift count and detaches the timer from the dialog.
 */
package com.quaberia.ace.widget.live.gift;

import android.os.CountDownTimer;

import com.quaberia.ace.R;
import com.quaberia.ace.net.parser.GiftListResult;

class GiftCountdownTimer extends CountDownTimer {
    final GiftDialog dialog;
    public GiftListResult.GiftListEntity entity;

    public GiftCountdownTimer(GiftDialog dialog,GiftListResult.GiftListEntity entity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
        this.entity = entity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds to the nearest second, so 4600 ms shows 5 and 4400 ms shows 4; results outside 1
        // to 5 leave the image unchanged.
        int second = Math.round(millisUntilFinished / 1000f);
        dialog.secondText.setText(second+"");
        switch (second) {
            case 5:
                dialog.countdownImage.setImageResource(R.drawable.count_down_5);
                break;
            case 4:
                dialog.countdownImage.setImageResource(R.drawable.count_down_4);
                break;
            case 3:
                dialog.countdownImage.setImageResource(R.drawable.count_down_3);
                break;
            case 2:
                dialog.countdownImage.setImageResource(R.drawable.count_down_2);
                break;
            case 1:
                dialog.countdownImage.setImageResource(R.drawable.count_down_1);
                break;

            default:
                break;
        }
    }

    @Override
    public void onFinish() {
        if(entity != null) {
            // This runs while dialog.countdownTimer still points at this timer, so submitPending
            // also cancels it and hides the countdown and count views before the field is cleared.
            dialog.submitPending(entity);
        }
        dialog.countdownTimer = null;
        dialog.secondText.setText("");
    }
}
