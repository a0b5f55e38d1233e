package com.quaberia.libs.net.http;

import com.quaberia.libs.net.http.handler.ResponseHandler;

class ApiClient$3 implements Runnable {
	 final Exception exception;
	 final ResponseHandler responseHandler;

	 ApiClient$3(ApiClient apiClient, ResponseHandler responseHandler, Exception exception) {
		  this.responseHandler = responseHandler;
		  this.exception = exception;
	 }

	 /**
	  * onFinish always follows onFailure in the same run, on whichever thread executes this.
	  */
	 @Override
   public void run() {
		  this.responseHandler.onFailure(this.exception);
		  this.responseHandler.onFinish();
	 }
}
