// Stand-in for Tencent SOTER's SoterWrapperApi (com.tencent.soter.wrapper), which no registry
// serves. SOTER needs trusted hardware this machine lacks, so initialising always reports that the
// device does not support SOTER; it never claims to be ready.
package com.tencent.soter.wrapper;

import android.content.Context;

import com.tencent.soter.wrapper.wrap_callback.SoterProcessCallback;
import com.tencent.soter.wrapper.wrap_callback.SoterProcessNoExtResult;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

public class SoterWrapperApi {

    /** SOTER's error code for a device without SOTER support. */
    private static final int ERR_SOTER_NOT_SUPPORTED = 2;

    private SoterWrapperApi() {
    }

    @SuppressWarnings("unchecked")
    public static void init(Context context, SoterProcessCallback callback, InitializeParam param) {
        if (callback != null) {
            callback.onResult(new SoterProcessNoExtResult(ERR_SOTER_NOT_SUPPORTED, "soter not supported on this device"));
        }
    }
}
