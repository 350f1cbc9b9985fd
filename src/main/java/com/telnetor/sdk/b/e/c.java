package com.telnetor.sdk.b.e;

import com.telnetor.sdk.b.constants.BaseResult;

/**
 * A pay result as the obfuscated callback a_2 hands it on: the BaseResult, with its code
 * (subCode: 0 success, -1 failure, -2 cancel, 1 and 3 in progress) also readable as cbH.
 */
public class c extends BaseResult {
    public int cbH;

    public c(BaseResult result) {
        errorCode = result.errorCode;
        subCode = result.subCode;
        message = result.message;
        extras = result.extras;
        cbH = result.subCode;
    }
}
