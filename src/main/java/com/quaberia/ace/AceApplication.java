/*
 * Application subclass that publishes itself as a static instance when it is created, then
 * requests system info through SystemRequests. On success, the response's gift version is kept in
 * giftVer and passed to GiftVersionStore, and its boot picture is saved under PrefKeys.bootPic. A
 * ready flag, false by default, is set and read by other code through setReady and getReady.
 */
package com.quaberia.ace;

import com.quaberia.ace.common.GiftVersionStore;
import com.quaberia.ace.common.PreferenceUtils;
import com.quaberia.ace.net.callback.ResultCallback;
import com.quaberia.ace.net.parser.BaseResult;
import com.quaberia.ace.net.parser.SystemResult;
import com.quaberia.ace.net.service.SystemRequests;
import com.quaberia.libs.BaseApplication;
import com.quaberia.libs.common.AceLog;
import com.quaberia.libs.common.PrefKeys;

public class AceApplication extends BaseApplication {
	private static AceApplication instance;

	public static AceApplication getAceApplication() {
		return instance;
	}

	/**
	 * Package-private; stays null until a successful system-info response assigns it in
	 * applySystemResult.
	 */
	String giftVer;

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public boolean getReady() {
		return ready;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the system-info request starts, so getAceApplication() returns null until the
		// first onCreate runs.
		instance = this;

		AceLog.logLevel = 0;

		SystemRequests.getSystemInfo(this, new ResultCallback() {
			@Override
			public void onFailure(BaseResult result) {
				// The cast expects the request to report a SystemResult; any other BaseResult
				// subtype throws ClassCastException here and in onSuccess.
				SystemResult sysResult = (SystemResult) result;
				handleSystemResult(sysResult);
			}

			@Override
			public void onSuccess(BaseResult result) {
				SystemResult sysResult = (SystemResult) result;
				applySystemResult(sysResult);				
				
			}
			public void applySystemResult(SystemResult sysResult) {
				giftVer = sysResult.getGiftVer();
				String bootPic =sysResult.getBootPic();
				GiftVersionStore.update(giftVer);
				PreferenceUtils.putString(PrefKeys.bootPic, bootPic);	
			}
			public void handleSystemResult(SystemResult sysResult) {
				
			}

		});

	}	

	private boolean ready;
}
