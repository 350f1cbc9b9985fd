package com.dortefen.rx.utils;

import com.dortefen.commons.rx.DefaultSubscriber;

/**
 * The app's default subscriber under the name the React Native setup uses: empty callbacks, and
 * an error that reaches onError is logged.
 */
public class RxWubaSubsriber<T> extends DefaultSubscriber<T> {
}
