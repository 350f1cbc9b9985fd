/*
 * What the registry holds: score and report streams, tags and a name.
 */
package com.dortefen.wbtown.components.cache2;

import rx.Observable;

public interface Component {
	Observable<Double> getScores();

	Observable<ComponentReport> getResults();

	String[] getTags();

	String name();
}
