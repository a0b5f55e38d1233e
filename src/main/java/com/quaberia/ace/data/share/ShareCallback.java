/*
 * Receives the outcome of a share: completed, failed or cancelled.
 */
package com.quaberia.ace.data.share;

/**
 * 分享相关回调
 *
 */
public interface ShareCallback {

    void onComplete();

    void onError();

    void onCancel();

}
