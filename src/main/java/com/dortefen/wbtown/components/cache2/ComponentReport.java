/*
 * Mutable holder that pairs a component with a score; both fields stay null until their setters
 * are called.
 */
package com.dortefen.wbtown.components.cache2;

public class ComponentReport {
	private Component component;
	private Double score;

	public Component getComponent() {
		return component;
	}

	public void setComponent(Component component) {
		this.component = component;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}
}
