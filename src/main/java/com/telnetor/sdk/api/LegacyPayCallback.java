/*
 * Single-method callback through which the deprecated Pay58 entry points receive their result.
 */
package com.telnetor.sdk.api;

import com.telnetor.sdk.legacy.LegacyResult;

@Deprecated
public interface LegacyPayCallback {
    void onResult2(LegacyResult result);
}
