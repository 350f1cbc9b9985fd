/*
 * Builds RxJava pipelines over the registry's components, either collecting their report streams
 * into one list or summing their score streams into one value. Both list queries subscribe each
 * component's getResults on the io scheduler and merge the results with flatMap. Reports therefore
 * arrive in completion order, and toList emits once after every stream completes. The component
 * lists are taken from the registry when each method is called, not when the pipeline is
 * subscribed.
 */
package com.dortefen.wbtown.components.cache.query;

import com.dortefen.wbtown.components.cache2.Component;
import com.dortefen.wbtown.components.cache2.ComponentReport;
import com.dortefen.wbtown.components.cache2.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ComponentQuery {

	private ComponentRegistry registry;

	public ComponentQuery(ComponentRegistry registry) {
		this.registry = registry;
	}

	public Observable<List<ComponentReport>> queryAll() {
		return Observable.from(registry.getComponents())
				.flatMap(new Func1<Component, Observable<ComponentReport>>() {
					@Override
					public Observable<ComponentReport> call(Component component) {
						return component.getResults().subscribeOn(Schedulers.io());
					}
				}).toList();
	}

	public Observable<List<ComponentReport>> queryByNames(String... names) {
		return Observable.from(registry.filterByNames(names))
				.flatMap(new Func1<Component, Observable<ComponentReport>>() {
					@Override
					public Observable<ComponentReport> call(Component component) {
						return component.getResults().subscribeOn(Schedulers.io());
					}
				}).toList();
	}

	public Observable<Double> sumScores(String... names) {
		return Observable.just(registry.filterByNames(names))
				.flatMap(new Func1<List<Component>, Observable<Double>>() {
					@Override
					public Observable<Double> call(List<Component> components) {
						List<Observable<Double>> observables = new ArrayList<>();
						for (Component component : components) {
							observables.add(component.getScores());
						}
						// At most two score streams are subscribed at once, and an error from any
						// of them is held back until the others finish. With no matching names the
						// merge is empty, so the sum below is 0.0.
						return Observable.mergeDelayError(observables, 2);
					}
				}).toList().map(new Func1<List<Double>, Double>() {
					@Override
					public Double call(List<Double> scores) {
						Double s = 0D;
						for (Double ss : scores) {
							s += ss;
						}
						return s;
					}
				});
	}
}
