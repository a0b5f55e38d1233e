/*
 * Base for API answers: subclasses must handle success, while failure by default goes on to
 * showError.
 */
package com.quaberia.ace.net.callback;

import com.quaberia.ace.net.parser.BaseResult;

/**
 * Answer of one API request. A result whose exeStatus is not 1, or a request that failed on the
 * way, goes to onFailure; a failed request brings a result with exeStatus ERROR and the error in
 * errMsg.
 */
public abstract class ResultCallback<T extends BaseResult> {

    public abstract void onSuccess(T result);

    public void onFailure(T result) {
        showError(result);
    }

    /**
     * Empty unless overridden; override this to show the error, or override onFailure to replace
     * the routing.
     */
    public void showError(T result) {
    }
}
