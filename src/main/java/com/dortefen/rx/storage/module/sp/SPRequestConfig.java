package com.dortefen.rx.storage.module.sp;

import android.content.Context;
import android.text.TextUtils;

/**
 * Which SharedPreferences file a persistent uses: a custom name wins over a named one, and the
 * default file is used when neither is set. Files are private to the app.
 */
public class SPRequestConfig {

    private SPName name = SPName.DEFAULT;
    private String customName;

    public SPRequestConfig setName(SPName name) {
        this.name = name == null ? SPName.DEFAULT : name;
        return this;
    }

    public SPRequestConfig setCustomName(String customName) {
        this.customName = customName;
        return this;
    }

    public String getFileName() {
        return TextUtils.isEmpty(customName) ? name.getFileName() : customName;
    }

    public int getMode() {
        return Context.MODE_PRIVATE;
    }
}
