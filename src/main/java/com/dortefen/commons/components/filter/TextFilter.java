package com.dortefen.commons.components.filter;

/**
 * Filter: used to filter text.
 */
public interface TextFilter {

	/** 过滤文本 */
	public String filter(String content);

}
