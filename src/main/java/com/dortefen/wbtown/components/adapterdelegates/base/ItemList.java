/*
 * Section contract used by CompositeAdapter: attach hands the section its adapter, and
 * getItemCount and getItem let the adapter map flat positions onto it.
 */
package com.dortefen.wbtown.components.adapterdelegates.base;

import java.util.List;

public interface ItemList<T> {

	void replaceAll(List<T> newList);

	void addAll(final List<T> items);

	void attach(CompositeAdapter<T> adapter);

	void add(T item);

	void update(T item);

	void clear();

	boolean contains(T item);

	int getItemCount();

	T getItem(final int position);

	void setItem(final int position, T item);

	int indexOf(T item);

	void addAllAt(int position, final List<T> items);

	T remove(T item);
}
