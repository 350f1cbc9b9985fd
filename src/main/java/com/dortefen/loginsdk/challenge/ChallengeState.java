/*
 * Process-wide flag that callers set and read. It is volatile, so a write on one thread is seen by
 * later reads on other threads.
 */
package com.dortefen.loginsdk.challenge;

/**
 * 最近一次接口返回是否进入了挑战（安全验证）流程
 */
public final class ChallengeState {

    private static volatile boolean handled;

    private ChallengeState() {
    }

    public static void setHandled(boolean value) {
        handled = value;
    }

    public static boolean isHandled() {
        return handled;
    }
}
