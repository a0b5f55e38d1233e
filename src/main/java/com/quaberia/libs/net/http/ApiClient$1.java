package com.quaberia.libs.net.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class ApiClient$1 implements HostnameVerifier {
	 ApiClient$1(ApiClient apiClient) {
	 }

	 /**
	  * Delegates to the platform default verifier, so hostname checks match plain
	  * HttpsURLConnection.
	  */
	 @Override
   public boolean verify(String hostname, SSLSession sslSession) {
		  // 使用系统默认的主机名校验
		  return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
	 }
}
