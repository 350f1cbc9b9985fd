/*
 * Collects the static helpers a push client needs: it reads device and app identity (model, brand,
 * OS, IMEI, MAC, IPs, Android ID, Bluetooth MAC, a build-derived id) and gathers them in
 * buildDeviceInfo, posts pass-through messages as notifications whose tap is sent as a broadcast
 * to NotificationClickedReceiver, and checks permissions and the current process. State is shared
 * through public static fields. loadConfig fills pushKey and the URL fields according to online,
 * so online must be set before loadConfig runs. launcherIconId and launcherActivityName are filled
 * lazily by loadLauncherIconId when a notification is first shown or a click broadcast is first
 * sent.
 */
package com.dortefen.wbpush;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.wbpush.parameter.bean.DeviceInfo;
import com.dortefen.wbpush.receiver.NotificationClickedReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

public class PushUtils {

	/**
	 * Every message from logDebug and logError is logged under this tag, and the caller's own tag
	 * is put into the message text.
	 */
	public static String TAG = "PushUtils";

	//是否是线上环境
	public static boolean online = true;
	//是否是debug
	public static boolean DEBUG = false;
	public static boolean pushEnabled = true;
	public static boolean notificationEnabled = false;
	public static boolean statisticsEnabled = true;

	/**
	 * Zero means not resolved yet, so both notification paths call loadLauncherIconId while it
	 * stays 0, and the lookup repeats on each call if no launcher activity matches.
	 */
	public static int launcherIconId = 0;
	/**
	 * Set only as a side effect of loadLauncherIconId, and used as the target class of the launch
	 * intent; it stays null until that lookup succeeds.
	 */
	public static String launcherActivityName = null;

	/**
	 * These stay empty until loadConfig runs.
	 */
	public static String pushKey  = "";
	public static String deviceIdUrl  = "";
	public static String bindTokenUrl  = "";
	public static String bindUserUrl  = "";
	public static String bindAliasUrl  = "";
	public static String unbindUserUrl  = "";
	public static String msgReportUrl  = "";
	public static String liveReportUrl  = "";

	//获取手机型号
	public static String getDeviceModel(){
		return Build.MODEL;
	}

	//获取os版本
	public static String getOsVersion() { return Build.VERSION.RELEASE; }

	//获取品牌
	public static String getDeviceBrand() { return Build.BRAND; }

	//获取手机imei
	public static String getImei(Context context){
		String imei = "";
		if(context == null) {
			logError(TAG,"getIMEI error:context is null");
			return "";
		}
		// Before API 23 hasPermission always answers true, so the read is attempted. A
		// SecurityException from getDeviceId is caught and logged, and the method then returns "".
		if(hasPermission(context,Manifest.permission.READ_PHONE_STATE)) {
			TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			try {
				imei = telephonyMgr.getDeviceId();
			}catch (Exception e){
				logError(TAG,"getIMEI error:"+e.toString());
			}
		}else {
			logDebug(TAG, "getIMEI READ_PHONE_STATE is no allow!");
		}
		return imei;
	}
	//获取wifi网卡mac地址
	public static String getMacAddress2(Context context) {
		//暂时只用wifi网卡
		String mac = "";
		if(context == null) {
			logError(TAG,"getMAC error:context is null");
			return "";
		}

		try {
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (wifi == null)
				return "";
			// Both catches only log, so any failure returns "". NoSuchFieldError is an Error
			// rather than an Exception, which is why it needs its own catch.
			mac = wifi.getConnectionInfo().getMacAddress();
		} catch (NoSuchFieldError e) {
			logError(TAG,"getMAC error: WifiManager exception"+e.toString());
		}catch (Exception e) {
			logError(TAG,"getMAC error: WifiManager exception"+e.toString());
		}
		return mac;
	}

	public static String getWifiIp(Context context) {
		String ip = "";
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// Returning "" here makes getIpAddress2 fall back to scanning the network interfaces.
		if (!wifiManager.isWifiEnabled()) {
			return "";
		}
		try {
			WifiInfo connectionInfo = wifiManager.getConnectionInfo();
			int ipAddress = connectionInfo.getIpAddress();
			ip = intToIp(ipAddress);
		} catch (Exception e) {
			logError(TAG, "getIPByWIFI error: "+e.toString());
		}
		logDebug(TAG, "getIPByWIFI:" + ip);
		return ip;
	}

	public static String getInternetIp(Context context) {
		try {
			// Returns the first non-loopback address found in enumeration order. There is no
			// address-family filter, so the result can be an IPv6 address.
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						logDebug(TAG, "getIPByInternet:" + inetAddress.getHostAddress().toString());
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
			logError("getIPByInternet IpAddress", ex.toString());
		}
		return "";
	}

	public static String getIpAddress2(Context context) {
		// The Wi-Fi address is preferred, and the interface scan runs only when the Wi-Fi address
		// is empty.
		String ip = getWifiIp(context);
		if(TextUtils.isEmpty(ip)){
			ip = getInternetIp(context);
		}
		logDebug(TAG, "getIP:" + ip);
		return ip;
	}

	/**
	 * 将得到的int类型的IP转换为String类型
	 */
	private static String intToIp(int ip) {
		// The int holds the first octet in its lowest byte, so the low byte is printed first:
		// 0x0100A8C0 gives 192.168.0.1. Shift binds tighter than &, so the last mask drops the
		// sign bits of a negative int.
		return (ip & 0xFF) + "." +
				((ip >> 8) & 0xFF) + "." +
				((ip >> 16) & 0xFF) + "." +
				(ip >> 24 & 0xFF);
	}

	/**
	 * 获取当前界面的包名
	 */
	private static String getTopActivityPackageName(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the most recent task is requested, because only its top activity is read.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
		// The list is empty when the app has no task of its own (for example a message arriving in the background).
		if (runningTaskInfos == null || runningTaskInfos.isEmpty() || runningTaskInfos.get(0).topActivity == null) {
			return "";
		}
		return runningTaskInfos.get(0).topActivity.getPackageName();
	}

	//获取应用版本
	public static String getAppVersion(Context context) {
		String version = "";
		try {
			// A null or empty versionName gives "". An exception, such as the package not being
			// found, also leaves "".
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			if (version != null && version.length() > 0) {
				return version;
			}
			return "";
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return version;
	}

	//获取包名
	public static String getPackageName(Context context) {
		if(context == null)
			return null;
		return context.getPackageName();
	}

	//URL解码
	public static String urlDecode(String name) {
		// Null or empty input gives "", and so does malformed input that makes decode throw. A '+'
		// becomes a space, so "a%20b+c" decodes to "a b c".
		if(name == null || name.equals(""))	{
			logDebug(TAG,"toURLEncoded error:"+name);
			return "";
		}
		try {
			name  = URLDecoder.decode(name, "UTF-8");
		} catch (Exception e) {
			logError(TAG,"toURLEncoded error:" + name +" exception:"+e);
			return "";
		}
		return name;
	}

	public static void showPassThroughNotification(Push.PushMessage pushMessage, String title, String content, final Context context, String web_uri, String intent_uri) {

		// Only PassThrough messages are posted; any other type, or a null argument, returns
		// without doing anything.
		if (pushMessage == null || context == null || pushMessage.messageType != Push.MessageType.PassThrough) {
			return;
		}

		// This first call also records launcherActivityName, which the launch intent below needs.
		if (launcherIconId == 0) {
			launcherIconId = loadLauncherIconId(getPackageName(context), context);
		}

		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		if (mNotificationManager == null) {
			logError(TAG, "NotificationPassThrough notificationManager is null");
			return;
		}

		//获取ICON
		int[] notifyIcons = getNotificationIcons(context, launcherIconId);
		long when = System.currentTimeMillis();

		// This launch intent is handed to the builders, but notification.contentIntent is
		// reassigned further down to the click broadcast, so a tap delivers that broadcast.
		Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		notificationIntent.setClassName(getPackageName(context), launcherActivityName);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

		//为此通知创建了待定列表，并持有该应用程序操作立即响应调用.
		final PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, notificationIntent, 0);

		Notification notification = null;
		// The Notification is built three ways by API level: build() from 16, getNotification()
		// for 11 to 15, and reflection below 11.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			notification = buildNotificationV16(notifyIcons, when, title, content, contentIntent, context);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			notification = buildNotificationV11(notifyIcons, when, title, content, contentIntent, context);
		} else {
			notification = buildLegacyNotification(notifyIcons, when, title, content, contentIntent, context);
		}

		logDebug(TAG, "notificationPassThrough" + " ActivityPackageName:" + getTopActivityPackageName(context) + " getAPPPackageName:" + getPackageName(context) + " intentUri:" + intent_uri);

		Intent intent = new Intent(context, NotificationClickedReceiver.class);
		intent.setAction(NotificationClickedReceiver.ACTION_NOTIFICATION_CLICKED);
		// Setting the message id as the type makes each intent differ under Intent.filterEquals.
		// With request code 0 and flags 0, each message therefore gets its own PendingIntent
		// instead of reusing an earlier one whose extras would be stale.
		intent.setType(pushMessage.messageID);
		intent.putExtra("message_id", pushMessage.messageID);
		intent.putExtra("push_type", pushMessage.messageInfos.get("pushType"));
		// The receiver is always told Notify here, whatever the incoming message type was.
		intent.putExtra("message_type", Push.MessageType.Notify);
		intent.putExtra("message_content", pushMessage.messageContent);
		intent.putExtra("web_uri", web_uri);
		intent.putExtra("intent_uri", intent_uri);

		// This overrides the content intent set at build time, so tapping sends
		// ACTION_NOTIFICATION_CLICKED instead of opening the launcher activity.
		notification.contentIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

		// 创建通知的ID
		final int notifyID = new Random().nextInt(Integer.MAX_VALUE);

		mNotificationManager.notify(notifyID, notification);
		logDebug(TAG, "NotificationPassThrough notifyID:" + notifyID);
	}

	/**
	 * Sends the same click broadcast directly, without a notification, and the caller chooses the
	 * message type. Any exception is logged and not rethrown.
	 */
	public static void sendNotifyClickedBroadcast(String pushType, Push.MessageType messageType, String messageID, String messageContent, Context context, String web_uri, String intent_uri){
		logDebug(TAG, "sendBroadcast intentUri:" + intent_uri);
		try {
			if (launcherIconId == 0) {
				launcherIconId = loadLauncherIconId(getPackageName(context), context);
			}

			Intent intent = new Intent(context, NotificationClickedReceiver.class);
			intent.setAction(NotificationClickedReceiver.ACTION_NOTIFICATION_CLICKED);
			// The per-message type keeps the intent distinct, as in showPassThroughNotification.
			intent.setType(messageID);
			intent.putExtra("message_id", messageID);
			intent.putExtra("push_type", pushType);
			intent.putExtra("message_type", messageType);
			intent.putExtra("message_content", messageContent);
			intent.putExtra("web_uri", web_uri);
			intent.putExtra("intent_uri", intent_uri);

			context.getApplicationContext().sendBroadcast(intent);
		} catch(Exception e){
			logError(TAG, "send NotifyClicked Broadcast exception: "+e.toString());
		}
	}

	/**
	 * 获取apk 的icon ResourceId，并记录启动Activity的类名
	 * @return 未找到时为0
	 */
	private static int loadLauncherIconId(String pkgName, Context context) {
		// This local shadows the static field; callers assign the returned value themselves.
		// launcherActivityName, though, is written to the static field directly.
		int launcherIconId = 0;
		if(context == null)
			return  0;
		PackageManager pm = context.getPackageManager();
		Intent iLaunchTest = new Intent(Intent.ACTION_MAIN, null);
		iLaunchTest.addCategory(Intent.CATEGORY_LAUNCHER);
		// Every launcher activity on the device is listed and sorted by label, and the first one
		// whose package matches case-insensitively wins. For an app with several launcher entries,
		// the one with the alphabetically first label is chosen. With no match the result is 0 and
		// launcherActivityName is unchanged.
		List<ResolveInfo> rtn = pm.queryIntentActivities(iLaunchTest, 0);
		Collections.sort(rtn, new ResolveInfo.DisplayNameComparator(pm));

		for (ResolveInfo info : rtn) {
			String packageName = info.activityInfo.packageName;
			if (!TextUtils.isEmpty(packageName) && packageName.equalsIgnoreCase(pkgName)) {
				launcherIconId = info.getIconResource();
				launcherActivityName = info.activityInfo.name;
				logDebug(TAG, "getLauncherIconID pkgName:" + packageName + " activityName:" + launcherActivityName);
				return launcherIconId;
			}
		}
		return launcherIconId;
	}

	/**
	 * android 16 的Notification创建函数。
	 */
	@TargetApi(16)
	private static Notification buildNotificationV16(final int[] notifyIcons, final long when, final CharSequence title, final CharSequence content, final PendingIntent contentIntent, final Context context) {
		logDebug(TAG, "build16Notification");
		Notification notification = null;
		Notification.Builder builder = new Notification.Builder(context);
		builder.setContentText(content);
		builder.setContentTitle(title);
		// Sound and vibration come from the system defaults, and FLAG_AUTO_CANCEL is added after
		// building so a tap dismisses the notification.
		builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
		builder.setContentIntent(contentIntent);
		// The small icon is icons[0], and the large icon is a bitmap decoded from icons[1].
		builder.setSmallIcon(notifyIcons[0]);
		builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),notifyIcons[1]));
		builder.setWhen(when);
		notification = builder.build();
		//被点击后自动消失
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	/**
	 * android 11-15 的Notification创建函数。
	 */
	@TargetApi(11)
	private static Notification buildNotificationV11(final int[] notifyIcons, final long when, final CharSequence title, final CharSequence content, final PendingIntent contentIntent, final Context context) {
		logDebug(TAG, "build11Notification");
		Notification notification = null;
		Notification.Builder builder = new Notification.Builder(context);
		builder.setContentText(content);
		builder.setContentTitle(title);
		builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
		builder.setContentIntent(contentIntent);
		builder.setSmallIcon(notifyIcons[0]);
		builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),notifyIcons[1]));
		builder.setWhen(when);
		// getNotification() is the name of build() on API 11 to 15.
		notification = builder.getNotification();
		//被点击后自动消失
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	/**
	 * android 11 以下的Notification创建函数。
	 */
	private static Notification buildLegacyNotification(final int[] notifyIcons, final long when, final CharSequence title, final CharSequence content, final PendingIntent contentIntent, final Context context) {
		logDebug(TAG, "build8Notification");
		Notification notification = new Notification();
		notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
		// This path uses icons[1] as the status-bar icon, because the legacy Notification has a
		// single icon field.
		notification.icon = notifyIcons[1];
		notification.when = when;
		notification.contentIntent = contentIntent;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		try{

			// setLatestEventInfo is called through reflection because it is no longer in newer
			// SDKs. If the call fails, the error is logged and the notification is returned
			// without title and text.
			Class<?> notificationClass = Class.forName("android.app.Notification");
			Method setLatestEventInfo = notificationClass.getMethod("setLatestEventInfo", Context.class, CharSequence.class, CharSequence.class, PendingIntent.class);
			setLatestEventInfo.setAccessible(true);
			setLatestEventInfo.invoke(notification, context, title, content, contentIntent);
		}catch(Exception e){
			logError(TAG,"reflect invoke setLatestEventInfo failed!"+e.toString());
		}
		return notification;
	}

	/**
	 * 获取Icon
	 * @return
	 * [0]:statusIcon
	 * [1]:customerIcon
	 */
	private static int[] getNotificationIcons(final Context context, int defaultIcon){

		// Each name is looked up first as a drawable, then as a mipmap. If both are missing, the
		// app icon is used for both, or the app logo on API 9 and up. If only one is found, it is
		// copied into the other slot. For example, if only "mipush_notification" exists, as a
		// mipmap, both entries get that id.
		int[] icons = {0, 0};
		try{
			icons[0] = context.getResources().getIdentifier("mipush_small_notification", "drawable", getPackageName(context));
			icons[1] = context.getResources().getIdentifier("mipush_notification", "drawable", getPackageName(context));
			if(icons[0] == 0){
				icons[0] = context.getResources().getIdentifier("mipush_small_notification", "mipmap", getPackageName(context));
			}
			if(icons[1] == 0){
				icons[1] = context.getResources().getIdentifier("mipush_notification", "mipmap", getPackageName(context));
			}
			if(icons[0] == 0 && icons[1] == 0){
				icons[0] = context.getApplicationInfo().icon;
				if(icons[0] == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
					icons[0] = context.getApplicationInfo().logo;
				}
				icons[1] = icons[0];
			}else if(icons[0] == 0){
				icons[0] = icons[1];
			}else if(icons[1] == 0){
				icons[1] = icons[0];
			}
		}catch(Exception e){
			// Any exception sets both entries to defaultIcon, which may still be 0.
			icons[0] = icons[1] = defaultIcon;
			logError(TAG, "getUserDefaultPushIcon exception: "+e.toString());
		}
		return icons;
	}


	@TargetApi(Build.VERSION_CODES.M)
	public static boolean hasAllPermissions(Context context) {
		// Below API 23 permissions are granted at install, so the answer is true.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		// All five permissions must be granted; the check stops at the first one missing.
		return (hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				&& hasPermission(context, Manifest.permission.READ_PHONE_STATE)
				&& hasPermission(context, Manifest.permission.WRITE_SETTINGS)
				&& hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
				&& hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION));
	}

	@TargetApi(Build.VERSION_CODES.M)
	public static boolean hasPermission(Context context, String permission) {
		// Below API 23 any permission name, even null, counts as granted. On 23 and up, a null
		// context or null name returns false. checkPermission with this process's pid and uid
		// gives the same answer as checkSelfPermission.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (context == null) return false;
			try {
				if (permission != null && context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
					return true;
				}
				logDebug(TAG, "checkSelfPermission permission " + permission + " is not allowed");
			} catch (Exception e) {
				logError(TAG, "checkSelfPermission exception: "+e.toString());
			}
			return false;
		} else {
			return true;
		}
	}

	private static String getCurrentProcessName(Context context) {
		String processName = "";

		// The current process's name is found by matching its pid in the running-process list. The
		// result is "" if the manager or the list is null, or if no entry matches.
		int pid = android.os.Process.myPid();
		ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		if(manager == null){
			logError(TAG, "getCurProcessName activityManager is null");
			return processName;
		}
		if(manager.getRunningAppProcesses() == null) {
			logError(TAG, "getCurProcessName getRunningAppProcesses is null");
			return processName;
		}

		for (ActivityManager.RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				processName = appProcess.processName;
				logDebug(TAG, "getCurProcessName appProcess.processName:" + processName);
				break;
			}
		}
		return processName;
	}

	public static boolean canUsePushService(Context context) {
		boolean ret = false;
		try {
			String processName = getCurrentProcessName(context);
			// Text after ':' is the process suffix. The result is false only for the suffixes
			// "xg_service_v2" or "pushservice", in any case: "com.app:pushservice" gives false and
			// "com.app" gives true. An empty name from a failed lookup has no colon and so also
			// gives true.
			int n = processName.indexOf(':');
			if (n >= 0) {
				String clsName = processName.substring(n + 1);
				ret = !("xg_service_v2".equalsIgnoreCase(clsName) || "pushservice".equalsIgnoreCase(clsName));
			} else
				ret = true;
			logDebug(TAG, "canUse processName:" + processName + " ret:" + ret);
		} catch (Throwable e) {
			// 异常时保持已得到的结果
		}
		return ret;
	}


	public static SharedPreferences getPreferences(Context context) {
		if (context == null)
			return null;
		// On API 11 and up MODE_MULTI_PROCESS is added, so values written by the app's other
		// processes are read again. A null context returns null, and callers must check for that.
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) ? context.getSharedPreferences("WBPUSH", Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE) : context.getSharedPreferences("WBPUSH", Context.MODE_PRIVATE);
	}

	/**
	 * The answer is cached after the first call. Two threads making the first call at once may
	 * both probe, and they reach the same result.
	 */
	private static boolean isMiuiChecked = false;
	private static boolean isMiui = false;
	public static boolean isMiui() {
		if (!isMiuiChecked) {
			// The answer is true as soon as any of the three properties returns non-null; the
			// remaining properties are not read after the first hit.
			isMiui = (getSystemProperty("ro.miui.ui.version.code") != null)
					|| (getSystemProperty("ro.miui.ui.version.name") != null)
					|| (getSystemProperty("ro.miui.internal.storage") != null);
			isMiuiChecked = true;
		}
		return isMiui;
	}

	private static String getSystemProperty(String name) {
		String line = null;
		BufferedReader input = null;
		try {
			// Runs the getprop command and reads only the first line of its output. An IOException
			// leaves the result null.
			java.lang.Process p = Runtime.getRuntime().exec("getprop " + name);
			input = new BufferedReader(new InputStreamReader(p.getInputStream()),
					1024);
			line = input.readLine();
			input.close();
		} catch (IOException exception) {
			logDebug(TAG, "Unable to read sysprop " + name+exception.toString());
			System.out.println("Unable to read sysprop " + name);
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException exception2) {
					Log.e(TAG, "Exception while closing InputStream",
							exception2);
				}
			}
		}
		return line;
	}


	public static String getPseudoUniqueId() {
		// Builds "35" followed by 13 digits, each the length of one Build string mod 10, giving 15
		// characters in all. A 7-character BOARD, for example, adds the digit 7. Devices with the
		// same build strings get the same value.
		return "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
				+ (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
				+ (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
				+ (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
				+ (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
				+ (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
				+ (Build.USER.length() % 10);
	}

	@SuppressLint("HardwareIds")
	public static String getAndroidId(Context context) {
		String ANDROID_ID = null;
		if (context != null) {
			// A null context returns null rather than "".
			ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return ANDROID_ID;
	}

	public static String getBluetoothMac(Context context) {
		String mac = "";
		if(context == null) {
			return "";
		}
		try{
			try {
				 // getDefaultAdapter gives null on devices without Bluetooth. The
				 // NullPointerException that follows is caught by the outer Throwable handler,
				 // which returns "".
				 if (PushUtils.hasPermission(context, "android.permission.BLUETOOTH")) {
					BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
					mac = ba.getAddress();
				}
			}catch (SecurityException e) {
				logError(TAG, "getBTMAC error:"+e.toString());
				return "";
			}
		}catch (Throwable e){
			return "";
		}
		return mac;
	}

	public static DeviceInfo buildDeviceInfo(Context context, String appid, String pn){
		// sdkversion is the fixed string "128", and the location fields are empty strings, not
		// null.
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.brand = getDeviceBrand();
		deviceInfo.imei = getImei(context);
		deviceInfo.mac = getMacAddress2(context);
		deviceInfo.appver = getAppVersion(context);
		deviceInfo.devtmodel = getDeviceModel();
		deviceInfo.osver = getOsVersion();
		deviceInfo.appid = appid;
		deviceInfo.pn = pn;
		deviceInfo.ip = getIpAddress2(context);
		deviceInfo.sdkversion = "128";
		deviceInfo.android_id = getAndroidId(context);
		deviceInfo.bt_mac = getBluetoothMac(context);
		deviceInfo.pseudo_unique_id = getPseudoUniqueId();
		deviceInfo.location = new DeviceInfo.Location();
		deviceInfo.location.lat = "";
		deviceInfo.location.lon = "";
		return deviceInfo;
	}

	/**
	 * The parameter shadows the static TAG: the output is tagged with PushUtils.TAG, and the
	 * caller's tag is prefixed to the message.
	 */
	public static void logDebug(String TAG, String msg){
		if(DEBUG) {
			Log.d(PushUtils.TAG, TAG + ":" + msg);
		}
	}

	/**
	 * Errors are logged whatever DEBUG is set to.
	 */
	public static void logError(String TAG, String msg){
		if(true) {
			Log.e(PushUtils.TAG, TAG + ":" + msg);
		}
	}

	public static void loadConfig(Context context) {

		try {

			// If reading this resource throws, the URL assignments below are skipped and the
			// fields keep their previous values.
			pushKey = context.getString(R.string.wpush_key);

			// online chooses the production hosts or the test hosts. Every URL ends in '?' so
			// callers can append query parameters.
			if(online){
				deviceIdUrl = "https://bind.push-service.example/get_deviceid?";
				bindTokenUrl = "https://bind.push-service.example/bind_token?";
				bindUserUrl = "https://bind.push-service.example/bind_user?";
				bindAliasUrl = "https://bind.push-service.example/bind_alias?";
				unbindUserUrl = "https://bind.push-service.example/unbind_user?";
				msgReportUrl = "https://report.push-service.example/msg_report?";
				liveReportUrl = "https://report.push-service.example/live_report?";


				logDebug(TAG, "getDeviceID:" + deviceIdUrl + " bindToken:" + bindTokenUrl + " bindUserID:" + bindUserUrl
						+ " bindAlias:" + bindAliasUrl + " msgReport:" + msgReportUrl
						+ " liveReport:" + liveReportUrl);
			}else {

				String bind_server = "https://bind.test.push-service.example";
				String report_server = "https://report.test.push-service.example";

				deviceIdUrl = bind_server + "/get_deviceid?";
				bindTokenUrl = bind_server + "/bind_token?";
				bindUserUrl = bind_server + "/bind_user?";
				bindAliasUrl = bind_server + "/bind_alias?";
				unbindUserUrl = bind_server + "/unbind_user?";
				msgReportUrl = report_server + "/msg_report?";
				liveReportUrl = report_server + "/live_report?";

		}
		} catch (Exception e) {
			logError(TAG, "readConfig error:" + e.toString());
		}
	}
}
