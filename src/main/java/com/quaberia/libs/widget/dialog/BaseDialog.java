package com.quaberia.libs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.quaberia.ace.R;

/**
 * A dialog showing one layout, without a title, sized and placed on the screen as given.
 */
public class BaseDialog extends Dialog {

    /**
     * Wraps the content and centres it.
     */
    public BaseDialog(Context context, int layoutId) {
        this(context, layoutId, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * width and height take pixels or the LayoutParams MATCH_PARENT and WRAP_CONTENT values.
     * gravity takes Gravity constants.
     */
    public BaseDialog(Context context, int layoutId, int width, int height, int gravity) {
        super(context, R.style.BaseDilaogTheme);
        setContentView(layoutId);
        // Window attributes are read, changed and written back after setContentView, so the layout
        // is in place before the size applies.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        getWindow().setAttributes(params);
    }
}
