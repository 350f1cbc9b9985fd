package com.telnetor.sdk.legacy;

import com.telnetor.sdk.b.constants.PayStatusCodes;

/**
 * @Deprecated
 */
@Deprecated
public class LegacyPayConstants extends PayStatusCodes {
}
