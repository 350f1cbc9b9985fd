package com.telnetor.sdk.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * The encoding of values the SDK sends (appid, statistics records): Base64 of the UTF-8 text.
 */
public class EncodeUtil {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Null stays null.
     */
    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(UTF_8), Base64.NO_WRAP);
    }

    /**
     * Would unpack the channel list the SDK keeps encoded in its resources (R.string.sdk_way).
     * That list is not reproduced here, so this always throws, and the payment-way dialog that
     * reads it cannot list the channels.
     */
    public static String decode(String value) {
        throw new UnsupportedOperationException("the encoded pay-way list is not decoded here");
    }
}
