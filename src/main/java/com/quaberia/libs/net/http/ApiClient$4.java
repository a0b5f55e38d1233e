package com.quaberia.libs.net.http;

import com.quaberia.libs.net.http.handler.ResponseHandler;

class ApiClient$4 implements Runnable {
	 final Object originalData;
	 final ResponseHandler responseHandler;

	 ApiClient$4(ApiClient apiClient, ResponseHandler responseHandler, Object originalData) {
		  this.responseHandler = responseHandler;
		  this.originalData = originalData;
	 }

	 /**
	  * onFinish always follows onSuccess in the same run, on whichever thread executes this.
	  */
	 @Override
   public void run() {
		  this.responseHandler.onSuccess(this.originalData);
		  this.responseHandler.onFinish();
	 }
}
