package com.telnetor.sdk.b.b;

import com.telnetor.sdk.b.callback.ResultCallback;
import com.telnetor.sdk.b.constants.BaseResult;

/**
 * ResultCallback under its obfuscated name: each result comes to c(result).
 */
public abstract class a_2 implements ResultCallback {

    public abstract void c(com.telnetor.sdk.b.e.c result);

    @Override
    public void onResult(BaseResult result) {
        c(result == null ? null : new com.telnetor.sdk.b.e.c(result));
    }
}
