package com.dortefen.android.lib.frame.delegate;

/**
 * A screen that shows a page in a WubaWebView and decides how its first URL is loaded.
 */
public interface WubaBrowserInterface {

    LoadType getLoadType();

    enum LoadType {
        /** Load with GET as soon as the screen is ready. */
        AUTO,
        /** Show the loading view; the screen loads the page itself later. */
        LATER,
        /** Load with POST, the query going as the body. */
        POST;

        public static LoadType getDefault() {
            return AUTO;
        }
    }
}
