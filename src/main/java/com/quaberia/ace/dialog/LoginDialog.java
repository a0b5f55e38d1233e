/*
 * Asks the user to log in: the right button opens the login screen and the left button does
 * nothing more. Either press then closes the dialog through the base class's default
 * dismiss-on-click.
 */
package com.quaberia.ace.dialog;

import android.content.Context;
import android.content.Intent;

import com.quaberia.ace.R;
import com.quaberia.ace.ui.activity.LoginActivity;

public class LoginDialog extends SimpleDialog {

    public LoginDialog(final Context context) {
        super(context, new SimpleDialogListener() {
            @Override
            public void onSimpleDialogRightBtnClick() {
                context.startActivity(new Intent(context, LoginActivity.class));
            }

            @Override
            public void onSimpleDialogLeftBtnClick() {
            }
        }, context.getString(R.string.is_login), context.getString(R.string.text_cancel), context.getString(R.string.login_now));
    }

    /**
     * Only forwards to the base dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
