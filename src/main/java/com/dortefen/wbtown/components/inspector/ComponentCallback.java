package com.dortefen.wbtown.components.inspector;

import android.app.Application;

/**
 * What the debug inspector asks of the app: its Application, and whether inspection is open.
 */
public interface ComponentCallback {

    Application getApplication();

    boolean isOpen();
}
