/*
 * Callback for a tap on a member avatar row, given the row view and its adapter position.
 */
package com.quaberia.ace.widget.live;

import android.view.View;

public interface MemberClickListener {

    void onMemberClick(View view, int position);
}
