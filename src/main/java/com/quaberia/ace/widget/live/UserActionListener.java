/*
 * Callback the dialogs use to ask for a login before an action that needs one.
 */
package com.quaberia.ace.widget.live;

public interface UserActionListener {

	public void onLoginRequired();
}
