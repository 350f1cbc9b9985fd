/*
 * Forwards download and lookup calls to an optional BigFileDownloader. Built without one,
 * downloads do nothing and queries return false, an empty path or null instead of throwing.
 */
package com.dortefen.commons.file;

import android.net.Uri;
import android.os.Handler;

import java.io.File;

/**
 * 文件下载封装类
 */
public class DownloaderWrapper {
	
	private BigFileDownloader	downloader;

	public DownloaderWrapper(BigFileDownloader downloader) {
		this.downloader = downloader;
	}
	
	/**
	 * No downloader; every method falls back to its default result.
	 */
	public DownloaderWrapper() {
		this.downloader = null;
	}
	
	public void download(Uri uri) {
		if (null != this.downloader) {
			this.downloader.download(uri);
		}
	}
	
	public void download(Uri uri, Handler handler) {
		if (null != this.downloader) {
			this.downloader.download(uri, handler);
		}
	}
	
	public void download(Uri uri, Handler handler, int retry) {
		if (null != this.downloader) {
			this.downloader.download(uri, handler, retry);
		}
	}
	
	public boolean isDownloaded(Uri uri) {
		if (null != this.downloader) {
			return this.downloader.isDownloaded(uri);
		}

		return false;
	}
	
	
	public String getLocalPath(Uri uri) {
		if (null != this.downloader) {
			return this.downloader.getLocalPath(uri);
		}
		return "";
	}
	
	public File fileAt(String name) {
		if (null != this.downloader) {
			return this.downloader.fileAt(name);
		}
		return null;
	}
}
