// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh.layout.constant), a
// library no registry serves. The app's headers return the constant under its obfuscated name ciZ.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate;

    /** Obfuscated name the app uses for {@link #Translate}. */
    public static final SpinnerStyle ciZ = Translate;
}
