/*
 * Shares a ShareContent as plain text through the system chooser: create() wraps an activity and
 * the content, and share() sends the title as the subject and the summary and link as the body.
 */
package com.quaberia.ace.data.share;

import android.app.Activity;
import android.content.Intent;

/**
 * 其他分享: through the apps the system offers for sending text.
 */
public class OtherShare extends ShareAction {

    private OtherShare(Activity activity, ShareContent content) {
        super(content);
        // Stored on the inherited field so share() can start the chooser from this activity.
        this.activity = activity;
    }

    public static ShareAction create(Activity activity, ShareContent content) {
        return new OtherShare(activity, content);
    }

    @Override
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, content.title);
        // Summary and link are joined by one space; a null summary or url shows as the text null.
        intent.putExtra(Intent.EXTRA_TEXT, content.summary + " " + content.targetUrl);
        // The chooser takes the title as its heading and always lets the user pick the sending
        // app.
        activity.startActivity(Intent.createChooser(intent, content.title));
    }
}
