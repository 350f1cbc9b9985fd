package com.dortefen.commons.rx;

/**
 * Another name for DefaultSubscriber, used by the fire-and-forget report requests.
 */
public class SimpleSubscriber<T> extends DefaultSubscriber<T> {
}
