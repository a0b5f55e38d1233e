/*
 * Starts a WeChat OAuth login for the snsapi_userinfo scope, after checking that WeChat is
 * installed and supports the API; each failed check shows its own toast. Nothing is returned, so
 * the result must be handled outside this class.
 */
package com.quaberia.ace.data.login;

import com.quaberia.ace.R;
import com.quaberia.libs.ShareApis;
import com.quaberia.libs.common.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WechatLogin {

    public void login() {
        if (ShareApis.isWxAppInstalled()) {
            if (ShareApis.isWxAppSupportApi()) {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "ace";
                ShareApis.wxApi.sendReq(req);
            } else {
                ToastUtils.showToast(R.string.wechat_support_api_to_less);
            }
        } else {
            ToastUtils.showToast(R.string.wechat_uninstalled);
        }

    }
}
