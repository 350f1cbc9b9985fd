/*
 * Fans out login events to registered LoginEventListener objects. Listeners are kept as weak
 * references in a static list guarded by sLock, and addLoginEventListener and
 * removeLoginEventListener change that list. notifyCallback copies the list under the lock, then
 * calls each live listener outside it. dispatchToListener maps the integer event type to the
 * single listener method for that EVENT_TYPE constant. Adding a type therefore needs a constant,
 * an interface method and a switch case together.
 */
package com.dortefen.loginsdk.internal;

import androidx.annotation.UiThread;

import com.dortefen.loginsdk.log.LOGGER;
import com.dortefen.loginsdk.model.PassportCommonBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoginCallbackDispatcher {

    /**
     * The nineteen constants, 0 through -18, are the only values dispatchToListener routes; any
     * other type is logged and dropped.
     */
    public final static int EVENT_TYPE_ZERO = 0;

    public final static int EVENT_TYPE_NEG_1 = -1;

    public final static int EVENT_TYPE_NEG_2 = -2;

    public final static int EVENT_TYPE_NEG_3 = -3;

    public final static int EVENT_TYPE_NEG_4 = -4;

    public final static int EVENT_TYPE_NEG_5 = -5;

    public final static int EVENT_TYPE_NEG_6 = -6;

    public final static int EVENT_TYPE_NEG_7 = -7;

    public final static int EVENT_TYPE_NEG_8 = -8;

    public final static int EVENT_TYPE_NEG_9 = -9;

    public final static int EVENT_TYPE_NEG_10 = -10;

    public final static int EVENT_TYPE_NEG_11 = -11;

    public final static int EVENT_TYPE_NEG_12 = -12;

    public final static int EVENT_TYPE_NEG_13 = -13;

    public final static int EVENT_TYPE_NEG_14 = -14;

    public final static int EVENT_TYPE_NEG_15 = -15;

    public final static int EVENT_TYPE_NEG_16 = -16;

    public final static int EVENT_TYPE_NEG_17 = -17;

    public final static int EVENT_TYPE_NEG_18 = -18;

    //多线程同步锁
    static final Object sLock = new Object();

    //全局的listener弱引用列表
    private static List<WeakReference<LoginEventListener>> listeners = new ArrayList<>();

    private static final String TAG = LoginCallbackDispatcher.class.getName();

    /**
     * 事件分发
     * @param eventType 事件类型
     * @param isSuccess 操作是否成功
     * @param msg   回调操作所需的消息
     * @param passportCommonBean 回调操作所需的数据
     */
    @UiThread
    public static void notifyCallback(int eventType, boolean isSuccess, String msg, PassportCommonBean passportCommonBean) {
        // Only the type, the success flag and the message are logged here; the bean is logged only
        // for unmatched types.
        LOGGER.log("notifyCallback:type=" + eventType + ","
                + "success=" + isSuccess + ","
                + "msg=" + msg);
        // A snapshot is taken under the lock, so a listener that adds or removes listeners inside
        // its callback does not change the array being iterated. Such changes take effect on the
        // next notifyCallback.
        WeakReference<LoginEventListener>[] listenerRefs = getListenerReferences();
        // With no registered listener the event is simply lost; nothing queues it for a listener
        // added later.
        if (listenerRefs == null || listenerRefs.length == 0) {
            LOGGER.log("no registered call can be found, please make use you've registered SimpleLoginCallback before LoginClient.launch");
            return;
        }

        for (WeakReference<LoginEventListener> listenerRef : listenerRefs) {
            if (listenerRef == null) {
                continue;
            }
            // The referent is gone if nothing else held the listener strongly, and that entry is
            // skipped without any error.
            LoginEventListener listener = listenerRef.get();
            if (listener == null) {
                continue;
            }
            dispatchToListener(eventType, isSuccess, msg, passportCommonBean, listener);
        }
    }

    private static void dispatchToListener(int eventType, boolean isSuccess, String msg, PassportCommonBean passportCommonBean, LoginEventListener listener) {
        if (listener == null) {
            return;
        }
        // Exactly one method runs per event. For example, eventType -3 calls onEventTypeNeg3 and
        // nothing else.
        switch (eventType) {

            case EVENT_TYPE_ZERO:
                listener.onEventTypeZero(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_1:
                listener.onEventTypeNeg1(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_2:
                listener.onEventTypeNeg2(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_3:
                listener.onEventTypeNeg3(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_4:
                listener.onEventTypeNeg4(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_5:
                listener.onEventTypeNeg5(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_6:
                listener.onEventTypeNeg6(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_7:
                listener.onEventTypeNeg7(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_8:
                listener.onEventTypeNeg8(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_9:
                listener.onEventTypeNeg9(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_10:
                listener.onEventTypeNeg10(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_11:
                listener.onEventTypeNeg11(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_12:
                listener.onEventTypeNeg12(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_13:
                listener.onEventTypeNeg13(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_14:
                listener.onEventTypeNeg14(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_15:
                listener.onEventTypeNeg15(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_16:
                listener.onEventTypeNeg16(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_17:
                listener.onEventTypeNeg17(isSuccess, msg, passportCommonBean);
                break;

            case EVENT_TYPE_NEG_18:
                listener.onEventTypeNeg18(isSuccess, msg, passportCommonBean);
                break;

            // For example, eventType 1 matches no case, so it is logged together with the bean's
            // toString and no listener method is called.
            default:
                String log = "无法匹配当前case，type:" + eventType + (passportCommonBean == null ? "" : passportCommonBean.toString());
                LOGGER.d(TAG, log);
                break;
        }
    }

    /**
     * Returns null rather than an empty array when nothing is registered; notifyCallback treats
     * both the same way.
     */
    private static WeakReference<LoginEventListener>[] getListenerReferences() {
        WeakReference<LoginEventListener>[] references;
        synchronized (sLock) {
            if (listeners.size() <= 0) {
                return null;
            }
            // The array is sized while the lock is held, so toArray fills it exactly without
            // allocating a new one.
            references = new WeakReference[listeners.size()];
            listeners.toArray(references);
        }
        return references;
    }

    /**
     * 新增LoginEventListener
     * @param listener 新增的回调监听者对象
     */
    public static void addLoginEventListener(LoginEventListener listener) {
        if (listener == null) {
            LOGGER.d(TAG, "addLoginEventListener:call is null");
            return;
        }

        synchronized (sLock) {
            // Duplicates are detected by identity on the live referent, so registering the same
            // listener twice keeps one entry. Only a weak reference is stored, so the caller must
            // keep its own strong reference or the listener will stop receiving events once it is
            // collected.
            for (WeakReference<LoginEventListener> ref : listeners) {
                if (ref != null && ref.get() == listener) {
                    return;
                }
            }
            listeners.add(new WeakReference<>(listener));
            LOGGER.log("addLoginEventListener with new call:" + listener.toString());
        }
    }

    /**
     * 移除LoginEventListener
     * @param listener 需要移除的回调监听者对象
     */
    public static void removeLoginEventListener(LoginEventListener listener) {
        if (listener == null) {
            LOGGER.d(TAG, "removeLoginEventListener:call is null");
            return;
        }

        synchronized (sLock) {
            WeakReference<LoginEventListener> remove = null;
            // Stops at the first match; because addLoginEventListener prevents duplicates, at most
            // one live entry exists per listener.
            for (WeakReference<LoginEventListener> ref : listeners) {
                if (ref != null && ref.get() == listener) {
                    remove = ref;
                    break;
                }
            }
            if (remove != null && listeners.contains(remove)) {
                LOGGER.log("removeLoginEventListener registered call:" + listener.toString());
                listeners.remove(remove);
            }
        }
    }
}
