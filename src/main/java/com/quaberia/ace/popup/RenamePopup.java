/*
 * Subclass of PopupWindow that adds no members of its own.
 */
package com.quaberia.ace.popup;

import android.widget.PopupWindow;

public class RenamePopup extends PopupWindow {
}
