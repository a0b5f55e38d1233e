package com.tencent.tauth;

/**
 * Stand-in for QQ connect's answer listener (not served by any registry): login and share
 * answers reach it through Tencent.handleResultData.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
