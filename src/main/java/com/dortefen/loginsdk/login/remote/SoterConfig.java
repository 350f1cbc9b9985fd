/*
 * Constants for SOTER setup: the scene id that SoterManager passes to init, a debug flag, and a
 * directory path under external storage.
 */
package com.dortefen.loginsdk.login.remote;

import android.os.Environment;

import java.io.File;

/**
 * Description: SOTER DEMO 配置
 */

public interface SoterConfig {
    int SCENE_ID = 1;
    boolean DEBUG_FLAG = false;
    String EXT_PATH_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "soter_sample_ext_path" + File.separatorChar;
}
