package com.dortefen.android.lib.frame.webview.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dortefen.commons.entity.WubaUri;

import java.util.Locale;

/**
 * Completes page URLs the container did not get in full form: a URL without scheme gets https,
 * and the browse and slide modes, once set, go along as query parameters so the page can adapt
 * to how it is shown.
 */
public class UrlFormatter {

    public static final String PARAM_BROWSE_MODE = "browsemode";
    public static final String PARAM_SLIDE_MODE = "slidemode";

    /** How the page is opened: in the current screen or in a new one. */
    public enum BROWSE_MODE {
        CURRENT, NEW_PAGE
    }

    /** Transition of the screen that shows the page. */
    public enum SLIDE_MODE {
        RIGHT, BOTTOM, NONE
    }

    private BROWSE_MODE browseMode;
    private SLIDE_MODE slideMode;

    /**
     * The context is not needed to format; it is taken for the web view that owns the formatter.
     */
    public UrlFormatter(Context context) {
    }

    public void setBrowseMode(BROWSE_MODE mode) {
        browseMode = mode;
    }

    public void setSlideMode(SLIDE_MODE mode) {
        slideMode = mode;
    }

    public WubaUri format(WubaUri uri) {
        if (uri == null) {
            return null;
        }
        String url = uri.toString();
        if (TextUtils.isEmpty(url)) {
            return uri;
        }
        if (url.startsWith("//")) {
            url = "https:" + url;
        } else if (TextUtils.isEmpty(Uri.parse(url).getScheme())) {
            url = "https://" + url;
        }
        if (browseMode != null || slideMode != null) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            if (browseMode != null) {
                builder.appendQueryParameter(PARAM_BROWSE_MODE, browseMode.name().toLowerCase());
            }
            if (slideMode != null) {
                builder.appendQueryParameter(PARAM_SLIDE_MODE, slideMode.name().toLowerCase(Locale.ROOT));
            }
            url = builder.build().toString();
        }
        return new WubaUri(url);
    }
}
