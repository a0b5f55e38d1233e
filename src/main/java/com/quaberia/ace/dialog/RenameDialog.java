/*
 * Lets the user type a new nickname, checks it locally, and sends it to the server. On success it
 * stores the name in the user manager and reports it to the owner's Handler before closing. The
 * cancel button closes the dialog without sending any request.
 */
package com.quaberia.ace.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quaberia.ace.R;
import com.quaberia.ace.data.UserManager;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.service.UserApi;
import com.quaberia.libs.common.ToastUtils;
import com.quaberia.libs.widget.dialog.BaseDialog;

/**
 * 重命名提示框
 */
public class RenameDialog extends BaseDialog {

    EditText nameInput;
    /**
     * Receives a message with what 0 and the new name as obj after each successful rename. It must
     * be non-null by then, because it is used directly.
     */
    Handler handler;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_rename_dialog_sure:
                    rename();
                    break;
                case R.id.btn_rename_dialog_cancel:
                    dismiss();
                    break;
            }

        }
    };

    public RenameDialog(Context context, Handler handler) {
        super(context, R.layout.layout_rename_dialog);
        this.handler = handler;
        nameInput = (EditText) findViewById(R.id.et_rename_dialog);
        findViewById(R.id.btn_rename_dialog_cancel).setOnClickListener(clickListener);
        findViewById(R.id.btn_rename_dialog_sure).setOnClickListener(clickListener);
    }

    /**
     * Rejects an empty name first, then any name that contains a space, so "Ann Lee" or " " shows
     * the space error and sends nothing.
     */
    final void rename() {
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            ToastUtils.showToast(R.string.edit_can_not_null);
        } else if (nameInput.getText().toString().contains(" ")) {
            ToastUtils.showToast(R.string.edit_can_not_contains_space);
        } else {
            // The request is asynchronous; its result arrives in one of the two callbacks below.
            UserApi.updateNickname(null, UserManager.getInstance().getUserId(), nameInput.getText().toString(), new ResultCallback<BaseResult>() {
                @Override
                public void onFailure(BaseResult result) {
                    ToastUtils.showToast(R.string.rename_failed);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    ToastUtils.showToast(R.string.rename_success);
                    UserManager.getInstance().setNickName(nameInput.getText().toString());
                    Message message = new Message();
                    message.what = 0;
                    message.obj = nameInput.getText().toString();
                    handler.sendMessage(message);
                    // The dialog closes only on success. On failure it stays open with the typed
                    // text, so the user can retry.
                    dismiss();
                }
            });
        }
    }

}
