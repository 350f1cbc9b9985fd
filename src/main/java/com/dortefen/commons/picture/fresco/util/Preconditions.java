package com.dortefen.commons.picture.fresco.util;

/**
 * Argument checks of the fresco set-up.
 */
public class Preconditions {

    /**
     * Throws NullPointerException with the message when the reference is null.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
