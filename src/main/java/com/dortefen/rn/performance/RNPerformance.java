/*
 * Holds the timestamps of one bundle request, from receiving it through getting the latest bundle
 * to finishing execution. toJson serializes them into a JSON string whose keys match the
 * PerformanceLogger event names.
 */
package com.dortefen.rn.performance;

import com.dortefen.rn.common.log.WubaRNLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class  RNPerformance {

    /**
     * 处理模式，async 为异步模式
     */
    public String mode;

    /**
     * 收到请求
     */
    public long in;

    /**
     * 获取最新包开始
     */
    public long getResourceStart;

    /**
     * 获取最新包结束
     */
    public long getResourceEnd;

    /**
     * bundle包开始
     */
    public long bundleStart;

    /**
     * bundle包结束
     */
    public long bundleEnd;

    /**
     * 执行完成
     */
    public long excuteFinish;

    /**
     * 性能结果
     */
    public String toJson() {
        try {
            // toJson rewrites fields before serializing, so the object keeps the filled values
            // afterwards. In async mode the four resource and bundle times all become in; for
            // example, in 500 sets each of them to 500.
            if (mode.equals("async")) {
                getResourceStart = in;
                getResourceEnd = in;
                bundleStart = in;
                bundleEnd = in;
            } else {
                // A bundle time left at 0 takes getResourceEnd, so bundleStart 0 with
                // getResourceEnd 1200 writes bundle_start 1200.
                bundleStart = bundleStart == 0 ? getResourceEnd : bundleStart;
                bundleEnd = bundleEnd == 0 ? getResourceEnd : bundleEnd;
            }
            return new JSONObject()
                    .put("mode", mode)
                    .put("in", in)
                    .put("getResource_start", getResourceStart)
                    .put("getResource_end", getResourceEnd)
                    .put("bundle_start", bundleStart)
                    .put("bundle_end", bundleEnd)
                    .put("excute_finish", excuteFinish)
                    .toString();
        } catch (JSONException e) {
            WubaRNLogger.e(e);
        }
        // Reached only when JSONObject.put throws, after the error is logged.
        return "";
    }

    @Override
    public String toString() {
        return "RNPerformance{" +
                "mode='" + mode + '\'' +
                ", in=" + in +
                ", getResourceStart=" + getResourceStart +
                ", getResourceEnd=" + getResourceEnd +
                ", bundleStart=" + bundleStart +
                ", bundleEnd=" + bundleEnd +
                ", excuteFinish=" + excuteFinish +
                '}';
    }
}
