/*
 * Declares the callback contract for delivering arrived push messages and reporting operations on
 * them, keyed by a push channel type string.
 */
package com.dortefen.wbpush.receiver;

import android.content.Context;

import com.dortefen.wbpush.Push;
import com.dortefen.wbpush.parameter.bean.ArriveReportParameter;

public class PushCallbacks {

	public interface MessageCallback {

		void onMessageArrive(String pushType, Push.MessageType messageType,
			String messageID, String messageContent,
			boolean passthrough, String title, String notification,
			boolean displayNotification, Context context,
			String webUrl, String intentUrl);

		/**
		 * operateType says which operation on messageID is being reported.
		 */
		void onReportMessage(String pushType, ArriveReportParameter.OperateType operateType,
			String messageID, Context context);

	}
}
