/*
 * Describes one part of a multipart upload: a form field name, a file name, a content type and a
 * charset. It carries either a file with an input stream opened at construction or an in-memory
 * byte array. Whichever payload isn't used stays null.
 */
package com.dortefen.commons.file;

import com.dortefen.commons.log.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class UploadPart {

	private String name; // form field name

	private String fileName; // form file name
	/**
	 * A null `contentType` passed to either constructor keeps this default.
	 */
	private String contentType = "application/octet-stream"; // default type
	private String charset;

	private File   file;
	/**
	 * Owned by this part and never closed here; whoever consumes it must close it.
	 */
	private InputStream stream;

	public UploadPart(String name, File file, String fileName,
			String contentType, String charset) {
		this.name = name;
		this.fileName = fileName;
		this.file=file;
		this.charset = charset;
		
		try {
			// Opened at construction, and getStream returns this same instance. If the file is
			// missing or unreadable, the error is logged and construction fails.
			stream=new FileInputStream(file);
		} catch (FileNotFoundException e) {
			Logger2.e("Exception", "", e);
			throw new IllegalArgumentException("Cannot open file for upload part: " + file, e);
		}
		if (contentType != null) {
			this.contentType = contentType;
		}
	}

	/**
	 * Set only by the byte-array constructor; it stays null for file-backed parts.
	 */
	private byte[] data;

	/**
	 * No stream is opened in this case, so `getStream` and `getFile` return null.
	 */
	public UploadPart(String name, byte[] data, String fileName,
			String contentType, String charset) {
		this.data = data;
		this.name = name;
		this.fileName = fileName;
		this.charset = charset;
		if (contentType != null) {
			this.contentType = contentType;
		}
	}
	

	public File getFile() {
		return file;
	}
	
	public InputStream getStream(){
		return stream;
	}

	public byte[] getData() {
		return data;
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}
}
