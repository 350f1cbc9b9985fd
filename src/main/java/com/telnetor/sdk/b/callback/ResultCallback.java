/*
 * Callback interface through which a BaseResult reaches the caller.
 */
package com.telnetor.sdk.b.callback;

import com.telnetor.sdk.b.constants.BaseResult;

public interface ResultCallback {

    /**
     * @param result 结果
     */
    void onResult(BaseResult result);
}
