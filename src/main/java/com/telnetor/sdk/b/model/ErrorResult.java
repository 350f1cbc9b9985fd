package com.telnetor.sdk.b.model;

import com.telnetor.sdk.b.constants.BaseResult;

/**
 * Adds a second error code, defaulting to -1000, beside the inherited result fields.
 */
public class ErrorResult extends BaseResult {

    /**
     * pay sdk: 错误异常码
     */
    public int errorCode2 = -1000;

    /**
     * pay sdk: 描述信息
     */
    public String errorMessage = null;

}
