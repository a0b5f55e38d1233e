/*
 * Answered by UserManager.thirdPartyLogin: loginSuccess receives the user that was just saved, and
 * loginFailed receives the server's error message.
 */
package com.quaberia.ace.data;

import com.quaberia.ace.net.parser.UserInfoResult.UserEntity;

/**
 * Outcome of a third-party login.
 */
public interface LoginCallback {

    void loginSuccess(UserEntity user);

    /**
     * msg may be null when there is nothing to tell the user.
     */
    void loginFailed(String msg);
}
