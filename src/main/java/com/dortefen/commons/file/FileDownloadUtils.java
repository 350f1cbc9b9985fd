/*
 * Manages a cache folder under a given subdirectory of external cache or internal files storage,
 * mapping each URL to a file named after its last path segment. It answers whether a URL's file
 * exists and where it lives, deletes cached files, counts them and reports free external storage.
 * It only creates the folder and writes no .nomedia marker.
 */
package com.dortefen.commons.file;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import com.dortefen.commons.exception.ExceptionDispatcher;
import com.dortefen.commons.log.LogTags;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.utils.StorageUtils;

import java.io.File;

/**
 *  File download utils.
 */
public class FileDownloadUtils {
	
	private static final String DOWNLOAD_SUFFIX = ".download";
	 
	private static final String TAG = LogTags.getPrefixedTag(FileDownloadUtils.class);
			
	public static enum DiskType {
		External, Internal
	}
	
	File dir;
	
	/**
	 * External uses StorageUtils.getExternalCacheDir, Internal the app's files directory.
	 */
	public FileDownloadUtils(Context context, DiskType storageLocation, String storageSubdir) {
		File storageDir = null;
		switch (storageLocation) {
		case External:
			storageDir = StorageUtils.getExternalCacheDir();
			break;
		case Internal:
			storageDir = context.getFilesDir();
			break;
		default: 
			throw new RuntimeException("the type="+storageLocation+" is not supoort");
		}
		
		storageDir = new File(storageDir, storageSubdir);
		ensureDir(storageDir);
		
		this.dir = storageDir;
	}
	
	/**
	 * Delete all downloaded files except uri we give.
	 */
	public void deleteExcept(Uri excludeUri) {
		String[] bitmapNameArray = dir.list();
		if (null == bitmapNameArray) { 
			return; 
		}
		
		// Compares full paths, so only the entry whose name matches the URL's derived name is
		// kept.
		File excludeFile = fileOf(excludeUri);
		for (String bitmapName : bitmapNameArray) {
			File removeFile = new File(dir, bitmapName);
			if (!removeFile.getPath().equals(excludeFile.getPath())) {
				removeFile.delete();
			}
		}
	}
	
	/**
	 * Delete all downloaded files .
	 */
	public void deleteAll() {
		String[] bitmapNameArray = dir.list();
		if (null == bitmapNameArray) { 
			return; 
		}
		
		for (String bitmapName : bitmapNameArray) {
			File removeFile = new File(dir, bitmapName);
			Logger2.error(TAG, "  deleting: " + removeFile.getName());
			removeFile.delete();
		}
	}
	
	public boolean isDownloaded(Uri uri) {
		return fileOf(uri).exists();
	}
	

	public String getLocalPath(Uri uri) {
		return this.dir.toString() + File.separator + this.fileName(uri);
	}
	
	public File fileOf(Uri uri) {
		return new File(this.dir.toString() + File.separator + this.fileName(uri));
	}
	
	private File fileAt(String name) {
		return new File(this.dir.toString() + File.separator + name);
	}
	
	/**
	 * Same naming rule as BigFileDownloader: query removed, last path segment kept, result
	 * percent-encoded.
	 */
	private String fileName(Uri uri) {
		String url = uri.toString();

		int sp = url.indexOf("?"); 
		if (sp != -1)
			url = url.substring(0, sp);

		sp = url.lastIndexOf("/");
		if (sp > 0 && sp < url.length() - 1)
			url = url.substring(sp + 1);

		return Uri.encode(url);
	}
	
	private static final void ensureDir(File dir) {
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}
	

	/**
	 * Get how many files are there in current cache.
	 */
	public int countFiles() {
		return countFilesIn(dir);
	}

	/**
	 * Counts regular files recursively; directories themselves are not counted and an unlistable
	 * folder counts as 0.
	 */
	private int countFilesIn(File parent) {

		File [] files = parent.listFiles();
		if(files == null) {
			return 0;
		}
		
		int num = 0;
		for (int i = 0; i < files.length; i++) {
			if(files[i].isDirectory()) {
				num += countFilesIn(files[i]);
			} else {
				num++;
			}
		}
		
		return num;
	}
	
	/**
	 * Get how much is available in sd card ? ( means external storage )
	 */
	public long getAvailableMb(){
		long size = 0;
		try{
			StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
			long blockSize = sf.getBlockSize();
			long availCount = sf.getAvailableBlocks();
			// Integer division truncates: 1000 free blocks of 4096 bytes is 4,096,000 bytes,
			// giving 3 MB. On any error the throwable goes to ExceptionDispatcher and 0 is
			// returned.
			size = availCount * blockSize / 1024 / 1024;		 
		} catch (Throwable t) {
			ExceptionDispatcher.getInstance().postException(t);
		}
		
		return size;
	}
	
	 
}
