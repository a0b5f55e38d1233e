package com.quaberia.libs.net.http;

import com.quaberia.libs.net.http.handler.ResponseHandler;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class ApiClient$2 implements Callback {
	 final ApiClient apiClient;
	 final ResponseHandler responseHandler;

	 ApiClient$2(ApiClient apiClient, ResponseHandler responseHandler) {
		  this.apiClient = apiClient;
		  this.responseHandler = responseHandler;
	 }

	 @Override
   public void onFailure(Request request, IOException e) {
		  this.apiClient.deliverFailure(e, this.responseHandler);
	 }

	 @Override
   public void onResponse(Response response) {
		  // 4xx/5xx 状态码按失败处理，响应体作为错误信息
		  if ((response.code() >= 400) && (response.code() <= 599)) {
			   try {
					 // The error body becomes the exception message. Reading it consumes the
					 // response body.
					 this.apiClient.deliverFailure(new RuntimeException(response.body().string()), this.responseHandler);
					 return;
			  	} catch (IOException e) {
			  		e.printStackTrace();
					 this.apiClient.deliverFailure(e, this.responseHandler);
					 return;
				}
		  }
		  try {
				// Any exception from parse, checked or unchecked, goes to deliverFailure. Codes
				// outside 400–599 always reach parse.
				Object result = this.responseHandler.parse(response);
				this.apiClient.deliverSuccess(result, this.responseHandler);
				return;
		  } catch (Exception pbException) {
				this.apiClient.deliverFailure(pbException, this.responseHandler);
		  }
	 }
}
