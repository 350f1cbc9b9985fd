package com.dortefen.commoncode.network;

/**
 * The response cache: Volley's interface, so {@code Cache.Entry} is Volley's entry with its
 * expiry rules.
 */
public interface Cache extends com.android.volley.Cache {
}
