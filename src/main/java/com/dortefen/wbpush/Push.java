/*
 * Drives a device's push registration and message flow on top of the Xiaomi and Getui push SDKs,
 * and reports results to listeners that the host app registers. The app calls registerPush first;
 * it loads or fetches a server device id, starts the vendor channels, and then each vendor token
 * reaches onTokenArrive, which binds the token and then any queued user ids and aliases. The
 * pushStatus field records how far this chain has got, so binderUserID and binderAlias called too
 * early are deferred rather than lost. Cross-process markers in PointStore keep two instances from
 * running the same request at once. A periodic timer sends throttled heartbeat reports.
 */
package com.dortefen.wbpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.dortefen.wbpush.database.DbOperator;
import com.dortefen.wbpush.http.HttpClientManager;
import com.dortefen.wbpush.network.NetworkError;
import com.dortefen.wbpush.parameter.PushParameterStore;
import com.dortefen.wbpush.parameter.bean.AliveReportParameter;
import com.dortefen.wbpush.parameter.bean.ArriveReportParameter;
import com.dortefen.wbpush.parameter.bean.DeviceResponseInfo;
import com.dortefen.wbpush.parameter.bean.HistoryMessage;
import com.dortefen.wbpush.parameter.bean.MessageReponseInfo;
import com.dortefen.wbpush.parameter.bean.TokenParameter;
import com.dortefen.wbpush.receiver.GeTuiIntentService;
import com.dortefen.wbpush.receiver.PushCallbacks;
import com.dortefen.wbpush.receiver.ResultCodeMapper;
import com.dortefen.wbpush.util.JsonParser2;
import com.dortefen.wbpush.util.PointStore;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 推送管理类
 * */
public class Push implements PushCallbacks.MessageCallback{
	/**
	 * When true, the device-id, token, user-id, alias, report and heartbeat paths skip their HTTP
	 * requests, and some of them apply a local success result in their place.
	 */
	private static boolean DEBUG = false;
	private static Push instance = null;
	private final Object lock = new Object();	
	private static String TAG = "Push";
	/**
	 * Shared by every caller through the singleton; onMessageArrive iterates it on the main
	 * thread, and an empty list sends incoming messages to the database instead of to callbacks.
	 */
	private static ArrayList<MessageListener> messageListeners = null;
	private Context mContext;		
	/**
	 * Set only by registerPush from canUsePushService; binderUserID and binderAlias do nothing
	 * while it is false, and unregisterPush leaves it unchanged.
	 */
	private static boolean registered = false;
	//上一次的推送状态
	private enum PushStatus{UNREGISTER,REGISTER,REQUESTBINDER,BINDER};
	/**
	 * Moves UNREGISTER -> REQUESTBINDER when a user id is requested before the token is bound, ->
	 * REGISTER once the token is handled, and -> BINDER after a user id binds; unregisterPush
	 * resets it to UNREGISTER.
	 */
	private PushStatus pushStatus = PushStatus.UNREGISTER;
	private PushErrorListener errorListener;
	private NotificationClickedListener notificationClickedListener;
	private NotificationMessageClickedListener notificationMessageClickedListener;
	/**
	 * Every listener callback is posted through this handler, so listeners always run on the main
	 * thread, whatever thread the HTTP callback or SDK receiver used.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());

	//获取deviceid的监听器
	private DeviceIDAvalibleListener deviceIdAvalibleListener;
	private DeviceIDAvailableListener deviceIdAvailableListener;
	/**
	 * Recreated by initTimer and cancelled by unregisterPush; holding it here lets a second
	 * initTimer call replace the running schedule instead of adding another one.
	 */
	private Timer aliveTimer;
	private TimerTask aliveTimerTask;

	private Push(){
		messageListeners = new ArrayList<MessageListener>();
	}
	/**
	 * 获取推送对象
	 */
	public synchronized static Push getInstance(){
		if(instance == null){
			instance = new Push();
			messageListeners = new ArrayList<MessageListener>();
		}
		return instance;
	}

	/**
	 * 添加推送消息回调类
	 * @param listener
	 */
	public synchronized void registerMessageListener(MessageListener listener){
		if(messageListeners == null){
			return;
		}

		// Matching uses reference identity, so adding the same listener object twice keeps one
		// entry, while two equal but distinct objects are both kept.
		for(int i = 0; i < messageListeners.size(); i++){
			if(messageListeners.get(i) == listener){
				return;
			}
		}
		messageListeners.add(listener);
	}

	/**
	 * 清除消息监听
	 * @param listener
	 */
	public synchronized void unregisterMessageListener(MessageListener listener){
		if(messageListeners == null){
			return;
		}

		for(int i = 0; i < messageListeners.size(); i++){
			if(messageListeners.get(i) == listener){
				messageListeners.remove(i);
			}
		}
	}

	/**
	 * 测试模式，开启时在MIUI上同时打开小米推送日志
	 * @param enable
	 */
	public void enableDebug(Context context,boolean enable){
		// Turns on PushUtils debug logging; on MIUI the Xiaomi SDK logger is also pointed at
		// PushUtils.logDebug when enabled, and cleared when disabled.
		PushUtils.DEBUG = enable;
		if(PushUtils.isMiui()){
			if(enable){
				// Both log overloads forward to PushUtils.logDebug under this class's TAG, so
				// Xiaomi SDK output appears alongside this code's own debug logs.
				Logger.setLogger(context, new LoggerInterface() {		
					@Override
					public void setTag(String tag) {
					}		
					@Override
					public void log(String content, Throwable t) {
						PushUtils.logDebug(TAG, content + t.toString());			
					}		
					@Override
					public void log(String content) {
						PushUtils.logDebug(TAG, "mi debug" + content);
					}
				});
			}else {
				Logger.setLogger(context, null);
			}
		}
	}


	/**
	 * 设置是否为Release环境
	 */
	public void setRelease(boolean isRelease){
		PushUtils.online = isRelease;
	}
	
	/**
	 * 是否是Release版本
	 */
	public boolean isRelease(){
		return PushUtils.online;
	}


	/**
	 * 设置通知点击后是否允许跳转
	 * @param b boolean值，是否允许
	 */
	public void enableNotificationClickedJump(boolean b) {
		PushUtils.pushEnabled = b;
	}

	/**
	 * 设置通知消息点击后是否允许跳转
	 * @param b boolean值，是否允许
	 */
	public void enableNotificationMessageClicked(boolean b) {
		PushUtils.pushEnabled = b;
	}

	public void setErrorListener(PushErrorListener pushErrorListener) {
		errorListener = pushErrorListener;
	}

	public void setNotificationClickedListener(NotificationClickedListener notificationClickedListener) {
		this.notificationClickedListener = notificationClickedListener;
	}

	public void setNotificationMessageClickedListener(NotificationMessageClickedListener notificationMessageClickedListener) {
		this.notificationMessageClickedListener = notificationMessageClickedListener;
	}

	/**
	 * 监听Device Id的获取情况，成功获取则通过onDeviceIDAvalible(String deviceid)方法返回device id
	 * @Deprecated 请转移至{@link Push#setDeviceIDAvailableListener(DeviceIDAvailableListener)}获取Device Id
	 * @param deviceIdAvalibleListener
	 */
	@Deprecated
	public void setDeviceIDAvalibleListener(DeviceIDAvalibleListener deviceIdAvalibleListener) {
		this.deviceIdAvalibleListener = deviceIdAvalibleListener;
	}
	/**
	 *
	 * 监听Device Id的获取情况，成功获取则通过onDeviceIDAvailable(String deviceid)方法返回device id
	 * @param deviceIdAvailableListener
	 */
	public void setDeviceIDAvailableListener(DeviceIDAvailableListener deviceIdAvailableListener) {
		this.deviceIdAvailableListener = deviceIdAvailableListener;
	}

	/**
	 * 初始化推送
	 * @param context  the Context object
	 * @param appid 业务线appid
	 * @param appkey 接入方密钥
	 * @param pn 包名
	 */
	public void registerPush(Context context,String appid,String appkey,String pn){
		// The app context is kept rather than the passed one, so an Activity passed in is not
		// held. Failures inside are logged and swallowed; the caller gets no exception.
		PushUtils.logDebug(TAG, "registerPush");
		if (context == null) {
			PushUtils.logError(TAG, "wpush初始化失败，context不能为空");
			return;
		}
		try{
			mContext = context.getApplicationContext();
			// If the service check fails, the method returns before any config, parameter or
			// device-id work, and registered stays false, which later makes binderUserID and
			// binderAlias no-ops.
			registered = PushUtils.canUsePushService(mContext);
			if(!registered){
				return;
			}
			PushUtils.loadConfig(mContext);

			boolean hasAppId = false;
			if (TextUtils.isEmpty(appid) == false) {
				hasAppId = true;
			}
			// An empty appid is reported to the error listener, but registration still goes on,
			// with the empty value stored below.
			if (!hasAppId) {
				PushUtils.logError(TAG, "reportMessage appid is empty");		
				notifyErrorInfo(ResultCodeMapper.CODE_APPID_EMPTY, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_APPID_EMPTY));						
			}

			PushUtils.logDebug(TAG, "registerPush begin");
			PushUtils.hasAllPermissions(mContext);

			// These values are stored before any device-id request, because the parameter builders
			// and the app key passed to each HTTP call read them back from PushParameterStore.
			PushParameterStore.getInstance().setAppId(appid, mContext);
			PushParameterStore.getInstance().setAppKey(appkey, mContext);
			PushParameterStore.getInstance().setPn(pn,mContext);
			// Reset so that the first token that arrives after this call is counted as 1, which is
			// what triggers the one-time CODE_REGISTER_OK notice in onTokenArrive and bindToken.
			mGettedTokenCount = 0;

			try{
				// Must run before any of the device-id paths below, since each of them calls
				// DispatchUnCallbackMessageTask.done once the device id is ready.
				DispatchUnCallbackMessageTask.init(this, mContext);
				// A stored device id that also has a saved DeviceResponseInfo row skips the
				// network: cached access info is loaded and the heartbeat timer starts straight
				// away.
				if(hasDeviceID(appid)){
					PushUtils.logDebug(TAG, "registerPush " + "there is appid in database");
					getDeviceIDFromCatch();
					initTimer();
				}else {
					// The get_device_id_point marker lets only one instance request a device id.
					// The holder sets it and fetches; any other instance waits on KEY_DEVICE_ID
					// and, when a value appears, loads the result from the cache and starts its
					// timer.
					if(!PointStore.getInstance(mContext).isPointHeld("get_device_id_point", 300L)){
						//标记正在获取device id
						PointStore.getInstance(mContext).setPoint("get_device_id_point", true);
						//获取device_id
						getDeviceID();
					}
					else{
						//监听其他实例获取到deivce id的结果
						PointStore.getInstance(mContext).waitForPoint("get_device_id_point",PushParameterStore.KEY_DEVICE_ID, new PointStore.AvailableListener() {
							@Override
							public void onAvailable(Object newvalue) {
								PushUtils.logDebug(TAG, "AvalibleListner onAvalible ");
								try {
									getDeviceIDFromCatch();
									initTimer();
								}
								catch (Exception e){
									PushUtils.logError(TAG, e.toString());
								}
							}
						});
					}
				}
			}
			catch (Exception e){
				PushUtils.logError(TAG, "init error: " + e.toString());
			}
		}
		catch (Exception e){
			PushUtils.logError(TAG, "registerPush error: " + e.toString());
		}

		PushUtils.logDebug(TAG, "registerPush end");
	}

	/**
	 * 清除监听
	 * @param context
	 */
	public synchronized void unregisterPush(Context context){
		// Drops every listener, stops the heartbeat timer, and clears mContext so a pending
		// reportAliveMessage returns at once. The pushStatus reset means a later binderUserID is
		// deferred again until a token is handled.
		setErrorListener(null);
		setNotificationClickedListener(null);
		setNotificationMessageClickedListener(null);
		setDeviceIDAvalibleListener(null);
		setDeviceIDAvailableListener(null);
		if(aliveTimer != null){
			aliveTimer.cancel();
			aliveTimer = null;
		}
		if(messageListeners != null){
			messageListeners.clear();
		}
		mContext = null;
		pushStatus = PushStatus.UNREGISTER;
		DispatchUnCallbackMessageTask.release();
		PushUtils.logDebug(TAG, "unregisterPush");
	}
	/**
	 * 绑定用户userid
	 * @param userID 登录的userID
	 */	
	public synchronized void binderUserID(String userID){
		// Nothing is queued while push is unavailable, so user ids passed before a successful
		// registerPush are dropped.
		if(!registered){
			return;
		}

		PushUtils.logDebug(TAG, "binderUserID mPushStatus:"+pushStatus+" userID:"+userID);
		// The id is queued in every state, so a deferred request is still in the queue when
		// bindUserID later drains it.
		PushParameterStore.getInstance().addUserId(userID);

		// Once a token has been handled, the bind runs now; in UNREGISTER the request is only
		// marked, and onTokenArrive or bindToken later moves REQUESTBINDER to REGISTER and calls
		// bindUserID.
		if(pushStatus == PushStatus.REGISTER || pushStatus == PushStatus.BINDER){
			bindUserID();
		}
		else if(pushStatus == PushStatus.UNREGISTER){
			pushStatus = PushStatus.REQUESTBINDER;
			PushUtils.logDebug(TAG, "binderUserID delay bind userID" );
		}
		else if(pushStatus == PushStatus.REQUESTBINDER){
			PushUtils.logDebug(TAG, "binderUserID is request bind" );
		}
		else{
			PushUtils.logError(TAG, "binderUserID error status:"+pushStatus);
		}
	}

	/**
	 * 上报通知被点击
	 * @param messageID 被点击的通知对应的messageID
	 */
	public void reportPushMessageClicked(String messageID){
		PushUtils.logDebug(TAG, "reportPushMessageClicked messageID:"+messageID);		
		if(TextUtils.isEmpty(messageID)){
			notifyErrorInfo(ResultCodeMapper.CODE_MESSAGEID_EMPTY, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_MESSAGEID_EMPTY));
			return;
		}
		// The click report's push type comes from the stored HistoryMessage for this id. If there
		// is none, or its customer field is empty, the last type recorded by onMessageArrive is
		// used.
		HistoryMessage message = PushParameterStore.getInstance().getMessage(messageID, mContext);		
		String pushType = null;
		if (message == null || TextUtils.isEmpty(message.customer)) {
			pushType = PushParameterStore.getInstance().getPushType();
		}
		else {
			pushType = message.customer;
		}
		reportMessage(messageID,ArriveReportParameter.OperateType.CLICK,pushType,mContext);					
	}

	/**
	 * 绑定别名
	 * @param alias 登录的alias
	 */	
	public synchronized void binderAlias(String alias){
		if(!registered){
			return;
		}

		// Unlike binderUserID, a null alias or a context cleared by unregisterPush stops here
		// before anything is queued.
		if (alias == null || mContext == null) {
			PushUtils.logError(TAG, "binderAlias error alias is null");			
			return;
		}

		PushUtils.logDebug(TAG, "binderAlias mPushStatus:"+pushStatus+" alias:"+alias);
		PushParameterStore.getInstance().addAlias(alias);

		// Before the token is handled, the alias stays queued and the XmPushEnabled flag is set;
		// onTokenArrive and bindToken check this flag and call bindAlias once they finish.
		if(pushStatus == PushStatus.REGISTER || pushStatus == PushStatus.BINDER){
			bindAlias();
		}
		else if(pushStatus == PushStatus.UNREGISTER ||
				pushStatus == PushStatus.REQUESTBINDER){
			PushParameterStore.getInstance().setXmPushEnabled(true);
			PushUtils.logDebug(TAG, "binderAlias delay bind alias");
		}	
		else{
			PushUtils.logError(TAG, "binderAlias error status:"+pushStatus);			
		}
	}

	private void reportMessage(String message_id, ArriveReportParameter.OperateType operateType,String pushType,Context context) { 
		// Sends an arrive or click report for one message. An empty id is ignored without an error
		// callback.
		if(TextUtils.isEmpty(message_id)){
			return;
		}
		ArriveReportParameter parameter = PushParameterStore.getInstance().buildArriveReportParameter(message_id, operateType,pushType,context);

		// Without an appid or device id the server cannot take the report, so it is saved to the
		// database rather than sent, and the listener gets CODE_APPID_EMPTY.
		if (TextUtils.isEmpty(parameter.appid) || TextUtils.isEmpty(parameter.devid)) {
			PushUtils.logError(TAG, "reportMessage appid is empty,save it to db");
			DbOperator.getInstance(mContext).save(parameter);
			notifyErrorInfo(ResultCodeMapper.CODE_APPID_EMPTY, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_APPID_EMPTY));			
			return;
		}

		JSONObject arriveReportParameterObject = JsonParser2.toJson(parameter);
		if(arriveReportParameterObject == null){
			return;
		}
		PushUtils.logDebug(TAG, "reportMessage reportMessage:"+arriveReportParameterObject.toString());

		if(DEBUG){
			return;
		}
		// The report's result reaches the app only as error-listener calls: a network failure or a
		// nonzero msgCode. A zero msgCode produces no callback.
		HttpClientManager.PostAsyn(context, PushUtils.msgReportUrl, new HttpClientManager.HttpCallback(){
			@Override
			public void onError(NetworkError error) {
				PushUtils.logDebug(TAG, "reportMessage postAsyn fail:"+error.toString());
				notifyErrorInfo(ResultCodeMapper.CODE_NETWORK_ERROR, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_NETWORK_ERROR));
			}
			@Override
			public synchronized void onSuccess(JSONObject response) {
				if(response == null){
					return;
				}
				PushUtils.logDebug(TAG, "reportMessage postAsyn success:"+response.toString());
				MessageReponseInfo info = JsonParser2.fromJson(response, MessageReponseInfo.class);
				if(info == null){
					PushUtils.logError(TAG, "report message responseInfo is null");
					return;
				}

				if(info.msgCode != 0){				
					notifyErrorInfo(info.msgCode, info.msgdesc);
				}
			}
		}, arriveReportParameterObject, PushParameterStore.REQUEST_VERSION, PushParameterStore.getInstance().getAppKey(context));
	}

	/**
	 * 上报心跳
	 */
	private synchronized void reportAliveMessage(){
		// Sends a heartbeat at most once per PushParameterStore.TWO_HOURS_SECONDS. The time of the
		// last sent heartbeat is kept as the single AliveReportParameter row in the database.
		if(mContext == null){
			return;
		}
		// A freshly built parameter carries the current time; it is also the template DbOperator
		// uses to count and query heartbeat rows.
		AliveReportParameter oldParameter = PushParameterStore.getInstance().buildAliveReportParameter(mContext);
		int alivesize = DbOperator.getInstance(mContext).getCount(oldParameter);
		ArrayList<AliveReportParameter> aliveReports = (ArrayList<AliveReportParameter>) DbOperator.getInstance(mContext).queryAll(oldParameter);
		if (DEBUG) {
			if (alivesize != 0) {
				String aliveJsons = JsonParser2.toJson(aliveReports.get(0)).toString();
				PushUtils.logDebug(TAG, "reportAliveMessage db AliveReportParameter:" + aliveJsons);
			}
		}
		else {
			if((alivesize > 0 && aliveReports != null)){//数据库中有数据
				// The stored and current times are strings of seconds; parseInt bounds them to int
				// range before they are widened to long.
				long old = Integer.parseInt(aliveReports.get(0).time);//上一次心跳上报时间
				long now = Integer.parseInt(oldParameter.time);//现在时间

				// Example: with old 1000 and now 2000, if TWO_HOURS_SECONDS is above 1000 the
				// first test passes, and day = 1000/60/60/24 = 0, so nothing is sent.
				if((old + PushParameterStore.TWO_HOURS_SECONDS) > now){//距上次心跳未超过上报间隔
					long day = (now - old) / 60 / 60 / 24;
					if(day == 0){
						PushUtils.logDebug(TAG, "reportAliveMessage is not time");
						return;
					}
				}
			}
		}
		
		//标记正在上报心跳
		if(PointStore.getInstance(mContext) != null && PointStore.getInstance(mContext).isPointHeld("report_alive_point", 300L)){
			PushUtils.logDebug(TAG, "other instance is report alive message");
			return;
		}else if(PointStore.getInstance(mContext) != null)
			PointStore.getInstance(mContext).setPoint("report_alive_point", true);

		// The report_alive_point marker keeps a second instance from sending the same heartbeat.
		// The old row is deleted before sending and the new parameter is saved only when the
		// server returns msgCode 0, so a failed send leaves no row and the next timer tick tries
		// again.
		DbOperator.getInstance(mContext).deleteAll(oldParameter);

		JSONObject aliveParameterJsonObject = JsonParser2.toJson(oldParameter);
		if(aliveParameterJsonObject == null){
			return;
		}
		PushUtils.logDebug(TAG, "reportAliveMessage AliveReportParameter:"+aliveParameterJsonObject.toString());

		if(DEBUG){
			return;
		}

		//上报状态信息
		HttpClientManager.PostAsyn(mContext, PushUtils.liveReportUrl, new HttpClientManager.HttpCallback(){
			@Override
			public void onError(NetworkError error) {
				PushUtils.logDebug(TAG, "reportAliveMessage postAsyn fail:"+error.toString());
				notifyErrorInfo(ResultCodeMapper.CODE_NETWORK_ERROR, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_NETWORK_ERROR));
				if(PointStore.getInstance(mContext) != null)
					PointStore.getInstance(mContext).setPoint("report_alive_point", false);				
			}

			@Override
			public synchronized void onSuccess(JSONObject response) {
				if(response == null){
					return;
				}
				PushUtils.logDebug(TAG, "reportAliveMessage postAsyn success:"+response.toString());
				MessageReponseInfo info = JsonParser2.fromJson(response, MessageReponseInfo.class);
				if(info == null){
					PushUtils.logError(TAG, "report aliveMessage responseInfo is null");
					return;
				}				
				// Saving on success records this heartbeat's time as the new baseline for the
				// interval check above.
				if(info.msgCode == 0){
					DbOperator.getInstance(mContext).save(oldParameter);
				}
				else{					
					notifyErrorInfo(info.msgCode, info.msgdesc);
				}
				if(PointStore.getInstance(mContext) != null)
					PointStore.getInstance(mContext).setPoint("report_alive_point", false);				
			}
		},aliveParameterJsonObject, PushParameterStore.REQUEST_VERSION, PushParameterStore.getInstance().getAppKey(mContext));
	}

	/**
	 * Carries both failures and success codes such as CODE_REGISTER_OK and CODE_BIND_USER_ID_OK,
	 * so the listener must check the code. Delivery is posted to the main thread and reads the
	 * listener at run time, so a listener cleared in the meantime gets nothing.
	 */
	private void notifyErrorInfo(final int errorCode,final String errorString){
		PushUtils.logDebug(TAG, "notifyErrorInfo errorCode:"+errorCode+" errorString:"+errorString);
		if(mainHandler == null){
			return;
		}

		mainHandler.post(new Runnable() {

			@Override
			public void run() {
				if (Push.this.errorListener != null) {
					Push.this.errorListener.onError(errorCode, errorString);
				}
			}
		});
	}

	/**
	 * 通知点击回调
	 * @param message
	 */
	private void notifyMessageClicked(final PushMessage message) {
		// Both click listeners fire, the PushMessage one first and then the id-only one. Each is
		// read when the Runnable runs, not when it is posted.
		mainHandler.post(new Runnable() {

			@Override
			public void run() {
				if (Push.this.notificationMessageClickedListener != null) {
					Push.this.notificationMessageClickedListener.onNotificationClicked(message);
				}
				if (Push.this.notificationClickedListener != null) {
					Push.this.notificationClickedListener.onNotificationClicked(message.messageID);
				}
			}
		});
	}

	/**
	 * 获取设备号
	 */
	private void getDeviceID(){
		// Asks the server for a device id and per-channel access info. This runs only in the
		// instance that set get_device_id_point in registerPush.
		JSONObject deviceParameterJsonObject = JsonParser2.toJson(PushParameterStore.getInstance().buildDeviceIdParameter(mContext));
		if(deviceParameterJsonObject == null){
			return;
		}
		PushUtils.logDebug(TAG, "getDeviceID DeviceIDParameter:"+deviceParameterJsonObject.toString());

		// In this mode the success steps run without a request, using access info built from the
		// PushParameterStore vendor key and id constants.
		if(DEBUG){
			ArrayList<DeviceResponseInfo.AccessInfo> infos = new ArrayList<DeviceResponseInfo.AccessInfo>();
			infos.add(new DeviceResponseInfo.AccessInfo("mi", PushParameterStore.XIAOMI_APP_KEY, PushParameterStore.XIAOMI_APP_ID));
			infos.add(new DeviceResponseInfo.AccessInfo("gt", PushParameterStore.GETUI_APP_KEY, PushParameterStore.GETUI_APP_ID));

			PushParameterStore.getInstance().storeDeviceId("1111111", mContext);
			PushParameterStore.getInstance().setEnableBinderUserId(false);
			PushParameterStore.getInstance().setAccessInfos(infos);
			DeviceResponseInfo deviceResponseInfo = new DeviceResponseInfo(10, "ok", PushParameterStore.getInstance().getDeviceId(mContext), PushParameterStore.getInstance().isEnableBinderUserId(), infos);
			DbOperator.getInstance(mContext).save(deviceResponseInfo);
			PointStore.getInstance(mContext).setPoint("get_device_id_point", false);
			if(!checkPermissions(mContext)){
				PushUtils.logError(TAG, "getDeviceID no permission not excute");
				return;
			}
			if(deviceIdAvalibleListener != null){
				deviceIdAvalibleListener.onDeviceIDAvalible(deviceResponseInfo.devid);
			}
			if(deviceIdAvailableListener != null){
				deviceIdAvailableListener.onDeviceIDAvailable(deviceResponseInfo.devid);
			}
			DispatchUnCallbackMessageTask.done();
			reportAliveMessage();
			registerPushChannels(mContext);

			return;
		}

		//根据appid,devinfo,versioninfo获取设备号
		HttpClientManager.PostAsyn(mContext, PushUtils.deviceIdUrl, new HttpClientManager.HttpCallback(){
			// On failure the marker is released, so a later registerPush in any instance can
			// retry. No retry is scheduled here.
			@Override
			public void onError(NetworkError error) {
				PushUtils.logError(TAG, "getDeviceID postAsyn fail:"+error.toString());				
				notifyErrorInfo(ResultCodeMapper.CODE_NETWORK_ERROR, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_NETWORK_ERROR));
				//标记获取设备号消息是空闲的
				PointStore.getInstance(mContext).setPoint("get_device_id_point", false);
			}

			@Override
			public synchronized void onSuccess(JSONObject response) {
				if(response == null){
					return;
				}
				PushUtils.logDebug(TAG, "getDeviceID postAsyn success:"+response.toString());
				//解析返回数据
				DeviceResponseInfo deviceResponseInfo = JsonParser2.fromJson(response, DeviceResponseInfo.class);
				if(deviceResponseInfo == null){
					PushUtils.logError(TAG, "get deviceID responseInfo is null");
					return;
				}
				// A zero msgCode means success. All of the following steps run in order, and every
				// later step relies on the stored device id and access infos.
				if(deviceResponseInfo.msgCode == 0){
					PushUtils.logDebug(TAG, "getDeviceID postAsyn success devid:"+deviceResponseInfo.devid);

					//清除原来保存的userid和alias
					String userid = PushParameterStore.getInstance().getSavedUserId(mContext);
					String alias = PushParameterStore.getInstance().getSavedAlias(mContext);

					// A new device id makes earlier bindings void. Clearing the saved user id,
					// alias and token time forces bindUserID, bindAlias and onTokenArrive to send
					// again instead of skipping.
					if(!TextUtils.isEmpty(userid)){
						PushParameterStore.getInstance().clearStoredUserId(mContext);
					}
					if (!TextUtils.isEmpty(alias)) {
						PushParameterStore.getInstance().clearStoredAlias(mContext);
					}
					PushParameterStore.clearBinderTokenTime(mContext);

					// These values are read back by registerPushChannels and the token and bind
					// builders, so they must be set before channel registration.
					PushParameterStore.getInstance().storeDeviceId(deviceResponseInfo.devid, mContext);
					//标记是否允许绑定用户id
					PushParameterStore.getInstance().setEnableBinderUserId(deviceResponseInfo.binduser);
					PushParameterStore.getInstance().setAccessInfos(deviceResponseInfo.push);
					// The saved row is what hasDeviceID and getDeviceIDFromCatch look up by devid
					// on the next start, letting that start skip this request.
					DbOperator.getInstance(mContext).save(deviceResponseInfo);
					if(!checkPermissions(mContext)){
						PushUtils.logError(TAG, "getDeviceID no permission not excute");
						return;
					}
					registerPushChannels(mContext);
					if(deviceIdAvalibleListener != null){
						deviceIdAvalibleListener.onDeviceIDAvalible(deviceResponseInfo.devid);
					}
					if(deviceIdAvailableListener != null){
						deviceIdAvailableListener.onDeviceIDAvailable(deviceResponseInfo.devid);
					}
					// Marks the device id as ready for DispatchUnCallbackMessageTask, then sends
					// the first heartbeat at once; initTimer handles the ones after it.
					DispatchUnCallbackMessageTask.done();
					reportAliveMessage();
					initTimer();
				}
				else{
					PushUtils.logError(TAG, "getDeviceID deviceResponseInfo error:"+deviceResponseInfo.msgCode+deviceResponseInfo.msgdesc);
					notifyErrorInfo(deviceResponseInfo.msgCode,deviceResponseInfo.msgdesc);					
				}
				// Runs on both the success and error-code paths, releasing the marker that
				// instances blocked in waitForPoint watch.
				PointStore.getInstance(mContext).setPoint("get_device_id_point", false);
			}
		},deviceParameterJsonObject, PushParameterStore.REQUEST_VERSION, PushParameterStore.getInstance().getAppKey(mContext));		
	}

	/**
	 * Restores state from the DeviceResponseInfo row saved for the stored device id, then follows
	 * the same steps as a fresh fetch: channel registration, device-id callbacks, done, and a
	 * heartbeat.
	 */
	private void getDeviceIDFromCatch(){
		DeviceResponseInfo responseInfo = null;
		PushUtils.logDebug(TAG, "registerPush " + "there is appid in catch");
		String devid = PushParameterStore.getInstance().getDeviceId(mContext);
		// The built object only tells DbOperator which record type to search; the real record is
		// found by the device id.
		DeviceResponseInfo deviceResponseInfo = PushParameterStore.getInstance().buildDeviceResponseInfo(0, "", "", false, null);
		responseInfo = (DeviceResponseInfo) DbOperator.getInstance(mContext).findById(deviceResponseInfo, devid);
		if(responseInfo == null){
			PushUtils.logError(TAG, "getDeviceIDFromCatch deviceResponseInfo is null");
			return;
		}

		PushUtils.logDebug(TAG, "parameter.devid:"+responseInfo.devid+" binduser:"+responseInfo.binduser);
		// Access info is logged per channel with the key masked as ***.
		for(int i=0;i<responseInfo.push.size();i++){
			DeviceResponseInfo.AccessInfo accessInfo = responseInfo.push.get(i);
			PushUtils.logDebug(TAG, "registerPush "+i+" tyep:"+accessInfo.type +" accessid"+ accessInfo.accessid +" accesskey:***");
		}
		PushParameterStore.getInstance().storeDeviceId(devid, mContext);
		//标记是否允许绑定用户id
		PushParameterStore.getInstance().setEnableBinderUserId(responseInfo.binduser);
		PushParameterStore.getInstance().setAccessInfos(responseInfo.push);

		if(!checkPermissions(mContext)){
			PushUtils.logError(TAG, "registerPush no permission not excute");
			return;
		}
		//注册推送
		registerPushChannels(mContext);
		if(deviceIdAvalibleListener != null){
			deviceIdAvalibleListener.onDeviceIDAvalible(responseInfo.devid);
		}
		if(deviceIdAvailableListener != null){
			deviceIdAvailableListener.onDeviceIDAvailable(responseInfo.devid);
		}
		DispatchUnCallbackMessageTask.done();
		reportAliveMessage();
	}

	/**
	 * Registers with each vendor channel that the stored access info supports. The resulting
	 * tokens come back through onTokenArrive, tagged "mi" or "gt".
	 */
	private void registerPushChannels(Context context){
		PushUtils.logDebug(TAG, "registerPush_");
		if(PushParameterStore.getInstance().checkXmSupport()){		
			MiPushClient.registerPush(context, PushParameterStore.getInstance().getXmAppId(), PushParameterStore.getInstance().getXmAppKey());		
		}
		// Getui config is checked before initialize, and GeTuiIntentService is registered as the
		// service that receives Getui events.
		if (PushParameterStore.getInstance().checkGtSupport()) {
			PushParameterStore.getInstance().checkGetuiConfig(context);
			PushManager.getInstance().initialize(context, null);
			PushManager.getInstance().registerPushIntentService(context, GeTuiIntentService.class);
		}

	}

	/**
	 * 上报客户端基本信息
	 * 注意上报客户端基本信息需要设备号，因此在获取到设备号这个APP级别的ID之后，才能进行上报
	 */
	private void bindToken(){    
		// Sends the collected vendor tokens to the server. The bind_token_point marker skips this
		// call if another instance holds it; the marker is released in onError and at the end of
		// onSuccess.
		if(PointStore.getInstance(mContext) != null && PointStore.getInstance(mContext).isPointHeld("bind_token_point", 300L)){
			PushUtils.logDebug(TAG, "bindToken other instance has binded Token");
			return;
		}else if(PointStore.getInstance(mContext) != null)
			PointStore.getInstance(mContext).setPoint("bind_token_point", true);
		PushUtils.logDebug(TAG, "bindToken");		
		TokenParameter tokenParameter = PushParameterStore.getInstance().buildTokenParameter(mContext);
		JSONObject tokenParameterJsonObject = JsonParser2.toJson(tokenParameter);
		if(tokenParameterJsonObject == null){
			return;
		}
		PushUtils.logDebug(TAG, "bindToken TokenParameter:"+tokenParameterJsonObject.toString());
		// Applies the same state changes as a successful response, without sending.
		if (DEBUG) {
			if(mGettedTokenCount == 1){
				notifyErrorInfo(ResultCodeMapper.CODE_REGISTER_OK,ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_REGISTER_OK));
			}

			if(pushStatus == PushStatus.REQUESTBINDER){
				pushStatus = PushStatus.REGISTER;
				bindUserID();
			}
			//如果推送状态为绑定成功，则不改变推送状态值
			else if(pushStatus != PushStatus.BINDER){
				pushStatus = PushStatus.REGISTER;
			}

			if(PushParameterStore.getInstance().isXmPushEnabled()){
				bindAlias();
			}
			return;
		}

		//上报客户端基本信息
		HttpClientManager.PostAsyn(mContext, PushUtils.bindTokenUrl, new HttpClientManager.HttpCallback(){
			@Override
			public void onError(NetworkError error) {
				PushUtils.logDebug(TAG, "bindToken postAsyn fail:"+error.toString());				
				notifyErrorInfo(ResultCodeMapper.CODE_NETWORK_ERROR, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_NETWORK_ERROR));				
				if(PointStore.getInstance(mContext) != null)
					PointStore.getInstance(mContext).setPoint("bind_token_point", false);								
			}
			@Override
			public synchronized void onSuccess(JSONObject response) {
				if(response == null){
					return;
				}
				PushUtils.logDebug(TAG, "bindToken postAsyn success:"+response.toString());
				MessageReponseInfo info = JsonParser2.fromJson(response, MessageReponseInfo.class);
				if(info == null){
					PushUtils.logError(TAG, "bindtoken onResponse error");
					return;
				}
				if(info.msgCode == 0){   			
					//上报客户端信息成功
					if(mGettedTokenCount == 1){
						notifyErrorInfo(ResultCodeMapper.CODE_REGISTER_OK,ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_REGISTER_OK));
					}
					// The saved time is what timeForBindToken measures against, so a later token
					// matching the saved one is not sent again within TWO_DAYS_SECONDS.
					PushParameterStore.saveBinderTokenTime(mContext);
					// This is where a user-id request deferred in UNREGISTER finally runs. A state
					// already at BINDER is left as it is.
					if(pushStatus == PushStatus.REQUESTBINDER){
						pushStatus = PushStatus.REGISTER;
						bindUserID();
					}
					//如果推送状态为绑定成功，则不改变推送状态值
					else if(pushStatus != PushStatus.BINDER){
						pushStatus = PushStatus.REGISTER;
					}

					// Runs an alias bind that binderAlias queued before the token was handled.
					if(PushParameterStore.getInstance().isXmPushEnabled()){
						bindAlias();
					}
				}
				else{
					notifyErrorInfo(info.msgCode, info.msgdesc);
				}
				if(PointStore.getInstance(mContext) != null)
					PointStore.getInstance(mContext).setPoint("bind_token_point", false);								
			}
		},tokenParameterJsonObject, PushParameterStore.REQUEST_VERSION, PushParameterStore.getInstance().getAppKey(mContext));
	}

	/**
	 * 绑定用户id
	 */
	private void bindUserID(){
		// Binds the first queued user id. This needs server permission from the binduser flag
		// stored with the device id; without it the listener gets CODE_BIND_USER_ID_DENY.
		if(!PushParameterStore.getInstance().isEnableBinderUserId()){
			notifyErrorInfo(ResultCodeMapper.CODE_BIND_USER_ID_DENY,ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_BIND_USER_ID_DENY));
			return;
		}		
		final String userID = PushParameterStore.getInstance().getUserId();

		if(userID == null){
			PushUtils.logError(TAG, "bindUserID_ error userID is null");
			return;
		}

		if(PushParameterStore.getInstance().getUserIdCount() == 0){
			PushUtils.logDebug(TAG, "bindUserID_ : size of UserIDQueue is 0,not bind");
			return;
		}

		String alreadyBindedUserID = PushParameterStore.getInstance().getSavedUserId(mContext);
		boolean sendUserIDSuccess = PushParameterStore.getInstance().getSendUserIdSuccess(mContext);
		PushUtils.logDebug(TAG, "userID:"+userID+" savedUserID:"+alreadyBindedUserID+" sendUserIDSuccess:"+sendUserIDSuccess);
		// Skip case: the queued id matches the saved one, case-insensitively, TWO_DAYS_SECONDS
		// have not passed, and the last send succeeded. The state still becomes BINDER, and the
		// method recurses through any other queued ids.
		if(userID.equalsIgnoreCase(alreadyBindedUserID) && 
				(!timeForBindUserID())					&& 
				sendUserIDSuccess == true){
			PushUtils.logDebug(TAG, "bindUserID_,It is not time for bind userID:"+userID);
			pushStatus = PushStatus.BINDER;

			PushParameterStore.getInstance().exitUserIdQueue(userID);

			if(PushParameterStore.getInstance().getUserIdCount() > 0){
				bindUserID();
			}
			else{
				PushUtils.logDebug(TAG, "bindUserID_ It is not time for bind userID size of UserIDQueueSize is 0");
			}
			return;
		}

		// The bind_userid_point marker stops two instances from binding at once. It is released in
		// onError and at the end of onSuccess.
		if(mContext != null && PointStore.getInstance(mContext).isPointHeld("bind_userid_point", 300L)){
			PushUtils.logDebug(TAG, "bindUserID_ other instance has bind userid");
			return;
		}

		if(mContext != null)
			PointStore.getInstance(mContext).setPoint("bind_userid_point", true);		

		JSONObject userIDParameterJsonObject = JsonParser2.toJson(PushParameterStore.getInstance().buildUserIdParameter());
		if(userIDParameterJsonObject == null){
			return;
		}
		PushUtils.logDebug(TAG, "bindUserID_ UserIDParameter:"+userIDParameterJsonObject.toString());
		if (DEBUG) {
			pushStatus = PushStatus.BINDER;
			notifyErrorInfo(ResultCodeMapper.CODE_BIND_USER_ID_OK,ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_BIND_USER_ID_OK));
			return;
		}
		// The success flag is cleared before sending, so if this request fails the skip case above
		// cannot apply and the next attempt resends.
		PushParameterStore.getInstance().saveSendUserIdSuccess(false,mContext);

		//上报用户id
		HttpClientManager.PostAsyn(mContext, PushUtils.bindUserUrl, new HttpClientManager.HttpCallback(){
			@Override
			public void onError(NetworkError error) {
				PushUtils.logDebug(TAG, "bindUserID_ postAsyn fail:"+error.toString());				
				notifyErrorInfo(ResultCodeMapper.CODE_NETWORK_ERROR, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_NETWORK_ERROR));		
				if(mContext != null)
					PointStore.getInstance(mContext).setPoint("bind_userid_point", false);				
			}
			@Override
			public synchronized void onSuccess(JSONObject response) {
				if(response == null){
					return;
				}
				PushUtils.logDebug(TAG, "bindUserID_ postAsyn success:"+response.toString());
				MessageReponseInfo info = JsonParser2.fromJson(response, MessageReponseInfo.class);
				if(info == null){
					PushUtils.logError(TAG, "bindUserID responseInfo is null");
					return;
				}				
				PushUtils.logDebug(TAG, "bindUserID_ postAsyn success responseInfo msgCode:"+info.msgCode);
				// The user id is saved only after the server accepts it, then marked sent, and
				// then removed from the queue before the method recurses on it.
				if(info.msgCode == 0){ 
					if(!TextUtils.isEmpty(PushParameterStore.getInstance().getUserId())){
						//绑定用户id成功
						pushStatus = PushStatus.BINDER;
						notifyErrorInfo(ResultCodeMapper.CODE_BIND_USER_ID_OK,ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_BIND_USER_ID_OK));
					}
					//在绑定成功后再存储userid
					PushParameterStore.getInstance().saveUserId(mContext);
					PushParameterStore.getInstance().saveSendUserIdSuccess(true,mContext);

					PushParameterStore.getInstance().exitUserIdQueue(userID);

					if(PushParameterStore.getInstance().getUserIdCount() >= 0){
						bindUserID();
					}
					else{
						PushUtils.logDebug(TAG, "bindUserID_ postAsyn success size of UserIDQueueSize is 0");
					}
				}
				else{
					notifyErrorInfo(info.msgCode, info.msgdesc);
				}
				if(mContext != null)
					PointStore.getInstance(mContext).setPoint("bind_userid_point", false);				
			}
		},userIDParameterJsonObject, PushParameterStore.REQUEST_VERSION, PushParameterStore.getInstance().getAppKey(mContext));
	}

	/**
	 * 绑定别名
	 */
	private void bindAlias(){
		// Binds the first queued alias. It follows bindUserID's pattern (case-insensitive skip
		// within TWO_DAYS_SECONDS, a marker, clearing the success flag before sending, saving on
		// success) but needs no server permission and does not change pushStatus.
		if(PushParameterStore.getInstance().getAliasCount() == 0){
			PushUtils.logDebug(TAG, "bindAlias_ : size of AliasQueue is 0,not bind");
			return;
		}		

		final String alias = PushParameterStore.getInstance().getAlias();
		String alreadBindAlias = PushParameterStore.getInstance().getSavedAlias(mContext);
		boolean sendAliasSuccess = PushParameterStore.getInstance().getSendAliasSuccess(mContext);
		PushUtils.logDebug(TAG, "bindAlias_ alias:"+alias+" savedAlias:"+alreadBindAlias+" sendAliasSuccess:"+sendAliasSuccess);
		// When the alias is already saved, recent and sent, it is only removed from the queue; the
		// method then recurses through any remaining aliases.
		if(alias != null &&
				alias.equalsIgnoreCase(alreadBindAlias) && 
				!timeForBindAlias()	&&
				sendAliasSuccess == true){
			PushUtils.logDebug(TAG, "bindAlias_,It is not time for bind alias:"+alias);
			PushParameterStore.getInstance().exitAliasQueue(alias);
			if(PushParameterStore.getInstance().getAliasCount() > 0){
				bindAlias();
			}
			else{
				PushUtils.logDebug(TAG, "bindAlias_ It is not time for bind alias size of AliasQueueSize is 0");
			}
			return;
		}

		// The bind_alias_point marker stops concurrent alias binds across instances, and is
		// released in both HTTP callbacks.
		if(PointStore.getInstance(mContext).isPointHeld("bind_alias_point", 300L)){
			PushUtils.logDebug(TAG, "binderAlias other instance has bind alias");
			return;
		}else
			PointStore.getInstance(mContext).setPoint("bind_alias_point", true);		

		JSONObject aliasParameterJsonObject = JsonParser2.toJson(PushParameterStore.getInstance().buildAliasParameter());
		if(aliasParameterJsonObject == null){
			return;
		}
		PushUtils.logDebug(TAG, "bindAlias_ AliasParamter:"+aliasParameterJsonObject.toString());
		if (DEBUG) {
			notifyErrorInfo(ResultCodeMapper.CODE_BIND_ALIAS_OK,ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_BIND_ALIAS_OK));
			PushParameterStore.getInstance().setXmPushEnabled(false);
			return;
		}
		PushParameterStore.getInstance().saveSendAliasSuccess(false,mContext);

		//上报别名
		HttpClientManager.PostAsyn(mContext, PushUtils.bindAliasUrl, new HttpClientManager.HttpCallback(){
			@Override
			public void onError(NetworkError error) {
				PushUtils.logDebug(TAG, "bindAlias_ postAsyn fail:"+error.toString());				
				notifyErrorInfo(ResultCodeMapper.CODE_NETWORK_ERROR, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_NETWORK_ERROR));				
				if(PointStore.getInstance(mContext) != null)
					PointStore.getInstance(mContext).setPoint("bind_alias_point", false);
			}
			@Override
			public synchronized void onSuccess(JSONObject response) {
				if(response == null){
					return;
				}
				PushUtils.logDebug(TAG, "bindAlias_ postAsyn success:"+response.toString());
				MessageReponseInfo info = JsonParser2.fromJson(response, MessageReponseInfo.class);
				if(info == null){
					PushUtils.logError(TAG, "bindAlias responseInfo is null");
					return;
				}				
				PushUtils.logDebug(TAG, "bindAlias_ postAsyn success responseInfo msgCode:"+info.msgCode);
				if(info.msgCode == 0){ 
					String alias = PushParameterStore.getInstance().getAlias();
					if(!TextUtils.isEmpty(alias)){
						notifyErrorInfo(ResultCodeMapper.CODE_BIND_ALIAS_OK,ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_BIND_ALIAS_OK));
					}
					PushParameterStore.getInstance().saveAlias(mContext);
					PushParameterStore.getInstance().saveSendAliasSuccess(true,mContext);

					PushParameterStore.getInstance().exitAliasQueue(alias);

					if(PushParameterStore.getInstance().getAliasCount() > 0){
						bindAlias();
					}
					else{
						PushUtils.logDebug(TAG, "bindAlias_ postAsyn success size of AliasQueueSize is 0");
					}
				}
				else{
					notifyErrorInfo(info.msgCode, info.msgdesc);					
				}
				if(PointStore.getInstance(mContext) != null)
					PointStore.getInstance(mContext).setPoint("bind_alias_point", false);								
			}
		},aliasParameterJsonObject, PushParameterStore.REQUEST_VERSION, PushParameterStore.getInstance().getAppKey(mContext));
		// Runs right after the asynchronous post is queued, not when it finishes, so the
		// deferred-alias flag is cleared whatever the request's outcome.
		PushParameterStore.getInstance().setXmPushEnabled(false);
	}	

	/**
	 * Starts the periodic heartbeat. Each tick calls reportAliveMessage, which decides for itself
	 * whether enough time has passed.
	 */
	private void initTimer()
	{
		// Cancelling first keeps repeated calls (from registerPush, the wait listener, or a fresh
		// device id) from leaving several timers running.
		if(aliveTimer != null){
			aliveTimer.cancel();
		}
		aliveTimer = new Timer();
		aliveTimerTask = new TimerTask() {
			@Override
			public void run() {
				// Exceptions are caught because an uncaught exception in a TimerTask ends the
				// Timer's thread and all later ticks.
				try {
					reportAliveMessage();
				}
				catch (Exception e)
				{
					PushUtils.logError(TAG, "initTimer: reportAliveMessage exception: " + e.toString());
				}
			}
		};

		// The constant is in seconds; multiplying by 1000 gives the milliseconds Timer expects.
		// The first run comes one period after start, and the later runs come one period apart.
		aliveTimer.schedule(aliveTimerTask, PushParameterStore.HALF_HOUR_SECONDS * 1000L, 1000L * PushParameterStore.HALF_HOUR_SECONDS);
	}

	/**
	 * 检查数据库中${appID}的记录是否与当前设备信息和版本信息一致
	 * @param appID
	 * @return 如果一致，则返回true,反之则返回false
	 */
	private boolean hasSameDevInfoAndUserID(String appID){
		// Looks up the TokenParameter row stored under appID and compares its saved info with
		// freshly built device and version info; no row means false.
		TokenParameter parameter = PushParameterStore.getInstance().buildTokenParameter(mContext);
		TokenParameter	parameter2 = (TokenParameter)DbOperator.getInstance(mContext).findById(parameter,appID);
		boolean ret = false;

		if(parameter2 != null){
			PushUtils.logDebug(TAG,"hasSameDevInfoAndUserID: DeviceInfo:"+parameter2.info.equals(PushParameterStore.getInstance().buildDeviceInfo(mContext))+" getVersionInfo:"+parameter2.equals(PushParameterStore.getInstance().buildVersionInfo()));
			ret = parameter2.info.equals(PushParameterStore.getInstance().buildDeviceInfo(mContext)) && parameter2.equals(PushParameterStore.getInstance().buildVersionInfo());
		}
		PushUtils.logDebug(TAG,"hasSameDevInfoAndUserID:"+ret);
		return ret;		
	}

	/**
	 * 检查是否有相应的device id
	 * @param appid
	 * @return 如果有保存的device id及其记录，则返回true,反之则返回false
	 */
	private boolean hasDeviceID(String appid){
		// True only when a device id is stored and a DeviceResponseInfo row exists for it. A
		// stored id without a row makes registerPush fetch a new one.
		boolean ret = false;
		String devid = PushParameterStore.getInstance().getDeviceId(mContext);
		if(!TextUtils.isEmpty(devid)){
			DeviceResponseInfo deviceResponseInfo = PushParameterStore.getInstance().buildDeviceResponseInfo(0, "", "", false, null);
			deviceResponseInfo = (DeviceResponseInfo) DbOperator.getInstance(mContext).findById(deviceResponseInfo, devid);
			ret = deviceResponseInfo != null;
		}

		PushUtils.logDebug(TAG,"hasDeviceID appID: "+appid+" ret:"+ret);
		return ret;
	}

	/**
	 * Looks for the type/token pair in the token list stored under appID, case-insensitively. An
	 * empty appID or type, or a null token, gives false without a database read.
	 */
	private boolean containSameTokenInfo(String appID,String type,String token){
		boolean contain = false;

		if (!TextUtils.isEmpty(appID) && !TextUtils.isEmpty(type) && token != null) {
			TokenParameter parameter = PushParameterStore.getInstance().buildTokenParameter(mContext);
			parameter = (TokenParameter)DbOperator.getInstance(mContext).findById(parameter, appID);			
			if(parameter != null && parameter.token_list != null){
				ArrayList<TokenParameter.TokenInfo> list = parameter.token_list;
				for (int i = 0; i < list.size(); i++) {	
					PushUtils.logDebug(TAG, "containSameTokenInfo db token type:"+list.get(i).type +" token :"+list.get(i).token);
					if(type.equalsIgnoreCase(list.get(i).type) && token.equalsIgnoreCase(list.get(i).token)){
						contain = true;
						break;	
					}
				}
			}          
			PushUtils.logDebug(TAG, "containSameTokenInfo :"+ contain);
		}
		return contain;
	}

	/**
	 * 检验是否到绑定token时间
	 * @return 如果绑定时间到了，则返回true,反之则返回false
	 */
	private boolean timeForBindToken(){
		//获取当前的时间戳
		long curTime = PushParameterStore.currentTimeSeconds();

		//上次绑定device info的时间
		final long lastTime = PushParameterStore.getBinderTokenTime(mContext);

		// Unlike the alias and user-id checks, this one has no absolute value, so a stored time
		// later than now gives a negative difference and false.
		boolean ret = false;

		//如果距离上次绑定device info时间超过绑定间隔，则重新绑定
		if( (curTime - lastTime) > PushParameterStore.TWO_DAYS_SECONDS){
			ret = true;
		}

		PushUtils.logDebug(TAG,"timeForBindToken:"+ret);
		return ret;
	}

	private boolean checkPermissions(Context context){
		PushUtils.hasAllPermissions(context);
		return true;
	}

	/**
	 * Example: with savedTime at now + TWO_DAYS_SECONDS + 1, abs gives TWO_DAYS_SECONDS + 1, which
	 * is above the limit, so a clock moved backwards also forces a rebind.
	 */
	private boolean timeForBindAlias(){
		long curTime = PushParameterStore.currentTimeSeconds();

		long savedTime = PushParameterStore.getInstance().getSavedAliasTime(mContext);

		boolean ret = false;
		//如果距离上次绑定alias时间超过绑定间隔，则重新绑定
		if(Math.abs(curTime - savedTime) > PushParameterStore.TWO_DAYS_SECONDS){
			ret = true;
		}

		PushUtils.logDebug(TAG,"timeForBindAlias:"+ret);
		return ret;
	}

	/**
	 * Same rule as timeForBindAlias, applied to the saved user-id time. A never-saved time far
	 * from now gives true.
	 */
	private boolean timeForBindUserID(){
		long curTime = PushParameterStore.currentTimeSeconds();

		long savedTime = PushParameterStore.getInstance().getSavedUserIdTime(mContext);

		boolean ret = false;

		//如果距离上次绑定userID时间超过绑定间隔
		if(Math.abs(curTime - savedTime) > PushParameterStore.TWO_DAYS_SECONDS){
			ret = true;
		}

		PushUtils.logDebug(TAG,"timeForBindUserID:"+ret);
		return ret;
	}


	/**
	 * Counts successful token arrivals since the last registerPush. Only the arrival that makes it
	 * 1 sends CODE_REGISTER_OK, so that notice is sent once even with two channels.
	 */
	private int mGettedTokenCount = 0;
	/**
	 * Receives each vendor token: "mi" is stored as the bind token and "gt" as the bind secret. It
	 * then decides whether the token must be sent to the server or has already been bound.
	 */
	public synchronized void onTokenArrive(String type, String token,boolean sucess) {
		if ("mi".equalsIgnoreCase(type) && sucess) {
			PushParameterStore.getInstance().setBindToken(token);
		}
		else if("gt".equalsIgnoreCase(type) && sucess){
			PushParameterStore.getInstance().setBindSecret(token);
		}			
		PushUtils.logDebug(TAG,"onTokenArrive");

		boolean havXMK = PushParameterStore.getInstance().checkXmSupport();
		boolean havGTK = PushParameterStore.getInstance().checkGtSupport();
		// Example: with no supported channel, tokenSucess is false even when sucess is true, so
		// nothing is counted or bound.
		boolean tokenSucess = havXMK || havGTK ? sucess : false;

		if(tokenSucess == false){
			PushUtils.logDebug(TAG, "onTokenArrive can not bind token because of getting token failed");				
			return;
		}

		String appid = PushParameterStore.getInstance().getAppId(mContext);

		boolean hasAppid = false;
		if (TextUtils.isEmpty(appid) == false) {
			hasAppid = true;
		}
		if (!hasAppid) {
			PushUtils.logError(TAG, "reportMessage appid is empty");		
			notifyErrorInfo(ResultCodeMapper.CODE_APPID_EMPTY, ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_APPID_EMPTY));						
		}

		// A resend is skipped only if device info matches the stored record, this exact token is
		// already stored, and TWO_DAYS_SECONDS have not passed since the last token bind; if any
		// one fails, the token is bound.
		if(hasSameDevInfoAndUserID(appid) && containSameTokenInfo(appid,type,token) && (!timeForBindToken())){
			PushParameterStore.getInstance().setBinderEnabled(false);
		}
		else{
			PushParameterStore.getInstance().setBinderEnabled(true);
		}

		// Counted before the branch below, so the first token counts as 1 on both the bind path
		// and the skip path.
		mGettedTokenCount++;

		if(PushParameterStore.getInstance().isBinderEnabled()){
			// This condition only selects the log line; the save and bindToken below run either
			// way.
			if (havGTK && havXMK && mGettedTokenCount > 1 || havXMK && !havGTK || !havXMK && havGTK) {
				PushUtils.logDebug(TAG, "NeedUpdateTokenInfo2DB");
			}
			// The token record is saved before sending; containSameTokenInfo reads it on later
			// arrivals to detect the same token.
			DbOperator.getInstance(mContext).save(PushParameterStore.getInstance().buildTokenParameter(mContext));
			bindToken();
		}
		else
		{
			PushUtils.logDebug(TAG, "not NeedUpdateTokenInfo2DB bind userid directly " +"mGettedTokenCount:"+mGettedTokenCount);
			// The skip path applies the same state changes as a bound token: a one-time register
			// notice, running a deferred user-id bind, and a pending alias bind.
			if((havXMK || havGTK) && mGettedTokenCount == 1){
				notifyErrorInfo(ResultCodeMapper.CODE_REGISTER_OK,ResultCodeMapper.getInstance().getErrorMessage(mContext,ResultCodeMapper.CODE_REGISTER_OK));
			}

			if(pushStatus == PushStatus.REQUESTBINDER){
				pushStatus = PushStatus.REGISTER;
				bindUserID();
			}
			//如果推送状态为绑定成功，则不改变推送状态值
			else if(pushStatus != PushStatus.BINDER){
				pushStatus = PushStatus.REGISTER;
			}

			if(PushParameterStore.getInstance().isXmPushEnabled()){
				bindAlias();
			}
		}
	}

	/**
	 * Spaces listener callbacks TEN_SECONDS apart. Example: the last callback is scheduled at 100
	 * and a message arrives at 103, so lastCount = 3 and delay = TEN_SECONDS - 3; the caller then
	 * stores 103 + delay = 100 + TEN_SECONDS as the new schedule time.
	 */
	private long getOnMessageDelay(){//推送延时
		// 尝试减少消息展示完成后，UI跳转的闪烁
		long delay = 0;
		long mMsgRecieveTime = PushParameterStore.getInstance().getLastUpdateTime();
		long lastCount = PushParameterStore.currentTimeSeconds() - mMsgRecieveTime;
		boolean isCount = Math.abs(lastCount) < PushParameterStore.TEN_SECONDS;
		// delay between notification and onMessage
		delay = PushParameterStore.TEN_SECONDS - Math.abs(lastCount); 
		// A gap of TEN_SECONDS or more in either direction gives no delay.
		if (!isCount) {// 距上次回调已超过延时间隔
			delay = 0;
		}
		return delay;
	}

	@Override
	public synchronized void onMessageArrive(final String pushType,MessageType msgType, final String messageid, String msg,boolean duplicate,String alert,String sound,boolean needReport,Context context,String notificationTitle, String notificationContent){
		// Messages without an id are dropped before any report, notification or callback.
		if(TextUtils.isEmpty(messageid)){
			return;
		}
		// The arrive report is sent before the duplicate check, so each copy of a message is
		// reported, but only the first copy is stored and passed on.
		if (needReport) {
			reportMessage(messageid,ArriveReportParameter.OperateType.ARRIVE,pushType,context);
			if (PushParameterStore.getInstance().hasMessage(messageid, context)) {
				PushUtils.logDebug(TAG, "exit same message :"+messageid);
				return;
			}	
			PushParameterStore.getInstance().saveMessage(messageid,pushType,duplicate, context);					
		}

		final PushMessage pushMessage = new PushMessage();
		pushMessage.messageID = messageid;
		pushMessage.messageContent = msg;
		pushMessage.messageType = msgType;
		pushMessage.messageInfos = new HashMap<String,String>();	    		
		pushMessage.messageInfos.put("pushType",pushType);

		// A pass-through message is shown as a notification only when the duplicate flag equals
		// PushUtils.notificationEnabled. The bind-extra check below stops the same message id from
		// showing twice in a row.
		if(msgType == MessageType.PassThrough && PushUtils.notificationEnabled == duplicate){//如果需要显示透传
			if (needReport && ((!TextUtils.isEmpty(PushParameterStore.getInstance().getBindExtra())
					&& !PushParameterStore.getInstance().getBindExtra().equalsIgnoreCase(messageid)
					|| TextUtils.isEmpty(PushParameterStore.getInstance().getBindExtra())))
					) {//使用状态栏显示命令（需要展示通知并且上次通知展示和这次通知展示不是同一个通知）
				try {
					// The id is recorded before showing, and NoClassDefFoundError is caught as
					// well, so a failure in the notification code does not stop listener dispatch
					// below.
					PushParameterStore.getInstance().setBindExtra(messageid);
					PushUtils.showPassThroughNotification(pushMessage,alert,sound,context,notificationTitle,notificationContent);					
				} catch (Exception e) {
					PushUtils.logError(TAG, "notificationPassThrough exception: " + e.toString());
				} catch (NoClassDefFoundError e) {
					PushUtils.logError(TAG, "noClassDefFoundError: " + e.toString());
				}

			}			
		}

		// With no listener registered, the message is saved as an uncalled-back message in the
		// database rather than being delivered.
		if ((messageListeners == null) || (messageListeners.size() <= 0)) {
			PushUtils.logDebug(TAG, "can not report message,save message to db");
			DbOperator.getInstance(context).save(PushParameterStore.getInstance().buildUnCallBackMessage(pushMessage,duplicate,alert,sound));
		}
		else {
			if(messageListeners != null && messageListeners.size() > 0){
				// A pass-through message that has been shown as a notification reaches listeners
				// as Notify.
				if(pushMessage.messageType == MessageType.PassThrough && PushUtils.notificationEnabled == duplicate ) {//如果是透传消息，并且需要显示通知
					pushMessage.messageType = MessageType.Notify; //将透传消息转换成通知消息，再交给外部去使用
				}

				// 尝试减少消息展示完成后，UI跳转的闪烁
				long delay = getOnMessageDelay();
				PushUtils.logDebug(TAG, "onMessageArrive callback delayTime:" + delay);
				// Storing the moment this callback will fire, not the arrival time, is what lets
				// getOnMessageDelay space the next message from it.
				PushParameterStore.getInstance().setLastUpdateTime(PushParameterStore.currentTimeSeconds() + delay);
				// The listener list is read when the delayed Runnable runs, so listeners added or
				// removed during the delay are seen.
				mainHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// 循环调用注册的listener
						for(int i = 0; i<messageListeners.size(); i++){
							MessageListener messageListener =  messageListeners.get(i);
							messageListener.OnMessage(pushMessage);
						}
					}
				}, delay * 1000);
			}

			// Recorded only when listeners exist; reportPushMessageClicked uses it as the fallback
			// push type.
			PushParameterStore.getInstance().setPushType(pushType);
		}
	}

	/**
	 * Forwards receiver errors to the app's error listener on the main thread.
	 */
	public void onError(int errCode, final String errMsg) {
		notifyErrorInfo(errCode, errMsg);
	}

	/**
	 * A null message is ignored; otherwise both click listeners are notified.
	 */
	public void onNotificationMessageClicked(PushMessage pushMessage) {
		if (pushMessage != null) {
			notifyMessageClicked(pushMessage);
		}
	}

	/**
	 * Lets receivers send arrive or click reports through the same appid and device-id checks as
	 * reportMessage.
	 */
	@Override
	public void onReportMessage(String messageId, ArriveReportParameter.OperateType operateType,String pushType,Context context) {
		reportMessage(messageId,operateType,pushType,context);
	}

	public void onNotificationMessageClicked(String extra) {
	}

	/**
	 * Built by onMessageArrive with the id, content, type and a pushType entry in messageInfos.
	 */
	public static class PushMessage {
		public String messageID;
		public String messageContent;
		public MessageType messageType;
		public Map<String,String> messageInfos;
		public String sound;
		public int badge;
		public String alert;
	}

	/**
	 * Receives failure codes and also success codes such as CODE_REGISTER_OK, CODE_BIND_USER_ID_OK
	 * and CODE_BIND_ALIAS_OK.
	 */
	public interface PushErrorListener {
		void onError(int errorCode, String errorMessage);
	}

	/**
	 * Called on the main thread for each delivered message, in the order listeners were added.
	 */
	public interface MessageListener {
		void OnMessage(PushMessage pushMessage);
	}

	public interface NotificationClickedListener{
		void onNotificationClicked(String messageId);
	}

	public interface NotificationMessageClickedListener{
		void onNotificationClicked(PushMessage pushMessage);
	}

	@Deprecated
	public interface DeviceIDAvalibleListener{
		@Deprecated
		void onDeviceIDAvalible(String devid);
	}
	/**
	 * Called with the server device id once it is fetched or loaded from the cache, after channel
	 * registration.
	 */
	public interface DeviceIDAvailableListener{
		void onDeviceIDAvailable(String devid);
	}

	/**
	 * PassThrough messages may be changed to Notify before delivery when they were shown as
	 * notifications.
	 */
	public enum MessageType
	{
		Notify,
		PassThrough
	}
}
