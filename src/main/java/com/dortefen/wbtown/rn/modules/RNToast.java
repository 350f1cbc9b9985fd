/*
 * Shows Android toasts from JS: getConstants exposes LONG and SHORT duration values, and show
 * passes the given duration straight to Toast.makeText.
 */
package com.dortefen.wbtown.rn.modules;

import android.widget.Toast;

import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.dortefen.rn.base.WubaReactApplicationContext;

import java.util.HashMap;
import java.util.Map;

public class RNToast extends ReactContextBaseJavaModule {
    /**
     * Names of the constants that JS reads from this module.
     */
    private enum OutputParamKeys {
        TOAST_LONG("LONG"),
        TOAST_SHORT("SHORT");

        private String name;

        OutputParamKeys(String s) {
            name = s;
        }

        public String key() {
            return name;
        }
    }


    public RNToast(WubaReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // The module registers under the name held by ViewReactNames.TOAST, which is "Toast".
        return ViewReactNames.TOAST.rnName();
    }

    @ReactMethod
    public void show(String message, int duration) {
        // duration is passed through unchecked, so JS should use the exported LONG or SHORT
        // values.
        Toast.makeText(getReactApplicationContext(), message, duration).show();
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        // 1 and 0 are the values of Android's Toast.LENGTH_LONG and Toast.LENGTH_SHORT.
        constants.put(OutputParamKeys.TOAST_LONG.key(), 1);
        constants.put(OutputParamKeys.TOAST_SHORT.key(), 0);
        return constants;
    }

}
