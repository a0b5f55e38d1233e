/*
 * A TextView whose setContentText passes the CharSequence straight to setText, so any spans in it,
 * such as image spans, are kept.
 */
package com.quaberia.ace.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view for mixed content: text with images (emoji spans) in it.
 */
public class MTextView extends TextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentText(CharSequence content) {
        setText(content);
    }
}
