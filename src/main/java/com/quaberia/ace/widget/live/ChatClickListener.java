/*
 * Callback for a tap on a chat row, given the row view and its adapter position.
 */
package com.quaberia.ace.widget.live;

import android.view.View;

public interface ChatClickListener {

    void onChatClick(View view, int position);
}
