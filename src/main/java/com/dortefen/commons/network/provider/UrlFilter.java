/*
 * A yes-or-no check of a URL, given an Android Context.
 */
package com.dortefen.commons.network.provider;

import android.content.Context;

/**
 * Url甄别
 */
public interface UrlFilter {
    boolean isAllowed(final Context context, final String url);
}
