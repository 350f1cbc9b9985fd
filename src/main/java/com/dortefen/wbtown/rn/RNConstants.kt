/*
 * Shared tag, intent extra keys and request-code bit used by the RN activity.
 */
package com.dortefen.wbtown.rn

object RNConstants {

    const val FRAGMENT_TAG = "wburn"
    const val EXTRA_IS_START_FOR_RESULT = "is_start_for_result"
    const val EXTRA_IS_AUTO_FINISH = "is_auto_finish"

    const val REQUEST_CODE_MASK = 0x1000

}
