/*
 * Leaves the text untouched and only forwards it, so it can head a chain; the content reaches the
 * next filter exactly as given.
 */
package com.dortefen.commons.components.filter;

/**
 * 交给下一个过滤器处理，没有下一个时原样返回
 */
public class PassThroughFilter extends BaseTextFilter {

	@Override
	public String filter(String content) {

		String filteredContent = content;

		if (getNextFilter() != null) {
			filteredContent = getNextFilter().filter(filteredContent);
		}

		return filteredContent;
	}

}
