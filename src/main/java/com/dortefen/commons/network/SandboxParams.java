/*
 * Picks the query parameter that tags requests for a test or sandbox environment. The choice comes
 * from a process-wide mode that starts at TEST_ONE and is changed by the setMode methods. getParam
 * reads that mode, while buildParam takes the mode as an argument.
 */
package com.dortefen.commons.network;

public class SandboxParams {
    public static final int NORMAL = 0;
    public static final int TEST_ONE = 1;
    public static final int TEST_TWO = 2;
    public static final int SANDBOX = 3;

    // 当前沙箱模式
    private static int mode = TEST_ONE;

    public static synchronized String getParam(boolean urlEncode) {
        return buildParam(urlEncode, mode);
    }

    /**
     * Returns null for NORMAL and for any unknown mode. urlEncode only decides whether the value
     * is quoted: buildParam(true, SANDBOX) gives sandbox="1", and buildParam(false, SANDBOX) gives
     * sandbox=1.
     */
    public static synchronized String buildParam(boolean urlEncode, int currMode) {
        String param = null;
        switch (currMode) {
            case TEST_ONE:
                param = urlEncode ? "test-104202=\"1\"" : "test-104202=1";
                break;
            case TEST_TWO:
                param = urlEncode ? "test-19216812032=\"1\"" : "test-19216812032=1";
                break;
            case SANDBOX:
                param = urlEncode ? "sandbox=\"1\"" : "sandbox=1";
                break;
            default:
                break;
        }
        return param;
    }

    /**
     * 设置沙箱模式为正常模式
     */
    public static void setModeNormal() {
        mode = NORMAL;
    }

    /**
     * 设置沙箱模式为线下测试环境模式1
     */
    public static void setModeTestOne() {
        mode = TEST_ONE;
    }

    /**
     * 设置沙箱模式为线下测试环境模式2
     */
    public static void setModeTestTwo() {
        mode = TEST_TWO;
    }

    /**
     * 设置沙箱模式为线上沙箱环境
     */
    public static void setModeSandbox() {
        mode = SANDBOX;
    }

    public static int getMode() {
        return mode;
    }
}
