package com.dortefen.android.hybrid.external;

/**
 * The pages that may use the app's actions; registered in Hybrid.Config.whitelist(), created
 * through its no-argument constructor.
 */
public interface RegisterWhiteList {

    /** True when the page at url may call actions. */
    boolean isWhiteUrl(String url);
}
