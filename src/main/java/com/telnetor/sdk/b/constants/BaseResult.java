/*
 * Adds nothing to LegacyResult; inherits its codes, message and extras.
 */
package com.telnetor.sdk.b.constants;

import com.telnetor.sdk.legacy.LegacyResult;

public class BaseResult extends LegacyResult {
}
