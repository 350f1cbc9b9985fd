package com.dortefen.android.hybrid.external;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

/**
 * What the hybrid page needs of any title bar: the title, the back button, a progress bar and
 * showing or hiding itself. The title bar is a View.
 */
public interface ICompatTitleBarView {

    void setCenterTitleTextView(CharSequence text);

    ImageButton getLeftBackBtn();

    ProgressBar getBottomProgressBar();

    /** The web view of the page under the title bar. */
    void setWebView(View webView);

    void showTitleBar(int animType);

    void hideTitleBar(int animType);
}
