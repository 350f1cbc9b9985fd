/*
 * Checked error that launch steps pass to the callback's onError.
 */
package com.dortefen.wbtown.launch.model;

public class LaunchStepException extends Exception {
    public LaunchStepException(String message) {
        super(message);
    }
}
