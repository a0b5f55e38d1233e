/*
 * Callbacks for the two buttons of SimpleDialog, one per button.
 */
package com.quaberia.ace.dialog;

public interface SimpleDialogListener {
    public void onSimpleDialogRightBtnClick();

    public void onSimpleDialogLeftBtnClick();
}
