package com.dortefen.wbtown.hybrid;

/**
 * The app's fragment host activity; the back-key handling is in the commons one.
 */
public class BaseFragmentActivity extends com.dortefen.commons.base.ui.BaseFragmentActivity {

    /**
     * Another name for BackPressListener.
     */
    public interface BackPressable extends BackPressListener {
    }
}
