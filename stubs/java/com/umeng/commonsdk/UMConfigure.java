// Stand-in for Umeng's analytics SDK, which no registry serves: init accepts the app's settings
// and sends no statistics anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
