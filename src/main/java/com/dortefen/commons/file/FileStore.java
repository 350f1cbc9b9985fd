package com.dortefen.commons.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files are looked up by a string key, which the comments describe as a url.
 */
public interface FileStore {
	/**
	 * 判断文件是否存在
	 * @param key url
	 * @return 是否存在
	 */
	public boolean exists(String key);
	
	/**
	 * 判断文件是否有效
	 * @param key url
	 * @return 文件是否存在且有效
	 */
	public boolean isValid(String key);
	
	public File fileOf(String key);
	
	public String pathOf(String key);
	
	public InputStream open(String key) throws IOException;
	
	/**
	 * Stores the stream's contents under key.
	 */
	public void save(String key, InputStream is);
	
	public void remove(String key);
	
	public void clear();
	
	public void cleanup();

}
