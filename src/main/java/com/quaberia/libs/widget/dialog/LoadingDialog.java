/*
 * Uses the BaseDialog sizing defaults: wrapped content, centred.
 */
package com.quaberia.libs.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quaberia.ace.R;

/**
 * A spinner with an optional message under it.
 */
public class LoadingDialog extends BaseDialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.layout.layout_loading_dialog);
        // Found once, after the super constructor has already set the content view.
        messageView = (TextView) findViewById(R.id.tv_content_text);
    }

    /**
     * An empty message hides the text line.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        // TextUtils.isEmpty treats null and "" alike, so either hides the line.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
