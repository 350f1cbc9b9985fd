/*
 * Base for chained text filters: it holds the next filter, so a subclass can pass its output on
 * down the chain.
 */
package com.dortefen.commons.components.filter;

/**
 * TextFilter基类，template实现责任链一类调用顺序逻辑
 */
public abstract class BaseTextFilter implements TextFilter {

	protected TextFilter nextFilter;

	public void setNextFilter(TextFilter nextFilter) {
		this.nextFilter = nextFilter;
	}

	public TextFilter getNextFilter() {
		return nextFilter;
	}
}
