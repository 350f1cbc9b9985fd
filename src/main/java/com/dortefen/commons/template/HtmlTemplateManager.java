/*
 * Manages a folder tree under AppInfo.dataDir that holds HTML templates and their data. It builds
 * path strings for each folder, checks which folders exist, deletes them recursively, and seeds
 * history_data from the app's bundled assets. The static helpers need no instance; only
 * createHistoryTemplate uses the constructor's Context, to reach the AssetManager. Copying reports
 * RESULT_OK or RESULT_ERROR, while existence checks and deletes return booleans and log any
 * exception instead of throwing it.
 */
package com.dortefen.commons.template;

import android.content.Context;
import android.content.res.AssetManager;

import com.dortefen.commons.AppInfo;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 本地模版文件目录管理
 * ROOT_DIR/
 *  |-home_data/
 *    |-css/
 *    |-js/
 *    |-img/
 *    |-html/
 *  |-home/
 *  |-tieyou/
 *  |-history_data/
 *    |-html/
 *  |-history_test_data/
 *    |-html/
 *  |-publish_data/
 *    |-html/
 *  |-temp/
 *  |-temp1/
 */
public class HtmlTemplateManager {
	/**
	 * Starts with a slash, so appending it directly to a folder name yields "history_data/html".
	 */
	public static final String HTML_DIR = "/html";
	public static final String HISTORY_DATA_DIR = "history_data";
	public static final String HISTORY_TEST_DATA_DIR = "history_test_data";
	public static final String HOME_DIR = "home";
	public static final String HOME_DATA_DIR = "home_data";
	public static final String PUBLISH_DATA_DIR = "publish_data";
	public static final String TIEYOU_DIR = "tieyou";
	/**
	 * Computed once when the class initializes, so AppInfo.dataDir must already be set by then;
	 * the get*Path methods read AppInfo.dataDir on every call instead.
	 */
	public static final String ROOT_DIR = AppInfo.dataDir + "/";
	public static int RESULT_OK = 0;
	public static int RESULT_ERROR = 1;

	private Context mContext;

	public HtmlTemplateManager(Context context) {
		mContext = context;
	}

	/**
	 * If the history_data folder exists, that alone counts as done and RESULT_OK is returned
	 * without touching any files. Otherwise the folder and its html subfolder are created, and the
	 * assets history_data/history.html and history_data/html/history.html are copied to the same
	 * relative paths under ROOT_DIR. The result is RESULT_OK only when both copies succeed; copy
	 * failures come back through the return value rather than as IOException.
	 */
	public int createHistoryTemplate() throws IOException {
		Logger2.d("58", "createHistoryTemplate");
		int result = RESULT_OK;
		int htmlResult = RESULT_OK;
		if (hasHistoryDataDir()) {
			Logger2.d("58", "history exist");
			return result;
		} else {
			Logger2.d("58", "history import");
			File file_dir = new File(ROOT_DIR + HISTORY_DATA_DIR);
	        // The mkdirs result is not checked; if creation fails, the later copy cannot open its
	        // output file and returns RESULT_ERROR.
	        if(!file_dir.exists()){
	        	file_dir.mkdirs();
	        }
	        file_dir = new File(ROOT_DIR + HISTORY_DATA_DIR + HTML_DIR);
	        if(!file_dir.exists()){
	        	file_dir.mkdirs();
	        }
			final String historytemplate = HISTORY_DATA_DIR + File.separator + "history.html";
			final String historydesttemplate = ROOT_DIR + historytemplate;
			AssetManager assetManager = mContext.getAssets();
			result = copyAsset(assetManager, historytemplate, historydesttemplate);

			final String historytemplateinhtml = HISTORY_DATA_DIR + HTML_DIR + File.separator + "history.html";
			final String historydesttemplateinhtml = ROOT_DIR + historytemplateinhtml;
			htmlResult = copyAsset(assetManager, historytemplateinhtml, historydesttemplateinhtml);
		}

		if (RESULT_OK == result && RESULT_OK == htmlResult) {
			return RESULT_OK;
		} else {
			return RESULT_ERROR;
		}
	}
	
	/**
	 * exists() is true for a regular file as well as a folder; an exception such as a
	 * SecurityException is logged and reported as false. The other has*Dir checks follow the same
	 * pattern.
	 */
	public boolean hasHomeDir() {
		boolean exist = false;
		try {
			File testdir = new File(ROOT_DIR + HOME_DIR);
			exist = testdir.exists();
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return exist;
	}
	
	public boolean hasTieyouDir() {
		boolean exist = false;
		try {
			File testdir = new File(ROOT_DIR + TIEYOU_DIR);
			exist = testdir.exists();
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return exist;
	}

	public boolean hasHistoryDataDir() {
		boolean exist = false;
		try {
			File testdir = new File(ROOT_DIR + HISTORY_DATA_DIR);
			exist = testdir.exists();
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return exist;
	}
	
	public boolean hasHistoryTestDataDir() {
		boolean exist = false;
		try {
			File testdir = new File(ROOT_DIR + HISTORY_TEST_DATA_DIR);
			exist = testdir.exists();
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return exist;
	}

	public boolean hasPublishDataDir() {
		boolean exist = false;
		try {
			File testdir = new File(ROOT_DIR + PUBLISH_DATA_DIR);
			exist = testdir.exists();
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return exist;
	}

	/**
	 * Returns true both when the folder was absent and when deleteRecursively returns normally; it
	 * returns false only if an exception is thrown, which is logged.
	 */
	public static boolean deleteHomeData() {
		try {
			File testdir = new File(ROOT_DIR + HOME_DATA_DIR);
			if(testdir.exists()){
				FileUtil.deleteRecursively(testdir);
			}
			return true;
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return false;
	}
	
	public static boolean deleteHomeDir() {
		try {
			File testdir = new File(ROOT_DIR + HOME_DIR);
			if(testdir.exists()){
				FileUtil.deleteRecursively(testdir);
			}
			return true;
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return false;
	}
	
	public static boolean deleteHistoryData() {
		try {
			File testdir = new File(ROOT_DIR + HISTORY_DATA_DIR);
			if(testdir.exists()){
				FileUtil.deleteRecursively(testdir);
			}
			return true;
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return false;
	}

	public static boolean deletePublishData() {
		try {
			File testdir = new File(ROOT_DIR + PUBLISH_DATA_DIR);
			if(testdir.exists()){
				FileUtil.deleteRecursively(testdir);
			}
			return true;
		} catch (Exception e) {
			Logger2.e("58", " " + e.getMessage());
		}
		return false;
	}

	/**
	 * Streams the asset in 4096-byte chunks until read returns -1. Any failure while opening,
	 * reading or writing yields RESULT_ERROR and may leave a partly written destination file. The
	 * finally block closes both streams on every path.
	 */
	private int copyAsset(AssetManager assetManager, String srcpath, String destpath) {
		boolean flag = true;
		InputStream in = null;
		OutputStream out = null;
		try {
			in = assetManager.open(srcpath);
			out = new FileOutputStream(destpath);
			byte[] buf = new byte[4096];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.flush();
			out.close();
			in.close();
		} catch (Exception e) {
			Logger2.e("58", "coptFile exception", e);
			flag = false;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
				Logger2.e("58", "coptFile_closeResource exception", e);
			}
		}

		if (flag) {
			return RESULT_OK;
		} else {
			return RESULT_ERROR;
		}
	}

	/**
	 * Scans the direct children of dirpath for a name starting with prefix plus "_": prefix "home"
	 * matches "home_3.zip" but not "home.zip" or "homepage". If several match, the last one in
	 * listFiles order wins, and that order is not guaranteed. Returns null when nothing matches or
	 * when listFiles returns null because dirpath is not a readable folder.
	 */
	public static String findFileByPrefix(String dirpath, String prefix) {
		String rtfilepath = null;
		File fs = new File(dirpath);
		File[] files = fs.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				String filename = files[i].getName();
				if (filename.startsWith(prefix + "_")) {
					rtfilepath = files[i].getAbsolutePath();
				}
			}
		}
		return rtfilepath;
	}

	/**
	 * Unlike most of the getters below, this path has no trailing separator, so callers must add
	 * one before a file name.
	 */
	public static String getHomeDataPath() {
		return ROOT_DIR + HOME_DATA_DIR;
	}
	
	public static String getHomeCssPath() {
		return AppInfo.dataDir + File.separator + HOME_DATA_DIR + File.separator + "css" + File.separator;
	}
	
	public static String getHomeJsPath() {
		return AppInfo.dataDir + File.separator + HOME_DATA_DIR + File.separator + "js" + File.separator;
	}
	
	public static String getHomeImgPath() {
		return AppInfo.dataDir + File.separator + HOME_DATA_DIR + File.separator + "img" + File.separator;
	}
	
	public static String getHomeHtmlPath() {
		return AppInfo.dataDir + File.separator + HOME_DATA_DIR + File.separator + "html" + File.separator;
	}
	
	/**
	 * Also lacks a trailing separator, and no method here creates or deletes this folder.
	 */
	public static String getWbCachePath() {
		return AppInfo.dataDir + File.separator + "wbcache";
	}

	public static String getHistoryHtmlPath() {
		return AppInfo.dataDir + File.separator + HISTORY_DATA_DIR + HTML_DIR + File.separator;
	}

	public static String getHistoryDataPath() {
		return AppInfo.dataDir + File.separator + HISTORY_DATA_DIR + File.separator;
	}

	public static String getHomePath() {
		return AppInfo.dataDir + File.separator + HOME_DIR + File.separator;
	}

	public static String getHistoryTestHtmlPath() {
		return AppInfo.dataDir + File.separator + HISTORY_TEST_DATA_DIR + HTML_DIR + File.separator;
	}
	
	public static String getPublishHtmlPath() {
		return AppInfo.dataDir + File.separator + PUBLISH_DATA_DIR + HTML_DIR + File.separator;
	}
	
	public static String getPublishDataPath() {
		return AppInfo.dataDir + File.separator + PUBLISH_DATA_DIR + File.separator;
	}

	/**
	 * 获取临时文件夹路径；
	 * */
	public static String getTempPath() {
		return AppInfo.dataDir + File.separator + "temp" + File.separator;
	}

	/**
	 * 获取临时文件夹路径；
	 * */
	public static String getTemp1Path() {
		return AppInfo.dataDir + File.separator + "temp1" + File.separator;
	}

}
