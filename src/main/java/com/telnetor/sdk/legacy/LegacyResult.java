package com.telnetor.sdk.legacy;

import java.util.HashMap;

/**
 * @Deprecated
 */
@Deprecated
public class LegacyResult {
    /**
     * Every code defaults to -1, and message and extras start as null, so readers must check for
     * null.
     */
    public LegacyResult() {
    }

    /**
     * pay sdk: 错误异常码
     */
    public int errorCode = LegacyErrorCode.CODE_MINUS_1;
    public int subCode = LegacyErrorCode.CODE_MINUS_1;
    /**
     * pay sdk: 描述信息
     */
    public String message = null;
    /**
     * pay sdk: 额外参数，键值对形式
     */
    public HashMap<Object, Object> extras = null;
}
