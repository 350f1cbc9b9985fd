/*
 * React Native bridge module that lets a JS page navigate, close its activity, read its launch
 * protocol, change the title bar, open the login page, toggle the drag-back gesture and return
 * result data to the page that opened it. The constructor registers one activity-result listener
 * for the module's lifetime, and it fires for every result whatever the request code. Results
 * flagged jump_is_for_result are passed further back as the host activity's own result; otherwise
 * the ResultData and EmitEvent extras are emitted to JS as a device event. backWithResultData
 * writes exactly those two extras, so it is the sending half of that exchange. The fragment-based
 * methods look up the RNCommonFragment on the calling thread and post the view change to the UI
 * thread.
 */
package com.dortefen.wbtown.rn.modules;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.dortefen.commons.log.Logger2;
import com.dortefen.lib.transfer.JumpEntity;
import com.dortefen.lib.transfer.PageTransferManager;
import com.dortefen.rn.base.WubaReactApplicationContext;
import com.dortefen.rn.base.WubaReactContextBaseJavaModule;
import com.dortefen.rn.common.RNCommonFragment;
import com.dortefen.wbtown.components.dragback.DragBackManager;
import com.dortefen.wbtown.rn.json.RNFragmentLocator;
import com.dortefen.wbtown.rn.json.ReadableJsonConverter;

import org.json.JSONObject;

@ReactModule(name = NativePageModule.NAME)
public class NativePageModule extends WubaReactContextBaseJavaModule {

    static final String NAME = "NativePageModule";
    private static final int RESULT_DATA_CALL_BACK = 0x1001;
    /**
     * 返回的结果数据
     */
    private static final String KEY_RESULT_DATA = "ResultData";
    /**
     * 触发的事件名
     */
    private static final String KEY_EMIT_EVENT = "EmitEvent";

    public NativePageModule(WubaReactApplicationContext reactContext) {
        super(reactContext);

        // The listener is anonymous and never removed, so it stays attached to the application
        // context as long as that context lives.
        getReactApplicationContext().addActivityEventListener(new ActivityEventListener() {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // A result with no data Intent, or no activity, is dropped without any event.
                if (null != data && null != activity) {
                    // The for-result branch chains the result one page back: the whole incoming
                    // Intent becomes this activity's result unchanged.
                    final boolean isForResult = data.getBooleanExtra("jump_is_for_result", false);
                    if (isForResult) {
                        // Uses getActivity(), the current activity of the React context, rather
                        // than the activity parameter passed to the listener.
                        getActivity().setResult(Activity.RESULT_OK, data);
                        // A missing isAutoFinish extra defaults to true, so the host activity
                        // finishes unless the sender explicitly passed false.
                        boolean isAutoFinish = data.getBooleanExtra("isAutoFinish", true);
                        if (isAutoFinish) {
                            getActivity().finish();
                        }
                    } else {
                        String resultJsonString = data.getStringExtra(KEY_RESULT_DATA);
                        String eventName = data.getStringExtra(KEY_EMIT_EVENT);
                        // Both extras must be non-empty; the payload is emitted as the raw JSON
                        // string and JS must parse it itself.
                        if (!TextUtils.isEmpty(resultJsonString) && !TextUtils.isEmpty(eventName)) {
                            getReactApplicationContext()
                                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                    .emit(eventName, resultJsonString);
                        }
                    }
                }
            }

            @Override
            public void onNewIntent(Intent intent) {
                // do nothing
            }
        });
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void jump(String action) {
        // Empty actions and a missing activity are ignored silently, and any failure in the jump
        // is only logged, never reported to JS.
        try {
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            PageTransferManager.jump(activity, action);
        } catch (Exception exp) {
            Logger2.error("NativePageModule.jump", "jump error", exp);
        }
    }

    @ReactMethod
    public void close() {
        Activity activity = getActivity();
        // Skipping an activity that is already finishing avoids a second finish when JS calls
        // close twice.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    @ReactMethod
    public void fetchAction(Callback callback) {
        // If no RNCommonFragment is found the callback is never invoked, so a JS caller waiting on
        // it gets no answer.
        RNCommonFragment rnCommonFragment = RNFragmentLocator.findFragment(getActivity());
        if (rnCommonFragment == null) {
            return;
        }

        try {
            // The protocol must be a JSON object with a "content" object; invalid JSON or a
            // missing key throws, is logged, and again leaves the callback uninvoked.
            String protocol = rnCommonFragment.getProtocolContent();
            callback.invoke(ReadableJsonConverter.toWritableMap(new JSONObject(protocol).getJSONObject("content")));
        } catch (Exception exp) {
            Logger2.error("NativePageModule.fetchAction", "error", exp);
        }
    }

    @ReactMethod
    public void setTitle(final String title) {
        final RNCommonFragment rnCommonFragment = RNFragmentLocator.findFragment(getActivity());
        if (rnCommonFragment == null) {
            return;
        }
        // The fragment reference is captured before posting, so the title goes to the fragment
        // found at call time.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rnCommonFragment.updateTitle(title);
            }
        });
    }

    @ReactMethod
    public void hideTitleBar() {
        final RNCommonFragment rnCommonFragment = RNFragmentLocator.findFragment(getActivity());
        if (rnCommonFragment == null) {
            return;
        }
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rnCommonFragment.showTitleBarOrNot(false);
            }
        });
    }

    @ReactMethod
    public void showTitleBar() {
        final RNCommonFragment rnCommonFragment = RNFragmentLocator.findFragment(getActivity());
        if (rnCommonFragment == null) {
            return;
        }
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rnCommonFragment.showTitleBarOrNot(true);
            }
        });
    }

    @ReactMethod
    public void showLogin() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Builds a jump with tradeline "core" and pagetype "login" and dispatches it like jump; no
        // result from the login page is captured here.
        JumpEntity jumpEntity = new JumpEntity();
        jumpEntity.setTradeline("core");
        jumpEntity.setPagetype("login");
        PageTransferManager.jump(activity, jumpEntity.toJumpUri());
    }

    @ReactMethod
    public void slipEnable(final boolean enable) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The gesture change is posted to the UI thread using the activity captured at call time.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    DragBackManager.enableGesture(activity);
                } else {
                    DragBackManager.disableGesture(activity);
                }
            }
        });
    }


    /**
     * @param eventName ：rn js 触发的事件名
     * @param eventData ：rn js 触发的事件数据
     */
    @ReactMethod
    public void backWithResultData(final String eventName, final String eventData) {
        //在返回时将返回数据传递到上一个页面
        if (getActivity() != null) {
            // Inside run, getActivity() is read again, so it acts on whatever activity is current
            // when the runnable executes.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The result must be set before finish so the previous activity receives it;
                    // that activity's listener then emits eventName with eventData.
                    getActivity().setResult(Activity.RESULT_OK, buildResultData(eventData, eventName));
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Arguments are taken as data then name, the reverse of backWithResultData's parameter order.
     */
    private Intent buildResultData(String eventData, String eventName) {
        Intent intent = new Intent();
        intent.putExtra(KEY_RESULT_DATA, eventData);
        intent.putExtra(KEY_EMIT_EVENT, eventName);
        return intent;
    }

}
