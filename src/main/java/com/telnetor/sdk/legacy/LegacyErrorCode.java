package com.telnetor.sdk.legacy;

import com.telnetor.sdk.b.constants.ErrorCode2;

/**
 * @Deprecated
 */
@Deprecated
public class LegacyErrorCode extends ErrorCode2 {
}
