/*
 * Abstract logging configuration that subclasses fill in with debug and release state, a tag and
 * per-tag filtering.
 */
package com.dortefen.commons.log2;

/**
 * 日志相关的配置
 */
public abstract class LogSettings {

    private LogFilterBridge bridge = new LogFilterBridge();

    public abstract boolean isDebug();

    public abstract boolean isRelease();

    public abstract String getLogTag();

    public abstract boolean isEnabled(String tag);

    public abstract boolean getFlag(String tag, boolean onVisit);

    /**
     * Inner adapter that exposes the enclosing settings' isEnabled and getFlag as a LogFilter, so
     * a subclass needn't implement that interface itself.
     */
    protected class LogFilterBridge implements LogFilter {

        @Override
        public boolean getFlag(String tag, boolean onVisit) {
            return LogSettings.this.getFlag(tag, onVisit);
        }

        @Override
        public boolean isEnabled(String tag) {
            return LogSettings.this.isEnabled(tag);
        }

    }

    public LogFilterBridge getBridge() {
        return bridge;
    }

}
