/*
 * Sends a log entry to the server through the Retrofit PingApi and only logs the outcome. sendLog
 * maps contains, urlCode and mType to the msg, errorCode and protocol form fields, applies
 * RxUtils2.ioToMain and subscribes; nothing is returned to the caller.
 */
package com.dortefen.commons.upload;

import android.util.Log;

import com.dortefen.commons.network.cheetah.ApiClient;
import com.dortefen.commons.upload.api.PingApi;
import com.dortefen.commons.rx.RxUtils2;

import rx.Subscriber;

public class UploadPingRepository {
	private PingApi pingApi;
	private static final String TAG = "UploadPingRepo";

	public UploadPingRepository() {
		pingApi = ApiClient.createClient().getService(PingApi.class);
	}

	public void sendLog(String contains,String urlCode,String mType){

		pingApi.addLog(contains,urlCode, mType)
				.compose(RxUtils2.ioToMain())
				.subscribe(new Subscriber<String>() {

					@Override 
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						Log.e("jdoe",e.getMessage(),e);
					}

					@Override
					public void onNext(String s) {
						logResponse(s);
					}
				});

	}

	private void logResponse(String body) {
		Log.d("jdoe","s:"+body);
	}
}
