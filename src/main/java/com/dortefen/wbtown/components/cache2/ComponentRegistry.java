/*
 * Single instance, created when the class loads, that holds the registered components in a fixed
 * order together with the ComponentQuery reading them through this registry. filterByNames returns
 * matches in registry order, each component at most once, using case-sensitive equals on name().
 * Null or empty names give an empty list.
 */
package com.dortefen.wbtown.components.cache2;

import com.dortefen.wbtown.components.cache.FrescoCacheDir;
import com.dortefen.wbtown.components.cache.WebViewCacheDir;
import com.dortefen.wbtown.components.cache.query.ComponentQuery;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {

	private static final ComponentRegistry instance = new ComponentRegistry();

	private List<Component> components = new ArrayList<>();
	private ComponentQuery query;

	private ComponentRegistry() {
		query = new ComponentQuery(this);
		components.add(new WebViewCacheDir());
		components.add(new FrescoCacheDir());

	}

	public static ComponentRegistry getInstance() {
		return instance;
	}

	/**
	 * Returns the live backing list, not a copy.
	 */
	public List<Component> getComponents() {
		return components;
	}

	public ComponentQuery getQuery() {
		return query;
	}

	public List<Component> filterByNames(String... names) {
		List<Component> componentList = new ArrayList<>();
		if (names == null || names.length == 0) {
			return componentList;
		}

		for (Component component : components) {
			for (String name : names) {
				if (component.name().equals(name)) {
					componentList.add(component);
					break;
				}
			}
		}
		return componentList;
	}
}
