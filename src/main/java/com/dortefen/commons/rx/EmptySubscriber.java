package com.dortefen.commons.rx;

/**
 * Another name for DefaultSubscriber, for subscriptions whose items are not used.
 */
public class EmptySubscriber<T> extends DefaultSubscriber<T> {
}
