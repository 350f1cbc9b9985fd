// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager), which no registry serves. It
// talks to no Getui server: registering hands the app's GTIntentService a client id made on this
// device (kept across starts), and deliverMessage plays Getui's server, handing a pass-through
// message to that service.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "getui_standin";
    private static final String KEY_CLIENT_ID = "client_id";

    private static PushManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private Class<? extends GTIntentService> serviceClass;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context, Class<?> userPushService) {
        this.context = context.getApplicationContext();
    }

    /**
     * The client id reaches the service's onReceiveClientId on the main thread, after this returns.
     */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.context = context.getApplicationContext();
        this.serviceClass = serviceClass;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GTIntentService service = newService();
                if (service != null) {
                    service.onReceiveClientId(PushManager.this.context, clientId());
                }
            }
        });
    }

    /**
     * Delivers a pass-through message to the registered service on the calling thread. Returns
     * false, dropping the message, when no service has been registered yet.
     */
    public boolean deliverMessage(String taskId, String messageId, byte[] payload) {
        GTIntentService service = newService();
        if (service == null) {
            return false;
        }
        service.onReceiveMessageData(context, new GTTransmitMessage(taskId, messageId, payload));
        return true;
    }

    private synchronized String clientId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }

    private GTIntentService newService() {
        if (serviceClass == null || context == null) {
            return null;
        }
        try {
            return serviceClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + serviceClass.getName(), e);
        }
    }
}
