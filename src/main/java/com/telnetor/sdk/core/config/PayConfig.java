package com.telnetor.sdk.core.config;

/**
 * Settings shared by the SDK's screens. payUrl is set by BaseActivity.initPayUrl.
 */
public class PayConfig {
    public static String payUrl;
}
