package com.quaberia.ace.widget.live.gift;

import android.os.Handler;
import android.os.Message;

import com.quaberia.ace.net.parser.GiftListResult;

import java.lang.ref.WeakReference;

/**
 * 礼物Dialog Handler
 */
class GiftDialogHandler extends Handler {
    /**
     * A weak reference, so delayed messages in the queue do not keep the dialog alive.
     */
    WeakReference<GiftDialog> dialogRef;

    GiftDialogHandler(GiftDialog dialog){
        dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        GiftDialog dialog = dialogRef.get();
        if (dialog == null) {
            return;
        }
        switch (msg.what) {
            // A single tap is sent here once the double-click window has passed.
            case GiftDialog.MSG_SEND_GIFT: // send pending gift
                dialog.submitPending((GiftListResult.GiftListEntity) msg.obj);
                break;
        }
    }
}
