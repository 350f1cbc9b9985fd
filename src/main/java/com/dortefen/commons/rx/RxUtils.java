/*
 * Two extra static names that each return RxUtils2.ioToMain, so callers of either get the same
 * io-to-main transformer.
 */
package com.dortefen.commons.rx;

import rx.Observable;

/**
 * Older names of RxUtils2.ioToMain.
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return RxUtils2.ioToMain();
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return RxUtils2.ioToMain();
    }
}
