/*
 * Serializable holder for one picture: its local path, where it came from (one of the four TYPE_
 * constants), and upload fields such as the server path and state, which starts as UNKNOW.
 */
package com.dortefen.commons.components.album;

import java.io.Serializable;

/**
 * 图片信息及上传状态
 */
public class PicItem implements Serializable {
	public static final int TYPE_CAMERA = 1;
	public static final int TYPE_ALBUM = 2;
	public static final int TYPE_NETWORK = 3;
	public static final int TYPE_EDIT = 4;

	public String path;

	public String serverPath;

	public int fromType;

	public int requestCount;

	public String editPath;

	public PicState state = PicState.UNKNOW;

	public PicItem(String path, int fromType) {
		this.path = path;
		this.fromType = fromType;
	}

	public static enum PicState {
		UNKNOW, UPLOADING, SUCCESS, FAIL;
	}

}
