package com.dortefen.wbtown.repo.exception;

import com.dortefen.commons.network.bean.ApiResult;

/**
 * An answer of the app's API that arrived but did not succeed; its message is the answer's msg.
 */
public class RemoteApiException extends RuntimeException {

    public RemoteApiException(ApiResult<?> result) {
        super(result == null ? "empty response" : "code " + result.getCode() + ": " + result.getMsg());
    }
}
