package com.dortefen.wbtown.analytics;

import com.dortefen.commons.log.Logger2;

/**
 * Name some views use for Logger2: every call lands on the static methods of Logger2.
 */
public class LogUtil extends Logger2 {
}
