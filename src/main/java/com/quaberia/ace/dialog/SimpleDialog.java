/*
 * Two-button message dialog whose buttons report to an optional SimpleDialogListener and, by
 * default, close the dialog. The constructors chain from fewest to most arguments, so views are
 * looked up and click handlers attached before any text is applied. The setters change text after
 * construction.
 */
package com.quaberia.ace.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quaberia.ace.R;
import com.quaberia.libs.widget.dialog.BaseDialog;

/**
 * 简单对话框
 */
public class SimpleDialog extends BaseDialog {

    SimpleDialogListener listener;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;
    boolean dismissOnClick = true;
    /**
     * Calls the listener first and then dismisses, so the callback runs while the dialog is still
     * showing. With a null listener, a click only dismisses.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                switch (v.getId()) {
                    case R.id.btn_simple_dialog_right:
                        listener.onSimpleDialogRightBtnClick();
                        break;
                    case R.id.btn_simeple_dialog_left:
                        listener.onSimpleDialogLeftBtnClick();
                        break;
                }
            }
            if (dismissOnClick) {
                dismiss();
            }
        }
    };

    public SimpleDialog(Context context) {
        this(context, null);
    }

    public SimpleDialog(Context context, SimpleDialogListener listener) {
        super(context, R.layout.layout_simple_dialog);
        this.listener = listener;
        messageView = (TextView) findViewById(R.id.tv_simple_dialog);
        leftButton = (Button) findViewById(R.id.btn_simeple_dialog_left);
        rightButton = (Button) findViewById(R.id.btn_simple_dialog_right);
        leftButton.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);
    }

    public SimpleDialog(Context context, SimpleDialogListener listener, String message) {
        this(context, listener);
        messageView.setText(message);
    }

    /**
     * Message, left label and right label are applied in that order, after the two-argument
     * constructor has bound the views.
     */
    public SimpleDialog(Context context, SimpleDialogListener listener, String message, String leftString, String rightString) {
        this(context, listener, message);
        leftButton.setText(leftString);
        rightButton.setText(rightString);
    }

    public void setMessage(String str) {
        messageView.setText(str);
    }

    /**
     * Passing false leaves the dialog open after either button, so the listener or the caller must
     * call dismiss itself.
     */
    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    public void setLeftText(String str) {
        leftButton.setText(str);
    }

    public void setRightText(String str) {
        rightButton.setText(str);
    }
}
