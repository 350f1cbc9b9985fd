package com.dortefen.android.hybrid.external;

import com.dortefen.android.hybrid.CommonWebDelegate;

/**
 * Decides what the back key (or the title bar's back button) does on a hybrid page.
 */
public interface IBackPressHandler {

    /**
     * True when the screen may go back (close the page); false when the press was used inside the
     * page.
     *
     * @param fromClick true for the title bar's back button, false for the back key
     */
    boolean isAllowBackPressed(boolean fromClick, CommonWebDelegate delegate);
}
