/*
 * Single hook turning a URL string into another string, given a Context.
 */
package com.dortefen.lib.transfer;

import android.content.Context;

public interface UrlConverter {
    public String convert(Context context, String url);
}
