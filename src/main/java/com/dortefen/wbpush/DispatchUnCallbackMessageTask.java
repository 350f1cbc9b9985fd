/*
 * Delivers push messages and arrive/click reports that were stored in the database without
 * reaching the app callback, deleting them as it goes. init stores the callback and context in
 * static fields and clears the single task instance. done creates that instance when needed and
 * executes it only while it is still PENDING, because an AsyncTask runs only once, so another run
 * needs a new init first. release clears the fields, after which the background work returns -1 at
 * once. Stored messages are replayed first, then stored reports.
 */
package com.dortefen.wbpush;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dortefen.wbpush.database.DbOperator;
import com.dortefen.wbpush.parameter.PushParameterStore;
import com.dortefen.wbpush.parameter.bean.ArriveReportParameter;
import com.dortefen.wbpush.parameter.bean.UnCallBackMessage;
import com.dortefen.wbpush.receiver.PushCallbacks;

import java.util.ArrayList;

/**
 * 派发未派发的消息(消息和回执)
 *
 */
public class DispatchUnCallbackMessageTask extends AsyncTask<Void, Integer, Integer> {

	private static String TAG = "DispatchUnCallbackMessageTask";
	private static PushCallbacks.MessageCallback callback;
	private static Context context;
	private static DispatchUnCallbackMessageTask instance;

	public static void init(PushCallbacks.MessageCallback cb, Context c) {
		callback = cb;
		context = c;
		// Clearing the instance lets the next done() build a fresh task, since a finished
		// AsyncTask cannot execute again.
		instance = null;
	}

	public static void release() {
		callback = null;
		context = null;
	}

	public static void done() {
		if (instance == null) {
			instance = new DispatchUnCallbackMessageTask();
		}

		if (instance.getStatus() != AsyncTask.Status.PENDING) {
			PushUtils.logDebug(TAG, "Instance has been executed");
			return;
		}

		instance.execute();
	}

	@Override
	protected Integer doInBackground(Void... params) {

		if (callback == null) {
			return -1;
		}

		ArrayList<UnCallBackMessage> unCallBackMessages = null;

		try {
			// A null result from this query ends the run with -1 before any stored report is
			// processed.
			unCallBackMessages = (ArrayList<UnCallBackMessage>) DbOperator.getInstance(context).queryAll(
					PushParameterStore.getInstance()
							.buildUnCallBackMessage(new Push.PushMessage(), false, null, null));

			if (unCallBackMessages != null) {
				PushUtils.logDebug(TAG, "doInBackground UnCallBackMessage size:" + unCallBackMessages.size());
				String currentUserID = PushParameterStore.getInstance().getUserId();
				boolean haveSend = false;

				for (int i = 0; i < unCallBackMessages.size(); i++) {
					UnCallBackMessage msg = unCallBackMessages.get(i);

					// A message is delivered if its userid matches the current user ignoring case
					// or is empty; any other message is only logged and stays stored.
					if (((currentUserID != null) && currentUserID.equalsIgnoreCase(msg.userid))
							|| (TextUtils.isEmpty(msg.userid))) {
						PushUtils.logDebug(TAG, "doInBackground onMessageArrive UnCallBackMessage to userid:" + msg.userid);

						String pushType = PushParameterStore.XIAOMI_TYPE;
						// pushType stays XIAOMI_TYPE unless the message carries more than one
						// extra field; in that case it is taken from the "pushType" entry.
						if (msg.messageoinfos != null && msg.messageoinfos.size() > 1) {
							pushType = msg.messageoinfos.get("pushType");
						}
						callback.onMessageArrive(pushType, msg.messagetype, msg.messageid,
								msg.messagecontent, msg.passThrough, msg.messageTitle, msg.messageDesc, false, context, null, null);
						DbOperator
								.getInstance(context)
								.deleteByKey(
										PushParameterStore.getInstance().buildUnCallBackMessage(
												new Push.PushMessage(), PushUtils.notificationEnabled, null, null),
										msg.messageid);

						haveSend = true;
					} else {
						PushUtils.logDebug(TAG, "doInBackground onMessageArrive UnCallBackMessage currentUserID :"
								+ currentUserID + " msg.userid:" + msg.userid);
					}
				}

				for (int i = 0; i < unCallBackMessages.size(); i++) {
					UnCallBackMessage msg = unCallBackMessages.get(i);

					// Messages stored under DEFAULT_ZERO_CODE are delivered only when a current
					// user ID exists, and they are deleted together after the loop rather than one
					// by one.
					if (((currentUserID != null) && PushParameterStore.DEFAULT_ZERO_CODE.equalsIgnoreCase(msg.userid))) {
						PushUtils.logDebug(TAG, "doInBackground onMessageArrive UnCallBackMessage to userid:" + msg.userid);

						String pushType = PushParameterStore.XIAOMI_TYPE;
						if (msg.messageoinfos != null && msg.messageoinfos.size() > 1) {
							pushType = msg.messageoinfos.get("pushType");
						}
						callback.onMessageArrive(pushType, msg.messagetype, msg.messageid,
								msg.messagecontent, msg.passThrough, msg.messageTitle, msg.messageDesc, false, context, null, null);
						haveSend = true;
					}
				}

				// haveSend is also set by the first pass, so the DEFAULT_ZERO_CODE records are
				// deleted whenever any message was delivered.
				if (haveSend) {
					DbOperator
							.getInstance(context)
							.deleteByKey(
									PushParameterStore.getInstance().buildUnCallBackMessage(new Push.PushMessage(),
											false, null, null), PushParameterStore.DEFAULT_ZERO_CODE);
				}
			} else {
				PushUtils.logDebug(TAG, "doInBackground no UnCallBackMessage");
				return -1;
			}

			ArrayList<ArriveReportParameter> unReportMessages = null;

			unReportMessages = (ArrayList<ArriveReportParameter>) DbOperator.getInstance(context).queryAll(
					PushParameterStore.getInstance().buildArriveReportParameter("",
							ArriveReportParameter.OperateType.ARRIVE, "", context));

			if (unReportMessages != null) {
				PushUtils.logDebug(TAG, "doInBackground unReportMessages size:" + unReportMessages.size());

				for (int i = 0; i < unReportMessages.size(); i++) {
					ArriveReportParameter msg = unReportMessages.get(i);

					if (!TextUtils.isEmpty(msg.msgid)) {
						// The record is deleted before the callback runs; an op of "1" maps to
						// ARRIVE and any other value maps to CLICK.
						DbOperator.getInstance(context).deleteByKey(msg, msg.msgid);
						callback.onReportMessage(msg.msgid, ("1".equalsIgnoreCase(msg.op)) ? ArriveReportParameter.OperateType.ARRIVE
								: ArriveReportParameter.OperateType.CLICK, msg.pushtype, context);
					} else {
						// A report without a msgid cannot be deleted by key, so every row whose
						// msgid is null is removed instead.
						DbOperator.getInstance(context).deleteWhere(msg, "msgid is null", null);

					}

				}
			} else {
				PushUtils.logDebug(TAG, "doInBackground no unReportMessages");
				return -1;
			}
		} catch (Exception e) {
			// Errors are only logged, and the method still returns 0.
			PushUtils.logError(TAG, "doInBackground error: " + e.toString());
		}
		return 0;
	}
}
