package com.dortefen.rn.config;

import java.util.Map;

/**
 * Optional app services of the container: the action log that WubaRNManager.writeActionLog
 * writes to.
 */
public abstract class ExtraProvider {

    public abstract void writeActionLog(String module, String action, String label, Map<String, Object> params);
}
