package com.telnetor.sdk.order;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The parameters of one payment, by name, as the host app gives them and as the SDK adds to them
 * (payid, channelId, ...). Passed to the SDK's screens, so it is Serializable.
 */
public class Order implements Serializable {
    private static final long serialVersionUID = 1L;

    private final HashMap<String, String> parameters = new HashMap<String, String>();

    /**
     * Null when the parameter was never set.
     */
    public String getParameter(String key) {
        return parameters.get(key);
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }
}
